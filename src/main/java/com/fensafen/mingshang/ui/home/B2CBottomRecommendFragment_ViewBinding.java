/*
 * Binds B2CBottomRecommendFragment's recycler field to a VerticalRecyclerView found under the root
 * view passed in. unbind() releases the field and rejects a second call.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.lzy.widget.vertical.VerticalRecyclerView;

/**
 * Butter Knife binding for B2CBottomRecommendFragment: the constructor looks up its views, and
 * unbind() clears them once.
 */
public class B2CBottomRecommendFragment_ViewBinding implements Unbinder {
  private B2CBottomRecommendFragment target;

  @UiThread
  public B2CBottomRecommendFragment_ViewBinding(B2CBottomRecommendFragment target, View source) {
    this.target = target;

    // The cast checks for VerticalRecyclerView, so an ordinary RecyclerView under this id fails
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B2CBottomRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
