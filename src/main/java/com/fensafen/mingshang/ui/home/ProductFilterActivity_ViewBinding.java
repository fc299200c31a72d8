/*
 * Looks up each view of the product filter screen by resource id, stores it in the activity's
 * fields, and routes clicks on ten of them (back, more, search, sort, filter, layout toggle, dim
 * overlay, country, reset and confirm) to the activity's single onViewClicked handler, which must
 * tell them apart by view id. The constructor must run on the UI thread after the activity's
 * layout is set, because every lookup is required and fails when an id is absent from the source
 * view. unbind reverses the work: it clears the activity's fields, then detaches the ten click
 * listeners, and it may run only once.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ProductFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ProductFilterActivity target;

  /**
   * Each View field below keeps one clickable view, so unbind can still remove its listener after
   * the activity's own field has been cleared.
   */
  private View ivBackView;

  private View rlMoreView;

  private View tvSearchView;

  private View tvSortView;

  private View llFilterView;

  private View ivLinearGrideView;

  private View viewAlphaView;

  private View tvCountryView;

  private View filterResetView;

  private View filterSureView;

  @UiThread
  public ProductFilterActivity_ViewBinding(ProductFilterActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole
    // content view; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductFilterActivity_ViewBinding(final ProductFilterActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is handled in four steps: find it, cast it and store it in the activity,
    // keep it in a field here, then install a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one call, so a missing id or a wrong type
    // fails at bind time rather than leaving a null field.
    target.ivDotRed = Utils.findRequiredViewAsType(source, R.id.ivDotRed, "field 'ivDotRed'", ImageView.class);
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ibMore, "field 'ibMore'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rlMore, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, so any widget type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.ivLinearGride, "field 'ivLinearGride' and method 'onViewClicked'");
    target.ivLinearGride = Utils.castView(view, R.id.ivLinearGride, "field 'ivLinearGride'", ImageView.class);
    ivLinearGrideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbBestMatch = Utils.findRequiredViewAsType(source, R.id.rbBestMatch, "field 'rbBestMatch'", RadioButton.class);
    target.rbPriceLtoH = Utils.findRequiredViewAsType(source, R.id.rbPriceLtoH, "field 'rbPriceLtoH'", RadioButton.class);
    target.rbPriceHtoL = Utils.findRequiredViewAsType(source, R.id.rbPriceHtoL, "field 'rbPriceHtoL'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.viewAlpha, "field 'viewAlpha' and method 'onViewClicked'");
    // viewAlpha's field is a plain View, so no cast is needed, yet it still gets a click listener
    // like the typed views.
    target.viewAlpha = view;
    viewAlphaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvFilterBrand = Utils.findRequiredViewAsType(source, R.id.tvFilterBrand, "field 'tvFilterBrand'", TextView.class);
    target.brandRecycler = Utils.findRequiredViewAsType(source, R.id.brandRecycler, "field 'brandRecycler'", RecyclerView.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.etMinPrice, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.etMaxPrice, "field 'etMaxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_reset, "field 'filterReset' and method 'onViewClicked'");
    target.filterReset = Utils.castView(view, R.id.filter_reset, "field 'filterReset'", Button.class);
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sure, "field 'filterSure' and method 'onViewClicked'");
    target.filterSure = Utils.castView(view, R.id.filter_sure, "field 'filterSure'", Button.class);
    filterSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer and its filter panel are bound after the buttons they contain; the order of
    // lookups does not matter because all of them search the same root.
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.viewTitleBar = Utils.findRequiredView(source, R.id.viewTitleBar, "field 'viewTitleBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFilterActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above trips even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy once the screen is
    // torn down.
    target.ivBack = null;
    target.ivDotRed = null;
    target.ibMore = null;
    target.rlMore = null;
    target.tvSearch = null;
    target.imageview = null;
    target.tvSort = null;
    target.ivSort = null;
    target.tvFilter = null;
    target.llFilter = null;
    target.view = null;
    target.ivLinearGride = null;
    target.rbBestMatch = null;
    target.rbPriceLtoH = null;
    target.rbPriceHtoL = null;
    target.radioGroup = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.viewAlpha = null;
    target.rl = null;
    target.tvFilterBrand = null;
    target.brandRecycler = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.tvCountry = null;
    target.filterReset = null;
    target.filterSure = null;
    target.filterLayout = null;
    target.drawerlayout = null;
    target.viewTitleBar = null;

    // Listeners are detached through the references kept here, because the activity's fields are
    // already null at this point; each kept reference is then cleared as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    ivLinearGrideView.setOnClickListener(null);
    ivLinearGrideView = null;
    viewAlphaView.setOnClickListener(null);
    viewAlphaView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterSureView.setOnClickListener(null);
    filterSureView = null;
  }
}
