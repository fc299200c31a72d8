/*
 * Binds the shop activity's views in the ButterKnife style. The constructor looks up each view by
 * id, casts it and assigns it to the activity's fields. It also registers debouncing click
 * listeners on seven views, and each one forwards to onViewClicked. unbind clears those fields and
 * listeners, and a second call throws.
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
import com.fensafen.mingshang.view.StarRatingView;

public class SelfShopDetailsActivity_ViewBinding implements Unbinder {
  private SelfShopDetailsActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View tvSubView;
  private View rlBackView;
  private View cardViewSearchView;
  private View ivShareView;
  private View tvMoreView;
  private View ivCartView;
  private View ivQrcodeView;

  @UiThread
  public SelfShopDetailsActivity_ViewBinding(SelfShopDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfShopDetailsActivity_ViewBinding(final SelfShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.starRatingView = Utils.findRequiredViewAsType(source, R.id.starRatingView, "field 'starRatingView'", StarRatingView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    // tvSub is both a field and a click target, so it is found once, cast, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tvSub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // rlBack has no field. Only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView_search, "method 'onViewClicked'");
    cardViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'onViewClicked'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrcode, "method 'onViewClicked'");
    ivQrcodeView = view;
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
    SelfShopDetailsActivity target = this.target;
    // Keeps unbind to a single call. A second call fails instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.shopIcon = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.rv = null;
    target.tvShopName = null;
    target.starRatingView = null;
    target.tvScore = null;
    target.tvSub = null;
    target.ivBackground = null;

    // Removes the listeners, which refer to the activity, and then drops the saved views.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    cardViewSearchView.setOnClickListener(null);
    cardViewSearchView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
  }
}
