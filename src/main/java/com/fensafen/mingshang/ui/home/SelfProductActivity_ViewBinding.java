/*
 * Binds each annotated field of SelfProductActivity to its view in the layout and sends clicks on
 * flBack, rlSearch, flCart and tvMore to onViewClicked. It has to be built after the activity's
 * layout is set, because every lookup is required and fails when a view is missing. unbind undoes
 * this by clearing the fields and the click listeners, and it may run only once per binding.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class SelfProductActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private SelfProductActivity target;

  /**
   * The clickable views are kept here so that unbind can remove the listeners this class
   * installed.
   */
  private View flBackClickView;
  private View rlSearchClickView;
  private View flCartClickView;
  private View tvMoreClickView;

  @UiThread
  public SelfProductActivity_ViewBinding(SelfProductActivity target) {
    // Searches from the window's decor view, so every id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfProductActivity_ViewBinding(final SelfProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field in that error.
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.viewScan = Utils.findRequiredView(source, R.id.viewScan, "field 'viewScan'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Each clickable view is looked up once, cast to its field type, and given a debounced
    // listener that forwards to onViewClicked and ignores taps in quick succession.
    view = Utils.findRequiredView(source, R.id.flBack, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.flBack, "field 'flBack'", FrameLayout.class);
    flBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibSearch = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCart = Utils.findRequiredView(source, R.id.viewCart, "field 'viewCart'");
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flCart, "field 'flCart' and method 'onViewClicked'");
    target.flCart = Utils.castView(view, R.id.flCart, "field 'flCart'", FrameLayout.class);
    flCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rvSetting, "field 'rvSetting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHotBrands = Utils.findRequiredViewAsType(source, R.id.rvHotBrands, "field 'rvHotBrands'", RecyclerView.class);
    target.rlRecommendFollow = Utils.findRequiredViewAsType(source, R.id.rlRecommendFollow, "field 'rlRecommendFollow'", RelativeLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvNotRecommend = Utils.findRequiredViewAsType(source, R.id.tvNotRecommend, "field 'tvNotRecommend'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfProductActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later, such as the delayed
    // refresh task, has to check them for null.
    target.viewBackground = null;
    target.viewScan = null;
    target.ivBack = null;
    target.flBack = null;
    target.ibSearch = null;
    target.rlSearch = null;
    target.viewCart = null;
    target.ivCart = null;
    target.flCart = null;
    target.banner = null;
    target.rvSetting = null;
    target.tvMore = null;
    target.rvHotBrands = null;
    target.rlRecommendFollow = null;
    target.rvRecommend = null;
    target.tvNotRecommend = null;
    target.refreshLayout = null;
    target.scrollView = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    flBackClickView.setOnClickListener(null);
    flBackClickView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    flCartClickView.setOnClickListener(null);
    flCartClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
  }
}
