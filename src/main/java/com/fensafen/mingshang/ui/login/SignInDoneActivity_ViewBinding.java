/*
 * Connects SignInDoneActivity's view fields to views in a root view by their ids. It throws with
 * the field name when a view is missing or has the wrong type. Only the login button gets a
 * debouncing click listener, which calls onViewClicked. unbind nulls every field and removes that
 * listener.
 */
package com.fensafen.mingshang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SignInDoneActivity_ViewBinding implements Unbinder {
  private SignInDoneActivity target;

  /**
   * Holds the login button so that unbind can remove its click listener.
   */
  private View view7f090081;

  @UiThread
  public SignInDoneActivity_ViewBinding(SignInDoneActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDoneActivity_ViewBinding(final SignInDoneActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view7f090081 = view;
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
    SignInDoneActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.btnLogin = null;

    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
