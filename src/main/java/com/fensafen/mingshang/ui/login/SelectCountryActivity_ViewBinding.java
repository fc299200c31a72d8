/*
 * Connects SelectCountryActivity's view fields to the views in its layout and sends back-button
 * taps to onViewClicked. unbind later clears those references. Lookups use Utils.findRequiredView
 * or findRequiredViewAsType, which throw when an id is missing or the view has a different type.
 * unbind works once: it nulls target, and a second call throws IllegalStateException.
 */
package com.fensafen.mingshang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fensafen.mingshang.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null marks the bindings as already cleared.
   */
  private SelectCountryActivity target;

  /**
   * Holds the back view so unbind can still detach its click listener after ivBack is nulled.
   */
  private View viewIvBack;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // Searches from the window's decor view, so each id is resolved across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    // The back view is found once and reused for both the ivBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters rapid repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails on the null check.
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaches the listener so the back view stops referencing the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
