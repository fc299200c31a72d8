/*
 * Connects SignInFirstActivity's sixteen annotated view fields to views in its layout, and routes
 * clicks on seven views to onViewClicked. The constructor does all lookups and listener wiring in
 * one pass, and unbind undoes both. Each clicked view is kept in its own field only so unbind can
 * detach its listener. unbind may run once; the target reference doubles as the "still bound"
 * marker.
 */
package com.fensafen.mingshang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ImgHintEditText;

public class SignInFirstActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a second unbind throws.
   */
  private SignInFirstActivity target;

  /**
   * One field per clicked view, held only so unbind can clear that view's listener.
   */
  private View view2131296874;

  private View view2131298075;

  private View view2131296375;

  private View view2131296355;

  private View view2131296801;

  private View view2131298069;

  private View view2131298167;

  @UiThread
  public SignInFirstActivity_ViewBinding(SignInFirstActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInFirstActivity_ViewBinding(final SignInFirstActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method; Utils uses it in the exception it throws
    // when the view is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // Bound by R.id.tvLogin, a different id from R.id.tv_login, which only gets a click listener
    // below.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHintPhone = Utils.findRequiredViewAsType(source, R.id.etHint_phone, "field 'etHintPhone'", ImgHintEditText.class);
    target.etHintCode = Utils.findRequiredViewAsType(source, R.id.etHint_code, "field 'etHintCode'", ImgHintEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onViewClicked'");
    target.btContinue = Utils.castView(view, R.id.btContinue, "field 'btContinue'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alpha = Utils.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.extendCode = Utils.findRequiredViewAsType(source, R.id.etHint_extend_code, "field 'extendCode'", ImgHintEditText.class);
    view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHintPassword = Utils.findRequiredViewAsType(source, R.id.etHint_password, "field 'etHintPassword'", ImgHintEditText.class);
    target.etHintPassword2 = Utils.findRequiredViewAsType(source, R.id.etHint_password2, "field 'etHintPassword2'", ImgHintEditText.class);
    // tv_agreement has no field; only its click is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131298167 = view;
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
    SignInFirstActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields leaves the activity with no view references after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.tvLogin = null;
    target.tvAreaCode = null;
    target.etHintPhone = null;
    target.etHintCode = null;
    target.btSend = null;
    target.cardView = null;
    target.btContinue = null;
    target.alpha = null;
    target.tvRight = null;
    target.extendCode = null;
    target.ivCode = null;
    target.etHintPassword = null;
    target.etHintPassword2 = null;

    // Listeners are cleared so the views no longer call back into an unbound target.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
  }
}
