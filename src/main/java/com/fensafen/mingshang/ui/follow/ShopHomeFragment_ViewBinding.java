/*
 * Binds the four TextViews that ShopHomeFragment fills from its EventBus event, looking each one
 * up under the given root view. unbind() sets them back to null, which is what the fragment's null
 * check on tvScore relies on to skip events that arrive after unbinding. A second unbind() throws.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ShopHomeFragment: the constructor looks up its views, and unbind()
 * clears them once.
 */
public class ShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live.
   */
  private ShopHomeFragment target;

  @UiThread
  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    // Each lookup is required and checked against TextView, so a missing id or a different widget
    // type fails at bind time.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tvSalesNum, "field 'tvSalesNum'", TextView.class);
    target.tvShopBrief = Utils.findRequiredViewAsType(source, R.id.tvShopBrief, "field 'tvShopBrief'", TextView.class);
    target.tvShopProfile = Utils.findRequiredViewAsType(source, R.id.tvShopProfile, "field 'tvShopProfile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvSalesNum = null;
    target.tvShopBrief = null;
    target.tvShopProfile = null;
  }
}
