/*
 * Connects StarInfoActivity's annotated fields and its click handler to the views of its window.
 * The constructor finds each required view by id, casts it to the field's type and stores it. For
 * the seven clickable ids, it also installs a debouncing listener that forwards to onViewClicked
 * and keeps the view in a field. unbind clears every field it set and detaches those listeners; it
 * may run only once.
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

public class StarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null target marks the binding as already released.
   */
  private StarInfoActivity target;

  /**
   * Each of the seven view fields keeps one clickable view so unbind can detach its listener after
   * the activity's own fields are cleared.
   */
  private View view2131297741;

  private View view2131296700;

  private View view2131296874;

  private View view2131296852;

  private View view2131296709;

  private View view2131297793;

  private View view2131296813;

  @UiThread
  public StarInfoActivity_ViewBinding(StarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarInfoActivity_ViewBinding(final StarInfoActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Fetched once, then type-checked by castView, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ibCart, "field 'ibCart' and method 'onViewClicked'");
    target.ibCart = Utils.castView(view, R.id.ibCart, "field 'ibCart'", ImageButton.class);
    view2131296700 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread pass. Rapid repeat taps in that window are dropped,
    // for example a double tap on Follow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tvFollowNumber, "field 'tvFollowNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ShapedImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibSchedule, "field 'ibSchedule' and method 'onViewClicked'");
    target.ibSchedule = Utils.castView(view, R.id.ibSchedule, "field 'ibSchedule'", ImageButton.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabsContainer = Utils.findRequiredViewAsType(source, R.id.tabsContainer, "field 'tabsContainer'", LinearLayout.class);
    target.rlbar = Utils.findRequiredViewAsType(source, R.id.rlbar, "field 'rlbar'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDynamic, "field 'ivDynamic' and method 'onViewClicked'");
    target.ivDynamic = Utils.castView(view, R.id.ivDynamic, "field 'ivDynamic'", ImageButton.class);
    view2131296813 = view;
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
    StarInfoActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so its views are no longer reachable through it after
    // unbinding.
    target.frameLayout = null;
    target.collapsingToolbarLayout = null;
    target.ibCart = null;
    target.viewPager = null;
    target.image = null;
    target.tvFollow = null;
    target.tvFollowNumber = null;
    target.tvName = null;
    target.tvDes = null;
    target.ivHead = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.ibSchedule = null;
    target.tabsContainer = null;
    target.rlbar = null;
    target.appBarLayout = null;
    target.tvContact = null;
    target.ivDynamic = null;

    // The listeners capture target, so removing them drops the remaining links from these views
    // back to the activity.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
