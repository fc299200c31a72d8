/*
 * Wires LoginByPhoneActivity's views and click handling with ButterKnife. The constructor looks up
 * every bound view in a source view and assigns it to the matching field on the activity. For six
 * of them it also installs a debouncing click listener that forwards to the activity's single
 * onViewClicked(View). It keeps its own reference to each clicked view, so unbind() can detach
 * those listeners after clearing the activity's fields. unbind() may run only once per binding.
 */
package com.fensafen.mingshang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ImgHintEditText;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); it also acts as the "already unbound" flag, because
   * unbind() throws once it is null.
   */
  private LoginByPhoneActivity target;

  /**
   * Each *View field keeps the raw view that got a click listener, so unbind() can clear that
   * listener after the activity's own field has been nulled.
   */
  private View tvMoreView;

  private View btLoginView;

  private View btSignView;

  private View tvAreaCodeView;

  private View ivBackView;

  private View tvAgreementView;

  @UiThread
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so every id below is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    // Utils.findRequiredView* throws if the id is absent, so a layout missing any of these views
    // fails here, and the quoted description is used in that error message.
    target.etHintPhone = Utils.findRequiredViewAsType(source, R.id.etHint_phone, "field 'etHintPhone'", ImgHintEditText.class);
    target.etHintPassword = Utils.findRequiredViewAsType(source, R.id.etHint_password, "field 'etHintPassword'", ImgHintEditText.class);
    View view;
    // Clickable views are found as plain View first so the same object can be both cast into the
    // typed field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, then calls doClick, which forwards to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSign, "field 'btSign' and method 'onViewClicked'");
    target.btSign = Utils.castView(view, R.id.btSign, "field 'btSign'", Button.class);
    btSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    tvAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkBox and tvRight are only assigned and get no listener here, so unbind() has nothing to
    // detach for them.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    // A second unbind() on the same binding fails fast here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHintPhone = null;
    target.etHintPassword = null;
    target.tvMore = null;
    target.btLogin = null;
    target.btSign = null;
    target.tvAreaCode = null;
    target.ivBack = null;
    target.tvAgreement = null;
    target.checkBox = null;
    target.tvRight = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btSignView.setOnClickListener(null);
    btSignView = null;
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
