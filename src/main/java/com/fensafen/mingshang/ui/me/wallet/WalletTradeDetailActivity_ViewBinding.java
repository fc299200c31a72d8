/*
 * Connects a WalletTradeDetailActivity to its layout. The constructor looks up nine required
 * TextViews into the activity's fields and routes clicks on the back view to the no-argument
 * onViewClicked(). unbind() nulls those fields and detaches that listener. The back view has no
 * field in the activity, so only this class holds it, in ivBackView. unbind() may run only once,
 * and a second call throws IllegalStateException.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for WalletTradeDetailActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class WalletTradeDetailActivity_ViewBinding implements Unbinder {
  private WalletTradeDetailActivity target;

  private View ivBackView;

  @UiThread
  public WalletTradeDetailActivity_ViewBinding(WalletTradeDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTradeDetailActivity_ViewBinding(final WalletTradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not a TextView,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tvReference, "field 'tvReference'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The description names only the method, so a missing iv_back fails with a message about
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The clicked view is dropped because the target method takes no argument, and debouncing
    // ignores repeat taps until the first has been handled.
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
    WalletTradeDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener view after it
    // was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUserName = null;
    target.tvName = null;
    target.tvWalletAmount = null;
    target.tvReference = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvCurrentBalance = null;
    target.tvMessage = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
