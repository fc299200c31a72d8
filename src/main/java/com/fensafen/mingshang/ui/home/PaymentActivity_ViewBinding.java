/*
 * Connects PaymentActivity's fields to views under the window decor view or a given root. Taps on
 * five views go to the single onViewClicked(View) method: the tvBack text and the four
 * RelativeLayouts rlFensafen, rlAliPay, rlSymbol and rlOmisePay. The remaining texts, image, list
 * and two cards are bound without listeners. For each clickable view the binding keeps its own
 * reference, so unbind() can remove the listener after setting the activity's fields to null. A
 * clickable id added here needs both its listener and a matching release in unbind().
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for PaymentActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() clears it and uses that null to reject a second call.
   */
  private PaymentActivity target;

  /**
   * One saved view per listener, kept apart from the activity's own fields so that unbind() can
   * still reach them.
   */
  private View tvBackView;

  private View rlFensafenView;

  private View rlAliPayView;

  private View rlSymbolView;

  private View rlOmisePayView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Lookups in the decor view need the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Back is a TextView here, and it goes to the same handler as the four layouts.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Every listener here is debounced, so a rapid second tap is ignored rather than running
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // Each clickable layout follows the same steps as back: look it up, cast it into the field,
    // save it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rlFensafen, "field 'rlFensafen' and method 'onViewClicked'");
    target.rlFensafen = Utils.castView(view, R.id.rlFensafen, "field 'rlFensafen'", RelativeLayout.class);
    rlFensafenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAliPay, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = Utils.castView(view, R.id.rlAliPay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups: these views get no listener and are only set to null on unbind.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rlSymbol, "field 'rlSymbol' and method 'onViewClicked'");
    target.rlSymbol = Utils.castView(view, R.id.rlSymbol, "field 'rlSymbol'", RelativeLayout.class);
    rlSymbolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    // Like the others, this lookup is required. A missing id throws out of the constructor, so
    // fields after it are not bound either.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvSelectedSymbol = Utils.findRequiredViewAsType(source, R.id.tvSelectedSymbol, "field 'tvSelectedSymbol'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cardViewSymbol = Utils.findRequiredViewAsType(source, R.id.cardViewSymbol, "field 'cardViewSymbol'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rlOmisePay, "field 'rlOmisePay' and method 'onViewClicked'");
    target.rlOmisePay = Utils.castView(view, R.id.rlOmisePay, "field 'rlOmisePay'", RelativeLayout.class);
    rlOmisePayView = view;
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
    PaymentActivity target = this.target;
    // Stops a second unbind before it calls methods on the saved views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTime = null;
    target.tvPay = null;
    target.tvAmount = null;
    target.rlFensafen = null;
    target.rlAliPay = null;
    target.ll = null;
    target.cardView = null;
    target.rlSymbol = null;
    target.tvSymbol = null;
    target.imageview = null;
    target.tvSelectedSymbol = null;
    target.recyclerView = null;
    target.cardViewSymbol = null;
    target.rlOmisePay = null;

    // Removing all five listeners means the views no longer hold the handler objects, which
    // reference the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlFensafenView.setOnClickListener(null);
    rlFensafenView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlSymbolView.setOnClickListener(null);
    rlSymbolView = null;
    rlOmisePayView.setOnClickListener(null);
    rlOmisePayView = null;
  }
}
