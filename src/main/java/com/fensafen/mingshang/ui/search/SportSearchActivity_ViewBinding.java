/*
 * Binds SportSearchActivity's views and taps. The constructor looks up six views by id under a
 * root view and stores them in the activity's fields. It also routes taps on the search button,
 * the cancel text and the clear icon to the activity's single onViewClicked. unbind later drops
 * those field references and detaches the three listeners, and it works only once per binding.
 */
package com.fensafen.mingshang.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SportSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SportSearchActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View ibSearchClick;
  private View tvCancelClick;
  private View ivClearClick;

  @UiThread
  public SportSearchActivity_ViewBinding(SportSearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportSearchActivity_ViewBinding(final SportSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error. castView likewise fails on a wrong view type.
    view = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'onViewClicked'");
    target.ibSearch = Utils.castView(view, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
    ibSearchClick = view;
    // The debounced listener lets a quick burst of taps reach onViewClicked once. It passes the
    // tapped view so the activity can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBarSearch = Utils.findRequiredViewAsType(source, R.id.top_bar_search, "field 'topBarSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportSearchActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.topBarSearch = null;
    target.ivClear = null;
    target.recyclerView = null;

    ibSearchClick.setOnClickListener(null);
    ibSearchClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
  }
}
