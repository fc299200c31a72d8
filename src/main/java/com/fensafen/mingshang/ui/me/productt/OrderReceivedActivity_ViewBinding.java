/*
 * Binds OrderReceivedActivity's title, order number and feedback views, and sends clicks on the
 * feedback, back and view-order controls to the single onViewClicked(View), which tells them apart
 * by the clicked view's id. Every lookup is required and throws if the layout lacks the id or the
 * view has the wrong type. unbind releases the fields and listeners and may be called only once.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for OrderReceivedActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class OrderReceivedActivity_ViewBinding implements Unbinder {
  private OrderReceivedActivity target;

  /**
   * These three views are held only so unbind can remove the listeners set on them; two of them
   * have no field on the activity.
   */
  private View tvFeedbackView;

  private View ivBackView;

  private View tvViewOrderView;

  @UiThread
  public OrderReceivedActivity_ViewBinding(OrderReceivedActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceivedActivity_ViewBinding(final OrderReceivedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderSN = Utils.findRequiredViewAsType(source, R.id.tvOrderSN, "field 'tvOrderSN'", TextView.class);
    // The feedback view is both a field and a click target, so it is found once as a plain View,
    // then cast for the field, and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onViewClicked switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewOrder, "method 'onViewClicked'");
    tvViewOrderView = view;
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
    OrderReceivedActivity target = this.target;
    // target is cleared before anything else, so a second call throws rather than touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderSN = null;
    target.tvFeedback = null;

    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvViewOrderView.setOnClickListener(null);
    tvViewOrderView = null;
  }
}
