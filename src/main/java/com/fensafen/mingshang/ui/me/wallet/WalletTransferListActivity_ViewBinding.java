/*
 * Binds the views of WalletTransferListActivity by id into its fields and forwards clicks on the
 * back button and the month label to onViewClicked, where the month label opens the date picker.
 * The constructor fails at once if any required view is missing from the layout. unbind detaches
 * those two listeners and nulls every bound field, and it may be called only once.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class WalletTransferListActivity_ViewBinding implements Unbinder {
  private WalletTransferListActivity target;

  private View ivBackView;

  /**
   * Kept only so that unbind can remove the listener attached to the month label.
   */
  private View tvMonthView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public WalletTransferListActivity_ViewBinding(WalletTransferListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferListActivity_ViewBinding(final WalletTransferListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // A layout without tvMonth makes this call throw, with both the field and the click method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap opens one picker instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvMonth = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners leaves the cached views with no path back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
