/*
 * Connects the bank-card list activity to its layout. It finds each annotated view in the source
 * view, stores it in the matching field, and sends clicks on the back and add-card buttons to
 * onViewClicked. unbind undoes all of this and may be called only once.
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

public class WalletBankCardManageListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind call fails at the guard.
   */
  private WalletBankCardManageListActivity target;

  /**
   * These two fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131296874;

  private View view2131296780;

  @UiThread
  public WalletBankCardManageListActivity_ViewBinding(WalletBankCardManageListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBankCardManageListActivity_ViewBinding(final WalletBankCardManageListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAddBankCard, "field 'ivAddBankCard' and method 'onViewClicked'");
    target.ivAddBankCard = Utils.castView(view, R.id.ivAddBankCard, "field 'ivAddBankCard'", ImageView.class);
    view2131296780 = view;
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
    WalletBankCardManageListActivity target = this.target;
    // Guards against clearing twice. The field is nulled right after, so the guard catches any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivAddBankCard = null;

    // Removes the click listeners so the views no longer call into the activity.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
  }
}
