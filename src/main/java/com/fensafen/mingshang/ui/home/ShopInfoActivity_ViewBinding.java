/*
 * Binds ShopInfoActivity's 21 view fields with Butter Knife. Seven of those views also get
 * debouncing click listeners: ivBack, llFollow, ibStore, ibGoods, ibCategory, ibChat and tvSearch.
 * Every listener forwards the clicked view to the one onViewClicked(View), which must tell them
 * apart by id. unbind() nulls all 21 fields, then detaches the seven listeners through the
 * references stored here, and a second call throws.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ShapedImageView;

/**
 * Butter Knife binding for ShopInfoActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null; later calls detect that null and throw.
   */
  private ShopInfoActivity target;

  /**
   * One field per clickable view, seven in all, kept so unbind() can clear listeners after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View llFollowView;

  private View ibStoreView;

  private View ibGoodsView;

  private View ibCategoryView;

  private View ibChatView;

  private View tvSearchView;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Starts the lookup from the window's decor view, so every id below must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView; both messages quote the field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    // The whole llFollow layout is the click target; tvFollow and ivFollow inside it are bound
    // only for display.
    view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups throws with the quoted field name if its id is missing or has a
    // different type.
    target.tabsContainer = Utils.findRequiredViewAsType(source, R.id.tabsContainer, "field 'tabsContainer'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // viewSlide is taken as a plain View, so no type check is done on it.
    target.viewSlide = Utils.findRequiredView(source, R.id.viewSlide, "field 'viewSlide'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The four ImageButtons below follow the same pattern: each becomes a field, has its view
    // saved for cleanup, and routes clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ibStore, "field 'ibStore' and method 'onViewClicked'");
    target.ibStore = Utils.castView(view, R.id.ibStore, "field 'ibStore'", ImageButton.class);
    ibStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibGoods, "field 'ibGoods' and method 'onViewClicked'");
    target.ibGoods = Utils.castView(view, R.id.ibGoods, "field 'ibGoods'", ImageButton.class);
    ibGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibCategory, "field 'ibCategory' and method 'onViewClicked'");
    target.ibCategory = Utils.castView(view, R.id.ibCategory, "field 'ibCategory'", ImageButton.class);
    ibCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibChat, "field 'ibChat' and method 'onViewClicked'");
    target.ibChat = Utils.castView(view, R.id.ibChat, "field 'ibChat'", ImageButton.class);
    ibChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlbar = Utils.findRequiredViewAsType(source, R.id.rlbar, "field 'rlbar'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Field ivHead comes from the id iv_head and must be a ShapedImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ShapedImageView.class);
    // ibButton is bound as an ImageView field only; it gets no click listener here, unlike the
    // other ib-prefixed views.
    target.ibButton = Utils.findRequiredViewAsType(source, R.id.ibButton, "field 'ibButton'", ImageView.class);
    // The search text is clickable as well as bound, and its click also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field collapsingToolbarLayout maps to the id collapsing_toolbar_layout, so the layout must
    // keep that id.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Stops a second unbind() before any field is touched, since the first call already set them
    // all to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 fields in the order they were bound, so the activity stops holding these views.
    target.ivBack = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvFollow = null;
    target.ivFollow = null;
    target.llFollow = null;
    target.tabsContainer = null;
    target.frameLayout = null;
    target.viewSlide = null;
    target.viewPager = null;
    target.ibStore = null;
    target.ibGoods = null;
    target.ibCategory = null;
    target.ibChat = null;
    target.appBarLayout = null;
    target.rlbar = null;
    target.image = null;
    target.ivHead = null;
    target.ibButton = null;
    target.tvSearch = null;
    target.collapsingToolbarLayout = null;

    // Each listener's anonymous class captures the target, so detaching all seven removes the
    // views' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    ibStoreView.setOnClickListener(null);
    ibStoreView = null;
    ibGoodsView.setOnClickListener(null);
    ibGoodsView = null;
    ibCategoryView.setOnClickListener(null);
    ibCategoryView = null;
    ibChatView.setOnClickListener(null);
    ibChatView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
