/*
 * Connects FollowCategoryActivity's annotated fields to views in its layout and sends clicks on
 * five views to the activity's onViewClicked. The constructor looks up each id under source, casts
 * it and assigns the field. The clickable views are also kept here so their listeners can be
 * removed later. unbind nulls every field and listener and refuses to run a second time.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.MyNestedScrollView;

public class FollowCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and then checks it, so it also serves as the
   * "already unbound" marker.
   */
  private FollowCategoryActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View ivBackView;

  private View llFilterView;

  private View tvLocationCountryView;

  private View tvAllView;

  private View cardViewView;

  /**
   * Uses the window's decor view as the search root. Every lookup is required and fails when the
   * id is missing, so the activity's content layout must already be set.
   */
  @UiThread
  public FollowCategoryActivity_ViewBinding(FollowCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowCategoryActivity_ViewBinding(final FollowCategoryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is both assigned to its field and given a listener.
    View view;
    // The description text appears in the error raised when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a further click until the previous one has been released, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rvParent, "field 'rvParent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llFilter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLocationCountry, "field 'tvLocationCountry' and method 'onViewClicked'");
    target.tvLocationCountry = Utils.castView(view, R.id.tvLocationCountry, "field 'tvLocationCountry'", TextView.class);
    tvLocationCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocationCountry = Utils.findRequiredViewAsType(source, R.id.ivLocationCountry, "field 'ivLocationCountry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    // cardView gets a listener too, since tapping it toggles the subcategory picker in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSinger = Utils.findRequiredViewAsType(source, R.id.rvSinger, "field 'rvSinger'", RecyclerView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
  }

  /**
   * Clears the activity's view fields so they no longer point at the views. A second call throws,
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FollowCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a later failure leaves the binding marked as
    // used.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.rvParent = null;
    target.llFilter = null;
    target.recyclerView = null;
    target.tvRegion = null;
    target.rvCountry = null;
    target.drawerlayout = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.tvLocationCountry = null;
    target.ivLocationCountry = null;
    target.tvAll = null;
    target.ivAll = null;
    target.scrollView = null;
    target.cardView = null;
    target.rvSinger = null;
    target.tvSelect = null;

    // Listeners are removed from the kept views so they stop calling into the activity, and then
    // the references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    tvLocationCountryView.setOnClickListener(null);
    tvLocationCountryView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
  }
}
