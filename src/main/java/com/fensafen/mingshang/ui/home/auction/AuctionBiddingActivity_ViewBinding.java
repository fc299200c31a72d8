/*
 * Connects AuctionBiddingActivity's annotated view fields to views found in its layout, and routes
 * taps on the back button, the minus and plus buttons and the submit text to the activity's single
 * onViewClicked(View) handler. Either constructor does all lookups and listener wiring at once,
 * and unbind() reverses it by nulling every bound field and detaching the four listeners. Because
 * all four taps reach one method, the activity must tell them apart by the clicked view's id.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AuctionBiddingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(), and a null here is how a second unbind() is detected.
   */
  private AuctionBiddingActivity target;

  /**
   * The four views that got click listeners are kept so that unbind() can remove those listeners
   * later.
   */
  private View ivBackClickable;
  private View ibSubClickable;
  private View ibAddClickable;
  private View tvSubmitClickable;

  @UiThread
  public AuctionBiddingActivity_ViewBinding(AuctionBiddingActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set
    // when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionBiddingActivity_ViewBinding(final AuctionBiddingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need to be found and cast, with no listener, use the combined
    // findRequiredViewAsType call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvAuctionName = Utils.findRequiredViewAsType(source, R.id.tvAuctionName, "field 'tvAuctionName'", TextView.class);
    target.tvAuctionPrice = Utils.findRequiredViewAsType(source, R.id.tvAuctionPrice, "field 'tvAuctionPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibSub, "field 'ibSub' and method 'onViewClicked'");
    target.ibSub = Utils.castView(view, R.id.ibSub, "field 'ibSub'", ImageButton.class);
    ibSubClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibAdd, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    ibAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBiddingActivity target = this.target;
    // Calling unbind() twice fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvStatus = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.rlStatus = null;
    target.imageview = null;
    target.tvAuctionName = null;
    target.tvAuctionPrice = null;
    target.ibSub = null;
    target.tvNumber = null;
    target.ibAdd = null;
    target.tvSubmit = null;
    target.rootView = null;

    // The anonymous listeners capture target, so removing them stops the kept views from holding
    // the activity after unbind.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    ibSubClickable.setOnClickListener(null);
    ibSubClickable = null;
    ibAddClickable.setOnClickListener(null);
    ibAddClickable = null;
    tvSubmitClickable.setOnClickListener(null);
    tvSubmitClickable = null;
  }
}
