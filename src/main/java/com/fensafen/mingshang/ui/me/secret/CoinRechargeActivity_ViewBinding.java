/*
 * Connects CoinRechargeActivity's title, grid and recharge button fields and routes clicks on the
 * recharge and back views to onViewClicked(View), which tells them apart by id. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. The
 * recharge button is looked up once and used both as a field and as a click source. unbind() nulls
 * the fields, detaches both listeners, and throws if called again.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for CoinRechargeActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class CoinRechargeActivity_ViewBinding implements Unbinder {
  private CoinRechargeActivity target;

  /**
   * Kept only so unbind() can remove the recharge click listener.
   */
  private View btRechargeView;

  private View ivBackView;

  @UiThread
  public CoinRechargeActivity_ViewBinding(CoinRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinRechargeActivity_ViewBinding(final CoinRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView checks the type before
    // assigning the button.
    view = Utils.findRequiredView(source, R.id.btRecharge, "field 'btRecharge' and method 'onViewClicked'");
    target.btRecharge = Utils.castView(view, R.id.btRecharge, "field 'btRecharge'", Button.class);
    btRechargeView = view;
    // The clicked view is passed on, because onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Back uses the same handler as recharge and is told apart by its id.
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
    CoinRechargeActivity target = this.target;
    // A null target means the binding was already cleared, so unbind() works once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.btRecharge = null;

    // Both listeners reference the activity, so each is detached before its view reference is
    // dropped.
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
