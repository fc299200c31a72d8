/*
 * Wires the views of an auction detail fragment to AuctionTopFragment's fields and routes four of
 * those views' clicks to its onViewClicked handler. The constructor looks up every view by id
 * under the given root, casts it and stores it on the fragment, and also keeps its own reference
 * to each clickable view. unbind() reverses this. It nulls the fragment's view fields, detaches
 * the click listeners through those kept references and clears them. It may run only once per
 * binding, because the cleared target reference is what marks the binding as finished.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.vertical.VerticalScrollView;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.view.ShapedImageView;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release its views by
 * calling unbind() when its view is torn down.
 */
public class AuctionTopFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() reads it as the "still bound" flag
   * and throws once it is null.
   */
  private AuctionTopFragment target;

  /**
   * The four View fields hold the clickable views themselves, not fragment fields, so unbind() can
   * still reach them and detach their listeners after the fragment's fields have been nulled.
   */
  private View view2131297793;

  private View view2131297310;

  private View view2131298041;

  private View view2131297299;

  @UiThread
  public AuctionTopFragment_ViewBinding(final AuctionTopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view has a
    // different type, and the quoted text names the field in that message; a layout missing any of
    // these ids fails here rather than later with a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llIndicate = Utils.findRequiredViewAsType(source, R.id.llIndicate, "field 'llIndicate'", LinearLayout.class);
    target.rootIndicate = Utils.findRequiredViewAsType(source, R.id.root_indicate, "field 'rootIndicate'", FrameLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.ivShopLogo, "field 'ivShopLogo'", ShapedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPlace = Utils.findRequiredViewAsType(source, R.id.tvShopPlace, "field 'tvShopPlace'", TextView.class);
    // For clickable views the lookup is split into find, cast and store, so the same View can be
    // cast into the field and also kept for listener removal; the description names both the field
    // and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    view2131297793 = view;
    // DebouncingOnClickListener drops any further click that arrives before the main thread runs
    // its next posted task, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same fragment method with the clicked view, so the fragment
        // has to tell tvFollow, rlShop, tvViewSpecifications and rlRecord apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tvStartPrice, "field 'tvStartPrice'", TextView.class);
    target.llprice = Utils.findRequiredViewAsType(source, R.id.llprice, "field 'llprice'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.tvAddRange = Utils.findRequiredViewAsType(source, R.id.tvAddRange, "field 'tvAddRange'", TextView.class);
    target.lladdrange = Utils.findRequiredViewAsType(source, R.id.lladdrange, "field 'lladdrange'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvReservePrice = Utils.findRequiredViewAsType(source, R.id.tvReservePrice, "field 'tvReservePrice'", TextView.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
    target.llAuctionRecord = Utils.findRequiredViewAsType(source, R.id.llAuctionRecord, "field 'llAuctionRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvViewSpecifications, "field 'tvViewSpecifications' and method 'onViewClicked'");
    target.tvViewSpecifications = Utils.castView(view, R.id.tvViewSpecifications, "field 'tvViewSpecifications'", TextView.class);
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewAlpha is typed as a plain View, so it is looked up without a cast and no type check
    // applies.
    target.viewAlpha = Utils.findRequiredView(source, R.id.viewAlpha, "field 'viewAlpha'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", VerticalScrollView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRecord, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rlRecord, "field 'rlRecord'", RelativeLayout.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind() call hits the null check and throws instead of clearing views twice.
    AuctionTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llIndicate = null;
    target.rootIndicate = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopPlace = null;
    target.tvFollow = null;
    target.rlShop = null;
    target.tvStartPrice = null;
    target.llprice = null;
    target.tvStartTime = null;
    target.llTime = null;
    target.tvAddRange = null;
    target.lladdrange = null;
    target.tvEndTime = null;
    target.tvReservePrice = null;
    target.tvRecordNumber = null;
    target.llAuctionRecord = null;
    target.tvViewSpecifications = null;
    target.viewAlpha = null;
    target.scrollView = null;
    target.tvService = null;
    target.rlRecord = null;
    target.tvStatus = null;
    target.rlStatus = null;
    target.tvCurrent = null;

    // Listeners are removed from the kept views so that they no longer hold the fragment through
    // the anonymous listener classes; a click arriving after unbind would otherwise call
    // onViewClicked on a fragment whose fields are null.
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
  }
}
