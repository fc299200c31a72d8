/*
 * Connects a WalletTopupListActivity to its inflated views. The constructor resolves each required
 * id into the activity's fields. It sends clicks on the back image and the month text to the
 * activity's onViewClicked(View). unbind() undoes all of this. The two clickable views are also
 * kept here, so unbind() can remove their listeners after it has nulled the activity's fields. The
 * constructor must run before unbind(), and unbind() works only once.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for WalletTopupListActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class WalletTopupListActivity_ViewBinding implements Unbinder {
  private WalletTopupListActivity target;

  /**
   * Held only so unbind() can detach the back view's click listener later.
   */
  private View ivBackView;

  /**
   * Held only so unbind() can detach the month view's click listener later.
   */
  private View tvMonthView;

  @UiThread
  public WalletTopupListActivity_ViewBinding(WalletTopupListActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTopupListActivity_ViewBinding(final WalletTopupListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The month text is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTopupListActivity target = this.target;
    // A null target means unbind() already ran, and throwing stops a second pass from touching the
    // listener views that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvMonth = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
