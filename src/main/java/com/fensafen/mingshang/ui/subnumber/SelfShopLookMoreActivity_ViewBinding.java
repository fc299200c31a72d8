/*
 * Connects SelfShopLookMoreActivity to its views. The constructor looks up each required view in a
 * source view, stores it in the activity's fields, and routes taps on five views to onViewClicked;
 * unbind undoes both. The constructor must run before the activity reads those fields, and unbind
 * can succeed only once, because a second call throws.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SelfShopLookMoreActivity_ViewBinding implements Unbinder {
  private SelfShopLookMoreActivity target;

  /**
   * Each of these five fields holds a view that received a click listener, so unbind can detach it
   * without a new lookup.
   */
  private View view2131297986;

  private View view2131297237;

  private View view2131296424;

  private View view2131296793;

  private View view2131297265;

  @UiThread
  public SelfShopLookMoreActivity_ViewBinding(SelfShopLookMoreActivity target) {
    // Without an explicit source it searches the whole window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfShopLookMoreActivity_ViewBinding(final SelfShopLookMoreActivity target, View source) {
    this.target = target;

    View view;
    // Instead of leaving the field null, findRequiredViewAsType throws an exception naming the
    // field when the id is missing or the view has another type.
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.ivDown, "field 'ivDown'", ImageView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    // tvSort is looked up once and serves both as a field and as a click source; castView checks
    // its type.
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    view2131297986 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // rlBack, cardView_search, ivCart and rlFilter have no field; they are only click sources.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView_search, "method 'onViewClicked'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'onViewClicked'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFilter, "method 'onViewClicked'");
    view2131297265 = view;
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
    SelfShopLookMoreActivity target = this.target;
    // target acts as the bound flag: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to its views.
    target.ivDown = null;
    target.rvProduct = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.tvSort = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from calling back into the activity.
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
  }
}
