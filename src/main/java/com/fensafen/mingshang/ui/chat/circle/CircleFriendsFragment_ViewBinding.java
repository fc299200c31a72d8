/*
 * Connects a CircleFriendsFragment to the feed RecyclerView and SwipeRefreshLayout found under the
 * given root view, and lets unbind() drop those references again.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the friend circle feed and its refresh layout.
 */
public class CircleFriendsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(), and is null afterwards, which marks the binding as
   * spent.
   */
  private CircleFriendsFragment target;

  @UiThread
  public CircleFriendsFragment_ViewBinding(CircleFriendsFragment target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the layout lacks the id or the view has
    // another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
