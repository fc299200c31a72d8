/*
 * Connects ChatSubMsgActivity to its layout. Three views are looked up by id and stored in the
 * activity's fields. Three more get debounced click listeners that all call the activity's
 * onViewClicked. unbind clears the stored fields and listeners, and throws if called a second
 * time.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ChatSubMsgActivity_ViewBinding implements Unbinder {
  private ChatSubMsgActivity target;

  /**
   * The click-only views have no activity field, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View rlBackClick;
  private View ivClick;
  private View rlSearchClick;

  @UiThread
  public ChatSubMsgActivity_ViewBinding(ChatSubMsgActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSubMsgActivity_ViewBinding(final ChatSubMsgActivity target, View source) {
    this.target = target;

    View view;
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rvShopList, "field 'rvShopList'", RecyclerView.class);
    target.rvShopDetails = Utils.findRequiredViewAsType(source, R.id.rvShopDetails, "field 'rvShopDetails'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if rlBack is absent, and the quoted text names the method in that
    // error. No cast is needed because only View.setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
    ivClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSearch, "method 'onViewClicked'");
    rlSearchClick = view;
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
    ChatSubMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.rvShopList = null;
    target.rvShopDetails = null;
    target.refreshLayout = null;

    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    ivClick.setOnClickListener(null);
    ivClick = null;
    rlSearchClick.setOnClickListener(null);
    rlSearchClick = null;
  }
}
