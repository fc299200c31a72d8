/*
 * Attaches NewFriendsActivity's list, title bar, refresh layout and back button under the given
 * root. Only the back button gets a listener, and it calls the no-argument onViewClicked, so taps
 * on list rows and pull-to-refresh are not wired here. Every lookup is required, and a missing or
 * wrongly typed view throws while the binding is built. unbind may run once; it nulls the four
 * fields and detaches the back listener.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the friend request list; back goes to onViewClicked.
 */
public class NewFriendsActivity_ViewBinding implements Unbinder {
  private NewFriendsActivity target;

  private View ivBackView;

  @UiThread
  public NewFriendsActivity_ViewBinding(NewFriendsActivity target) {
    // Searches the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendsActivity_ViewBinding(final NewFriendsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced; the tapped view is not passed on, matching the handler's empty parameter list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The view at refreshLayout must be a SwipeRefreshLayout, and rlTitle must be a
    // RelativeLayout, or construction throws naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendsActivity target = this.target;
    // A second unbind throws here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rv = null;
    target.rlTitle = null;
    target.refreshLayout = null;

    // Only one listener was set, so only this view needs detaching.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
