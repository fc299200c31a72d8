/*
 * Connects LoginByIdActivity to its layout. The constructor looks up each view by id under a root
 * view and casts it into the activity's field. It also attaches click listeners to iv_back,
 * tv_more and btLogin, all of which call onViewClicked. The three clickable views are kept so that
 * unbind can detach their listeners after nulling every view field, and clearing target lets
 * unbind succeed only once.
 */
package com.fensafen.mingshang.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ImgHintEditText;

public class LoginByIdActivity_ViewBinding implements Unbinder {
  private LoginByIdActivity target;

  /**
   * These views are held only so that unbind can remove the listeners set in the constructor.
   */
  private View ivBackClick;
  private View tvMoreClick;
  private View btLoginClick;

  @UiThread
  public LoginByIdActivity_ViewBinding(LoginByIdActivity target) {
    // With no root given, the search starts at the activity's decor view, which covers the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByIdActivity_ViewBinding(final LoginByIdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing under the root, so
    // a layout without iv_back fails here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until its posted reset
    // runs, so a fast double tap on btLogin starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.etHintPhone = Utils.findRequiredViewAsType(source, R.id.etHint_phone, "field 'etHintPhone'", ImgHintEditText.class);
    target.etHintPassword = Utils.findRequiredViewAsType(source, R.id.etHint_password, "field 'etHintPassword'", ImgHintEditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    btLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // alpha is bound as a plain View, so no cast is needed.
    target.alpha = Utils.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByIdActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.tvLogin = null;
    target.etHintPhone = null;
    target.etHintPassword = null;
    target.cardView = null;
    target.tvMore = null;
    target.btLogin = null;
    target.alpha = null;
    target.checkBox = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // onViewClicked on it.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvMoreClick.setOnClickListener(null);
    tvMoreClick = null;
    btLoginClick.setOnClickListener(null);
    btLoginClick = null;
  }
}
