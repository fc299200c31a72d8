/*
 * Connects StarProductTwoFragment's banner, recycler list and empty-state image to the views with
 * matching ids in its layout, and nulls those fields on unbind.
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

public class StarProductTwoFragment_ViewBinding implements Unbinder {
  private StarProductTwoFragment target;

  @UiThread
  public StarProductTwoFragment_ViewBinding(StarProductTwoFragment target, View source) {
    this.target = target;

    // The banner field is bound from the videoBanner id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.videoBanner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarProductTwoFragment target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
