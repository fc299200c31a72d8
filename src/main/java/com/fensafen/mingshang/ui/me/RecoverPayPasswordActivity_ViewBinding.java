/*
 * Butter Knife glue for the pay-password recovery screen. The constructor fills six view fields of
 * RecoverPayPasswordActivity from the decor view and hooks the send-code, back and submit views to
 * onViewClicked(View), which switches on the view id. It keeps its own references to those three
 * clicked views, so unbind() can still remove their listeners after it has nulled the target
 * fields.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for RecoverPayPasswordActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class RecoverPayPasswordActivity_ViewBinding implements Unbinder {
  private RecoverPayPasswordActivity target;

  private View btSendCodeView;

  private View ivBackView;

  private View btSubmitView;

  @UiThread
  public RecoverPayPasswordActivity_ViewBinding(RecoverPayPasswordActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverPayPasswordActivity_ViewBinding(final RecoverPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // btSendCode is both a field and a click source, so it is found once and then cast; a missing
    // or wrongly typed view throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.btSendCode, "field 'btSendCode' and method 'onViewClicked'");
    target.btSendCode = Utils.castView(view, R.id.btSendCode, "field 'btSendCode'", Button.class);
    btSendCodeView = view;
    // The listener passes the clicked view through, so the activity tells the three buttons apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.etPayPassword, "field 'etPayPassword'", EditText.class);
    target.etRepeatPassword = Utils.findRequiredViewAsType(source, R.id.etRepeatPassword, "field 'etRepeatPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onViewClicked'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverPayPasswordActivity target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    target.btSendCode = null;
    target.etPayPassword = null;
    target.etRepeatPassword = null;

    // Removing the listeners stops these anonymous classes from holding on to the activity.
    btSendCodeView.setOnClickListener(null);
    btSendCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
