/*
 * Each clickable view is looked up, cast and stored on the activity, then given a
 * DebouncingOnClickListener that forwards to the single onViewClicked. The activity therefore
 * tells its four buttons apart by view id. The clickable views are also kept here so unbind can
 * detach their listeners, and the target field marks whether the binding is still live.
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

/**
 * Butter Knife binding for RecoverLoginPasswordFirstActivity: the constructor looks up its views
 * and wires its clicks, and unbind() clears them once.
 */
public class RecoverLoginPasswordFirstActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind sees null and throws.
   */
  private RecoverLoginPasswordFirstActivity target;

  /**
   * This and the next three view fields are held only so unbind can remove the click listener set
   * on each.
   */
  private View ivBackView;

  private View btContinueView;

  private View tvAreaCodeView;

  private View btSendView;

  @UiThread
  public RecoverLoginPasswordFirstActivity_ViewBinding(RecoverLoginPasswordFirstActivity target) {
    // Uses the window's decor view as root, so every id must be found within the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverLoginPasswordFirstActivity_ViewBinding(final RecoverLoginPasswordFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, quoting the description; a
    // layout missing any of these ids fails here at bind time.
    target.alpha = Utils.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // The description names the method too, because this view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the main thread
    // re-enables clicking, so a quick double tap reaches onViewClicked once; that flag is shared
    // by all debounced listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.etHintPhone = Utils.findRequiredViewAsType(source, R.id.etHint_phone, "field 'etHintPhone'", ImgHintEditText.class);
    target.etHintCode = Utils.findRequiredViewAsType(source, R.id.etHint_code, "field 'etHintCode'", ImgHintEditText.class);
    view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onViewClicked'");
    target.btContinue = Utils.castView(view, R.id.btContinue, "field 'btContinue'", Button.class);
    btContinueView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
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
    RecoverLoginPasswordFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound from here on.
    this.target = null;

    target.alpha = null;
    target.titleBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.cardView = null;
    target.etHintPhone = null;
    target.etHintCode = null;
    target.btContinue = null;
    target.tvAreaCode = null;
    target.btSend = null;

    // Removing the listeners drops their references to target, which each anonymous listener
    // captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btContinueView.setOnClickListener(null);
    btContinueView = null;
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
