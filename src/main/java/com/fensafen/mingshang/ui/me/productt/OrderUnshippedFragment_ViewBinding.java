/*
 * Fills OrderUnshippedFragment's recyclerView and refreshLayout fields from the fragment's
 * inflated view and wires no clicks. Both views are required: if either id is absent or has the
 * wrong type, construction throws. unbind releases the two fields and throws if called again.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for OrderUnshippedFragment: the constructor looks up its views, and
 * unbind() clears them once.
 */
public class OrderUnshippedFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind, whose first step checks it to refuse a repeated call.
   */
  private OrderUnshippedFragment target;

  @UiThread
  public OrderUnshippedFragment_ViewBinding(OrderUnshippedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnshippedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
