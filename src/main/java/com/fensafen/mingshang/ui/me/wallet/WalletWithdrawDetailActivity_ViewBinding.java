/*
 * Connects WalletWithdrawDetailActivity's view fields to views found by id under a root view. The
 * back icon is the only clickable view; its click calls the activity's no-argument onViewClicked.
 * Every other lookup only assigns a field. Each lookup is required, so a missing id makes binding
 * fail with the field name in the message. unbind clears all fields, the target and the back
 * icon's listener, so binding cannot be reused afterwards.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class WalletWithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws.
   */
  private WalletWithdrawDetailActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view2131296874;

  @UiThread
  public WalletWithdrawDetailActivity_ViewBinding(WalletWithdrawDetailActivity target) {
    // The window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithdrawDetailActivity_ViewBinding(final WalletWithdrawDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is both assigned to a field and given a listener, which is why it is looked up
    // as a plain view and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // Debouncing drops rapid repeat taps, so finish is not requested twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are only assigned; none of them gets a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tvReference, "field 'tvReference'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields stops the activity from holding views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvName = null;
    target.tvWalletAmount = null;
    target.tvUserName = null;
    target.tvReference = null;
    target.tvType = null;
    target.text = null;
    target.tvTime = null;
    target.tvMessage = null;
    target.tvCurrentBalance = null;

    // Removing the listener drops its reference back to the activity.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
