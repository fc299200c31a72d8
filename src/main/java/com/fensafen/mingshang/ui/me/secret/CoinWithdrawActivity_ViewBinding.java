/*
 * Connects CoinWithdrawActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it into the target's fields, then routes
 * clicks on the back, withdraw and currency-header views to onViewClicked. unbind reverses this by
 * nulling the fields and removing the three listeners, and it may run only once.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class CoinWithdrawActivity_ViewBinding implements Unbinder {
  private CoinWithdrawActivity target;

  /**
   * Each of these fields holds one of the three clickable views wired in the constructor, so
   * unbind can detach their listeners later.
   */
  private View view2131296874;

  private View view2131296364;

  private View view2131297322;

  @UiThread
  public CoinWithdrawActivity_ViewBinding(CoinWithdrawActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinWithdrawActivity_ViewBinding(final CoinWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at binding time if the id is missing or the view has another
    // type, naming the quoted field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmountofMoney = Utils.findRequiredViewAsType(source, R.id.tvAmountofMoney, "field 'tvAmountofMoney'", TextView.class);
    target.tvExpression = Utils.findRequiredViewAsType(source, R.id.tvExpression, "field 'tvExpression'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.ivCoin, "field 'ivCoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a fast double tap on withdraw does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btWithdraw, "method 'onViewClicked'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSymbol, "method 'onViewClicked'");
    view2131297322 = view;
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
    CoinWithdrawActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmountofMoney = null;
    target.tvExpression = null;
    target.tvExplain = null;
    target.recyclerView = null;
    target.imageview = null;
    target.ivCoin = null;

    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
  }
}
