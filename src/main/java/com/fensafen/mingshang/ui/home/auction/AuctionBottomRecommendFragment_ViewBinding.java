/*
 * Assigns AuctionBottomRecommendFragment's single list field from the fragment's view and nulls it
 * on unbind(), which may run only once.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.lzy.widget.vertical.VerticalRecyclerView;

/**
 * Butter Knife binding for AuctionBottomRecommendFragment: the constructor looks up its views, and
 * unbind() clears them once.
 */
public class AuctionBottomRecommendFragment_ViewBinding implements Unbinder {
  private AuctionBottomRecommendFragment target;

  /**
   * A fragment has no window to fall back on, so the only constructor takes the root view
   * explicitly.
   */
  @UiThread
  public AuctionBottomRecommendFragment_ViewBinding(AuctionBottomRecommendFragment target, View source) {
    this.target = target;

    // Requires a VerticalRecyclerView at this id; a plain RecyclerView or an absent view makes
    // this throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBottomRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
