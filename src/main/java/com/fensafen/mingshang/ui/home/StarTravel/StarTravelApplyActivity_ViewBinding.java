/*
 * Binds the travel apply screen's views to StarTravelApplyActivity fields and sends taps on three
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * id, casts it and stores it on the activity, and keeps the clickable views. unbind later detaches
 * their listeners and nulls the fields, and it may run only once.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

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

public class StarTravelApplyActivity_ViewBinding implements Unbinder {
  private StarTravelApplyActivity target;

  private View tvRightView;

  private View btSubmitView;

  private View ivBackView;

  @UiThread
  public StarTravelApplyActivity_ViewBinding(StarTravelApplyActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarTravelApplyActivity_ViewBinding(final StarTravelApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not a TextView; the description string appears in that error message.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one is
    // handled. It passes on the tapped view so the shared handler can tell the three sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.etMail, "field 'etMail'", EditText.class);
    target.etPoints = Utils.findRequiredViewAsType(source, R.id.etPoints, "field 'etPoints'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a listener but no activity field, so only its View is kept here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    StarTravelApplyActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails with this exception instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etName = null;
    target.etPhone = null;
    target.etMail = null;
    target.etPoints = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.tvTip = null;
    target.btSubmit = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
