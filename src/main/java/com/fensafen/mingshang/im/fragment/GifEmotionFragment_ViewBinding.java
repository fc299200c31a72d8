/*
 * Connects the fragment's rvGif field to the RecyclerView with id rvGif inside the given root
 * view, and clears that field again when unbound.
 */
package com.fensafen.mingshang.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GifEmotionFragment_ViewBinding implements Unbinder {
  private GifEmotionFragment target;

  @UiThread
  public GifEmotionFragment_ViewBinding(GifEmotionFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not a RecyclerView.
    target.rvGif = Utils.findRequiredViewAsType(source, R.id.rvGif, "field 'rvGif'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifEmotionFragment target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGif = null;
  }
}
