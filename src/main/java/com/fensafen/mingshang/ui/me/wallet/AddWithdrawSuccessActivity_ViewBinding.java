/*
 * Connects AddWithdrawSuccessActivity's title field and routes clicks on back, tvRecords and
 * btDone to its single onViewClicked(View), which tells them apart by id. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Each
 * required lookup throws on a missing id, so a layout change that drops a view fails at bind time.
 * unbind() nulls the title, detaches all three listeners, and throws if called again.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for AddWithdrawSuccessActivity: the constructor looks up its views and
 * wires its clicks, and unbind() clears them once.
 */
public class AddWithdrawSuccessActivity_ViewBinding implements Unbinder {
  private AddWithdrawSuccessActivity target;

  /**
   * The three view references are kept only so unbind() can remove their listeners.
   */
  private View ivBackView;

  private View tvRecordsView;

  private View btDoneView;

  @UiThread
  public AddWithdrawSuccessActivity_ViewBinding(AddWithdrawSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithdrawSuccessActivity_ViewBinding(final AddWithdrawSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRecords has no field in the activity and serves only as a click source.
    view = Utils.findRequiredView(source, R.id.tvRecords, "method 'onViewClicked'");
    tvRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btDone also feeds the shared handler, where it takes the same branch as back.
    view = Utils.findRequiredView(source, R.id.btDone, "method 'onViewClicked'");
    btDoneView = view;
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
    AddWithdrawSuccessActivity target = this.target;
    // A null target means the binding was already cleared, so unbind() can run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding is marked as released even if a later step
    // fails.
    this.target = null;

    target.tvTitle = null;

    // Each listener holds the activity, so all three are detached before their views are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRecordsView.setOnClickListener(null);
    tvRecordsView = null;
    btDoneView.setOnClickListener(null);
    btDoneView = null;
  }
}
