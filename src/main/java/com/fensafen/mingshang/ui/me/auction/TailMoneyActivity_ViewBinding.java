/*
 * Binds the tail-payment screen: six display views are stored on the activity, the pay button is
 * both stored and given a click listener, and the back button only gets a listener. Both listeners
 * call the same onViewClicked(View) with the clicked view, which picks the action by id.
 */
package com.fensafen.mingshang.ui.me.auction;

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

/**
 * Butter Knife binding for TailMoneyActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class TailMoneyActivity_ViewBinding implements Unbinder {
  private TailMoneyActivity target;

  /**
   * The raw views behind the two listeners are kept here so unbind() can detach them.
   */
  private View btPayView;

  private View ivBackView;

  @UiThread
  public TailMoneyActivity_ViewBinding(TailMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TailMoneyActivity_ViewBinding(final TailMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvAuctionName = Utils.findRequiredViewAsType(source, R.id.tvAuctionName, "field 'tvAuctionName'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tvPurchasePrice, "field 'tvPurchasePrice'", TextView.class);
    target.tvBondPrice = Utils.findRequiredViewAsType(source, R.id.tvBondPrice, "field 'tvBondPrice'", TextView.class);
    target.tvTailMoney = Utils.findRequiredViewAsType(source, R.id.tvTailMoney, "field 'tvTailMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btPay, "field 'btPay' and method 'onViewClicked'");
    // castView checks that the view already found is a Button, and fails with the field name if
    // the layout gives it another type.
    target.btPay = Utils.castView(view, R.id.btPay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the pay button from the back button.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TailMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw.
    this.target = null;

    target.tvTitle = null;
    target.image = null;
    target.tvAuctionName = null;
    target.tvPurchasePrice = null;
    target.tvBondPrice = null;
    target.tvTailMoney = null;
    target.btPay = null;

    // Both listeners are removed, since each captures target and would otherwise keep the activity
    // reachable from its views.
    btPayView.setOnClickListener(null);
    btPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
