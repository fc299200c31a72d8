/*
 * Assigns StarShopCartFragment's banner, list and empty-image fields from the inflated layout and
 * later clears them. Each lookup fails at once if the id is missing or the view has another type.
 * unbind nulls the fields and forgets the target, so calling it a second time throws an
 * IllegalStateException.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class StarShopCartFragment_ViewBinding implements Unbinder {
  private StarShopCartFragment target;

  @UiThread
  public StarShopCartFragment_ViewBinding(StarShopCartFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.videoBanner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
