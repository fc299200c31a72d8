/*
 * Butter Knife glue for ActivitiesOrderUnshippedFragment: looks up its recycler view and
 * swipe-refresh layout under the fragment's root view, and releases both on unbind.
 */
package com.fensafen.mingshang.ui.me.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ActivitiesOrderUnshippedFragment: the constructor looks up its views,
 * and unbind() clears them once.
 */
public class ActivitiesOrderUnshippedFragment_ViewBinding implements Unbinder {
  private ActivitiesOrderUnshippedFragment target;

  /**
   * Needs the fragment's inflated view as source, since a fragment has no window to search; an
   * absent or mistyped view throws IllegalStateException.
   */
  @UiThread
  public ActivitiesOrderUnshippedFragment_ViewBinding(ActivitiesOrderUnshippedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesOrderUnshippedFragment target = this.target;
    // Detects a second unbind() through the target field, which the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
