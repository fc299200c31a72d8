/*
 * Connects CoinIncomeActivity's annotated fields, including the list, the refresh layout and both
 * total labels, and its back-button handler to views in the layout, and releases them later. The
 * one-argument constructor searches the window's decor view, so it needs the content view already
 * set. Each required lookup throws if the id is missing or the view has another type, so layout
 * mismatches show up at bind time. unbind() clears every field and the listener, and a second call
 * throws.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for CoinIncomeActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class CoinIncomeActivity_ViewBinding implements Unbinder {
  private CoinIncomeActivity target;

  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View ivBackView;

  @UiThread
  public CoinIncomeActivity_ViewBinding(CoinIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinIncomeActivity_ViewBinding(final CoinIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvTotalExpend = Utils.findRequiredViewAsType(source, R.id.tvTotalExpend, "field 'tvTotalExpend'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a rapid repeat click, so back finishes the activity once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinIncomeActivity target = this.target;
    // A null target means unbind() already ran, so it can run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as
    // released.
    this.target = null;

    target.tvTitle = null;
    target.tvTotalIncome = null;
    target.tvTotalExpend = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener keeps a reference to the activity, so it is removed before the view is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
