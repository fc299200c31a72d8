/*
 * Connects ScanCodeRegistrationActivity's views to its fields and sends clicks on the register
 * button, exit button and close icon to its onViewClicked. The constructor looks up each required
 * view under the source view. It keeps the clickable views so that unbind() can later detach their
 * listeners and drop every reference it set.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ScanCodeRegistrationActivity_ViewBinding implements Unbinder {
  private ScanCodeRegistrationActivity target;

  private View tvRegisterView;

  private View tvExitView;

  private View ivCloseView;

  @UiThread
  public ScanCodeRegistrationActivity_ViewBinding(ScanCodeRegistrationActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeRegistrationActivity_ViewBinding(final ScanCodeRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSuccessful = Utils.findRequiredViewAsType(source, R.id.tvSuccessful, "field 'tvSuccessful'", TextView.class);
    // findRequiredView throws with the given description when the id is not in the layout, so
    // every id looked up here must exist in the inflated activity layout.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // which limits repeated register requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has no field in the activity, so only its listener is attached and its view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    ScanCodeRegistrationActivity target = this.target;
    // A second unbind() throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvAddress = null;
    target.tvSuccessful = null;
    target.tvRegister = null;
    target.tvExit = null;

    // Clearing the listeners drops the anonymous listeners' references to target, so these views
    // no longer lead back to the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
