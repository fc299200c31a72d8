/*
 * Looks up the contact picker's views under one root view and stores them in the activity's
 * fields. Any missing id makes the lookup throw, so the layout must contain all nine. Four of the
 * views get debouncing click listeners that all call the same handler, which then tells them apart
 * by id. unbind undoes the constructor: it nulls every field and detaches the four listeners, and
 * a second call throws.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

/**
 * Binds the contact picker views; cancel, invite, confirm and search go to onViewClicked.
 */
public class SelectContactsActivity_ViewBinding implements Unbinder {
  private SelectContactsActivity target;

  /**
   * Click-bound views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View tvRightView;

  private View tvCancelView;

  private View tvInviteView;

  private View tvSearchView;

  /**
   * The decor view is used as the root, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public SelectContactsActivity_ViewBinding(SelectContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactsActivity_ViewBinding(final SelectContactsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent; it has
    // no effect on a successful bind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept because
    // unbind has no listener to remove from them.
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactsActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.indexBar = null;
    target.rv = null;
    target.rlTitle = null;
    target.tvCancel = null;
    target.tvInvite = null;
    target.tvSideBarHint = null;
    target.tvSearch = null;
    target.scrollView = null;

    // These fields are all non-null at this point, because the constructor either set each one or
    // threw.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
