/*
 * Looks up every view of the friend request form under one root view and stores each in a field of
 * the activity, and routes taps on the cancel text and the send button to the activity's
 * onViewClicked. Each lookup is required, so the layout must already be set when the constructor
 * runs. unbind reverses this: it clears the fields, detaches both listeners and drops its own
 * target, so it may run only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the friend request form; cancel and send go to onViewClicked.
 */
public class FriendVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private FriendVerificationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view; btSendView below
   * serves the same purpose for the send button.
   */
  private View tvCancelView;

  private View btSendView;

  @UiThread
  public FriendVerificationActivity_ViewBinding(FriendVerificationActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendVerificationActivity_ViewBinding(final FriendVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The quoted text names both the field and the method, and it only appears in the exception
    // thrown when the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // A debouncing listener lets one click through and ignores further clicks until its re-enable
    // step runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and send share this handler, so the view argument is the only thing that tells
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc1'", SwitchCompat.class);
    target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'sc2'", SwitchCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tvName'", TextView.class);
    target.ivDelName = Utils.findRequiredViewAsType(source, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_, "field 'tvPhone'", TextView.class);
    target.ivDelPhone = Utils.findRequiredViewAsType(source, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_, "field 'tvEmail'", TextView.class);
    target.ivDelEmail = Utils.findRequiredViewAsType(source, R.id.iv_del_email, "field 'ivDelEmail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendVerificationActivity target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.btSend = null;
    target.etName = null;
    target.etReason = null;
    target.sc1 = null;
    target.sc2 = null;
    target.tvName = null;
    target.ivDelName = null;
    target.etPhone = null;
    target.tvPhone = null;
    target.ivDelPhone = null;
    target.rlPhone = null;
    target.etEmail = null;
    target.tvEmail = null;
    target.ivDelEmail = null;

    // Detaching the listeners stops a late tap from calling onViewClicked on a target that has
    // been released.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
