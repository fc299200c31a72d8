/*
 * Wires the deposit-refund screen: the four text views are found under the given root and stored
 * in the activity's fields, and the back button gets a click listener that calls the activity's
 * onViewClicked(); unbind() nulls the fields and detaches that listener.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for DepositInfoActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class DepositInfoActivity_ViewBinding implements Unbinder {
  private DepositInfoActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener; no field on the activity holds
   * this view.
   */
  private View ivBackView;

  @UiThread
  public DepositInfoActivity_ViewBinding(DepositInfoActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositInfoActivity_ViewBinding(final DepositInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundPrice, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tvRefundNo, "field 'tvRefundNo'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tvAddTime, "field 'tvAddTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous one, so a quick double tap finishes the activity once.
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
    DepositInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRefundPrice = null;
    target.tvRefundNo = null;
    target.tvAddTime = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
