/*
 * Connects SubThanksActivity to its layout, binding eight views into the activity's fields. Both
 * the back image and the shop row send clicks to onViewClicked(View), which tells them apart by
 * id. The shop row has no field in the activity, so only this class holds it, in rlShopView.
 * unbind() nulls the eight fields and detaches both listeners, and may run only once.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the pushed message views; back and the shop row go to onViewClicked.
 */
public class SubThanksActivity_ViewBinding implements Unbinder {
  private SubThanksActivity target;

  private View ivBackView;

  private View rlShopView;

  @UiThread
  public SubThanksActivity_ViewBinding(SubThanksActivity target) {
    // The decor view is the lookup root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubThanksActivity_ViewBinding(final SubThanksActivity target, View source) {
    this.target = target;

    View view;
    // The back image is found once and then cast for the field, because the same view also needs
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The clicked view is passed on, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.ivShopLogo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The message names only the method, because the shop row is bound for its click alone and has
    // no field.
    view = Utils.findRequiredView(source, R.id.rlShop, "method 'onViewClicked'");
    rlShopView = view;
    // Debounced like the back view, so a fast double tap opens the shop page once.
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
    SubThanksActivity target = this.target;
    // A null target means bindings were already cleared, so this throws instead of touching the
    // nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivImage = null;
    target.tvText = null;
    target.rv = null;

    // Removing both listeners drops the anonymous classes' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
