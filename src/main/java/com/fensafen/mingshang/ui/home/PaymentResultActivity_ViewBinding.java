/*
 * Binds PaymentResultActivity's views and clicks with Butter Knife. The constructor finds four
 * views in the source tree and stores them in the activity's fields. It then attaches debouncing
 * click listeners to iv_back, tvViewOrder and tvBackHome, and each listener forwards to
 * onViewClicked. unbind() nulls those fields and detaches the listeners, and a second call throws.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for PaymentResultActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class PaymentResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is what marks the bindings as
   * cleared.
   */
  private PaymentResultActivity target;

  /**
   * These click views are kept here so unbind() can remove their listeners. tvViewOrder and
   * tvBackHome have no field on the activity, so this class holds their only reference.
   */
  private View ivBackView;

  private View tvViewOrderView;

  private View tvBackHomeView;

  @UiThread
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method that needed it.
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
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvOrderSN = Utils.findRequiredViewAsType(source, R.id.tvOrderSN, "field 'tvOrderSN'", TextView.class);
    // Only a listener is wired here, because the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.tvViewOrder, "method 'onViewClicked'");
    tvViewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackHome, "method 'onViewClicked'");
    tvBackHomeView = view;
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
    PaymentResultActivity target = this.target;
    // Guards against a double unbind; the target is cleared before any field so a repeated call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvResult = null;
    target.tvOrderSN = null;

    // The anonymous listeners capture the final target, so detaching them drops the views'
    // references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvViewOrderView.setOnClickListener(null);
    tvViewOrderView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
