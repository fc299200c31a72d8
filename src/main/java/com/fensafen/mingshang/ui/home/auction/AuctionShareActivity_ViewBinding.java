/*
 * Fills AuctionShareActivity's back-button, card, image, two text and QR fields, and sends taps on
 * the back button and the save text to onViewClicked(View), which branches on the view's id.
 * unbind() nulls the six fields, detaches both listeners, and throws on a second call.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for AuctionShareActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class AuctionShareActivity_ViewBinding implements Unbinder {
  private AuctionShareActivity target;

  /**
   * Kept so unbind() can remove the back button's listener; the field on the activity is nulled
   * separately.
   */
  private View ivBackView;

  /**
   * tvSave has no field on the activity, so this reference is the only handle unbind() has on it.
   */
  private View tvSaveView;

  @UiThread
  public AuctionShareActivity_ViewBinding(AuctionShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionShareActivity_ViewBinding(final AuctionShareActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then cast into ivBack and given a listener, so an absent or non-ImageView view
    // fails here with this text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, letting one handler choose between finishing and saving by id.
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    // Bound for its click only, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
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
    AuctionShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.cardView = null;
    target.imageview = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivQR = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
