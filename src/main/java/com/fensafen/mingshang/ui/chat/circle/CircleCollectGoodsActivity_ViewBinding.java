/*
 * Binds CircleCollectGoodsActivity's back button and its mall and wholesale tabs. It sends all
 * three clicks to the one onViewClicked(View), which tells them apart by id. unbind clears the
 * three fields and their listeners and may run only once.
 */
package com.fensafen.mingshang.ui.chat.circle;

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
 * Binds the two goods tabs; back and the tabs go to onViewClicked.
 */
public class CircleCollectGoodsActivity_ViewBinding implements Unbinder {
  private CircleCollectGoodsActivity target;

  private View ivBackView;

  private View tvMallView;

  private View tvWholesaleView;

  @UiThread
  public CircleCollectGoodsActivity_ViewBinding(CircleCollectGoodsActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleCollectGoodsActivity_ViewBinding(final CircleCollectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids fail here with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener is debounced, so a rapid double tap on a tab does not rebuild its fragment
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab views get their own listeners but share the target method; the id decides which tab
    // is shown.
    view = Utils.findRequiredView(source, R.id.tv_mall, "field 'tvMall' and method 'onViewClicked'");
    target.tvMall = Utils.castView(view, R.id.tv_mall, "field 'tvMall'", TextView.class);
    tvMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholesale, "field 'tvWholesale' and method 'onViewClicked'");
    target.tvWholesale = Utils.castView(view, R.id.tv_wholesale, "field 'tvWholesale'", TextView.class);
    tvWholesaleView = view;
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
    CircleCollectGoodsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMall = null;
    target.tvWholesale = null;

    // Listeners are removed so the views stop holding the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMallView.setOnClickListener(null);
    tvMallView = null;
    tvWholesaleView.setOnClickListener(null);
    tvWholesaleView = null;
  }
}
