/*
 * Fills WalletActivity's view fields from its layout and hooks twelve clickable views to its one
 * onViewClicked(View), passing the tapped view so the activity can branch on its id. Views that
 * are both a field and a click target are found once and then cast; the rest use a single typed
 * lookup. The points entry is click-only and never becomes a field. unbind reverses all of this:
 * it nulls the fields, removes the listeners and marks the binding cleared.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.MoneyTextView;

/**
 * Butter Knife binding for WalletActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Each of these *View fields keeps one click target only so unbind can detach its listener;
   * there are twelve in all.
   */
  private View ivBackView;

  private View rlSymbolView;

  private View llTransferView;

  private View llWithdrawalView;

  private View llTopupView;

  private View tvTradingOfOrderView;

  private View tvTransferRecordsView;

  private View tvTopUpRecordsView;

  private View tvWithdrawRecordsView;

  private View tvManageCardsView;

  private View tvHelpCenterView;

  private View tvPointsView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // One lookup, then castView: this view serves as both the ivBack field and a click source, and
    // the cast throws if the layout gives it another type.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing ignores further taps on any debounced view until the main thread
    // re-enables clicks, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so a single typed lookup is enough.
    target.tvSelectedSymbol = Utils.findRequiredViewAsType(source, R.id.tvSelectedSymbol, "field 'tvSelectedSymbol'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlSymbol, "field 'rlSymbol' and method 'onViewClicked'");
    target.rlSymbol = Utils.castView(view, R.id.rlSymbol, "field 'rlSymbol'", RelativeLayout.class);
    rlSymbolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The cast is to the app's MoneyTextView, so the lookup throws if the layout holds a different
    // view type under this id.
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", MoneyTextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTransfer, "field 'llTransfer' and method 'onViewClicked'");
    target.llTransfer = Utils.castView(view, R.id.llTransfer, "field 'llTransfer'", LinearLayout.class);
    llTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithdrawal, "field 'llWithdrawal' and method 'onViewClicked'");
    target.llWithdrawal = Utils.castView(view, R.id.llWithdrawal, "field 'llWithdrawal'", LinearLayout.class);
    llWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTopup, "field 'llTopup' and method 'onViewClicked'");
    target.llTopup = Utils.castView(view, R.id.llTopup, "field 'llTopup'", LinearLayout.class);
    llTopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views get no listener of their own; taps on that area are handled through
    // llTransfer, llWithdrawal and llTopup wired above.
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tvTransfer, "field 'tvTransfer'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tvWithdrawal, "field 'tvWithdrawal'", TextView.class);
    target.tvTopup = Utils.findRequiredViewAsType(source, R.id.tvTopup, "field 'tvTopup'", TextView.class);
    // Layout ids with underscores map to camelCase fields, for example tv_trading_of_order to
    // tvTradingOfOrder; the quoted description only names the field in the error thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_trading_of_order, "field 'tvTradingOfOrder' and method 'onViewClicked'");
    target.tvTradingOfOrder = Utils.castView(view, R.id.tv_trading_of_order, "field 'tvTradingOfOrder'", TextView.class);
    tvTradingOfOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_records, "field 'tvTransferRecords' and method 'onViewClicked'");
    target.tvTransferRecords = Utils.castView(view, R.id.tv_transfer_records, "field 'tvTransferRecords'", TextView.class);
    tvTransferRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up_records, "field 'tvTopUpRecords' and method 'onViewClicked'");
    target.tvTopUpRecords = Utils.castView(view, R.id.tv_top_up_records, "field 'tvTopUpRecords'", TextView.class);
    tvTopUpRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_records, "field 'tvWithdrawRecords' and method 'onViewClicked'");
    target.tvWithdrawRecords = Utils.castView(view, R.id.tv_withdraw_records, "field 'tvWithdrawRecords'", TextView.class);
    tvWithdrawRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_cards, "field 'tvManageCards' and method 'onViewClicked'");
    target.tvManageCards = Utils.castView(view, R.id.tv_manage_cards, "field 'tvManageCards'", TextView.class);
    tvManageCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_center, "field 'tvHelpCenter' and method 'onViewClicked'");
    target.tvHelpCenter = Utils.castView(view, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
    tvHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_points is looked up only for its click; WalletActivity gets no field for it, so unbind
    // clears only its listener.
    view = Utils.findRequiredView(source, R.id.tv_points, "method 'onViewClicked'");
    tvPointsView = view;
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
    WalletActivity target = this.target;
    // A null target means the binding was already cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the nineteen fields assigned in the constructor, so the activity no longer points at
    // its views.
    target.ivBack = null;
    target.tvSelectedSymbol = null;
    target.imageview = null;
    target.rlSymbol = null;
    target.recyclerView = null;
    target.tvWalletAmount = null;
    target.tvCurrentBalance = null;
    target.llTransfer = null;
    target.llWithdrawal = null;
    target.llTopup = null;
    target.tvTransfer = null;
    target.tvWithdrawal = null;
    target.tvTopup = null;
    target.tvTradingOfOrder = null;
    target.tvTransferRecords = null;
    target.tvTopUpRecords = null;
    target.tvWithdrawRecords = null;
    target.tvManageCards = null;
    target.tvHelpCenter = null;

    // Each listener captured the final target, so removing them breaks the views' links back to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSymbolView.setOnClickListener(null);
    rlSymbolView = null;
    llTransferView.setOnClickListener(null);
    llTransferView = null;
    llWithdrawalView.setOnClickListener(null);
    llWithdrawalView = null;
    llTopupView.setOnClickListener(null);
    llTopupView = null;
    tvTradingOfOrderView.setOnClickListener(null);
    tvTradingOfOrderView = null;
    tvTransferRecordsView.setOnClickListener(null);
    tvTransferRecordsView = null;
    tvTopUpRecordsView.setOnClickListener(null);
    tvTopUpRecordsView = null;
    tvWithdrawRecordsView.setOnClickListener(null);
    tvWithdrawRecordsView = null;
    tvManageCardsView.setOnClickListener(null);
    tvManageCardsView = null;
    tvHelpCenterView.setOnClickListener(null);
    tvHelpCenterView = null;
    tvPointsView.setOnClickListener(null);
    tvPointsView = null;
  }
}
