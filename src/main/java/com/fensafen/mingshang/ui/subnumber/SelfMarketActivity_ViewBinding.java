/*
 * Connects SelfMarketActivity to its layout: the constructor looks up each bound view by id under
 * source and assigns it to the matching activity field, then attaches click listeners to five
 * views, all of which call onViewClicked. The views that carry listeners are kept in fields so
 * unbind can detach them; unbind also sets the activity's view fields to null and can run only
 * once per binding.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class SelfMarketActivity_ViewBinding implements Unbinder {
  private SelfMarketActivity target;

  /**
   * One field for each view with a click listener, kept so unbind can remove that listener.
   */
  private View view2131297503;

  private View view2131297313;

  private View view2131297237;

  private View view2131296793;

  private View view2131296424;

  @UiThread
  public SelfMarketActivity_ViewBinding(SelfMarketActivity target) {
    // With only the activity given, views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMarketActivity_ViewBinding(final SelfMarketActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change shows up at bind time.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rvShop, "field 'rvShop'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlChange = Utils.findRequiredViewAsType(source, R.id.rlChange, "field 'rlChange'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.s_cardView, "field 'cardView'", CardView.class);
    view2131297503 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = Utils.castView(view, R.id.rlSort, "field 'rlSort'", RelativeLayout.class);
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    // rlBack, ivCart and cardView_search get only a click listener; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    view2131297237 = view;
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
    view = Utils.findRequiredView(source, R.id.cardView_search, "method 'onViewClicked'");
    view2131296424 = view;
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
    SelfMarketActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.banner = null;
    target.rvItem = null;
    target.rvShop = null;
    target.scrollView = null;
    target.rlChange = null;
    target.tv = null;
    target.cardView = null;
    target.rlSort = null;
    target.tvSort = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
