/*
 * Fills four UploadCircleActivity fields for the single-product preview from the activity's root
 * view. No click listeners are set, so unbind only has to null the fields, and it may run just
 * once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the circle post editor's views.
 */
public class UploadCircleActivity_ViewBinding implements Unbinder {
  private UploadCircleActivity target;

  @UiThread
  public UploadCircleActivity_ViewBinding(UploadCircleActivity target) {
    // The decor view is the root searched, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCircleActivity_ViewBinding(UploadCircleActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.rlSingleProduct = Utils.findRequiredViewAsType(source, R.id.rlSingleProduct, "field 'rlSingleProduct'", RelativeLayout.class);
    target.ivShareGoods = Utils.findRequiredViewAsType(source, R.id.ivShareGoods, "field 'ivShareGoods'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCircleActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSingleProduct = null;
    target.ivShareGoods = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
