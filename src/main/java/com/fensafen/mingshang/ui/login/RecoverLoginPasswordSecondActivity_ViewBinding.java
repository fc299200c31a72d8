/*
 * Looks up each view under source and stores it on the activity, routing taps on back and continue
 * through DebouncingOnClickListener; unbind reverses every step and may run only once.
 */
package com.fensafen.mingshang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the two password fields; back and continue go to onViewClicked.
 */
public class RecoverLoginPasswordSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which makes a repeated unbind throw
   * IllegalStateException.
   */
  private RecoverLoginPasswordSecondActivity target;

  /**
   * This and btContinueView are held only so unbind can clear their click listeners.
   */
  private View ivBackView;

  private View btContinueView;

  @UiThread
  public RecoverLoginPasswordSecondActivity_ViewBinding(RecoverLoginPasswordSecondActivity target) {
    // Searches from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverLoginPasswordSecondActivity_ViewBinding(final RecoverLoginPasswordSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when R.id.iv_back is absent, so a layout
    // without it breaks at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onViewClicked'");
    target.btContinue = Utils.castView(view, R.id.btContinue, "field 'btContinue'", Button.class);
    btContinueView = view;
    // Both listeners call the same onViewClicked, which picks the action by view id.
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
    RecoverLoginPasswordSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.btContinue = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Each view field is nulled after its listener is removed, so nothing here keeps the listeners
    // or the activity reachable.
    btContinueView.setOnClickListener(null);
    btContinueView = null;
  }
}
