/*
 * Finds AuctionBottomFragment's annotated views and wires the detail, notice and recommend tab
 * rows to its onViewClicked(View) handler. The notice tab's ids are assigned to fields named
 * tvFeedback, viewFeedback and rlFeedback. unbind() nulls each of the eleven fields and removes
 * the three listeners, so it undoes exactly what the constructor set up.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class AuctionBottomFragment_ViewBinding implements Unbinder {
  private AuctionBottomFragment target;

  /**
   * Kept only so that unbind() can detach the listeners set on these three rows.
   */
  private View rlDetailClickable;
  private View rlFeedbackClickable;
  private View rlRecommendClickable;

  @UiThread
  public AuctionBottomFragment_ViewBinding(final AuctionBottomFragment target, View source) {
    this.target = target;

    View view;
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    // The underline fields are plain View, so findRequiredView is enough and no cast is done.
    target.viewDetail = Utils.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'");
    view = Utils.findRequiredView(source, R.id.rlDetail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailClickable = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a quick double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvFeedback'", TextView.class);
    target.viewFeedback = Utils.findRequiredView(source, R.id.viewNotice, "field 'viewFeedback'");
    // The notice row gets a listener too, although the fragment hides it in initView.
    view = Utils.findRequiredView(source, R.id.rlNotice, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rlNotice, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.viewRecommend = Utils.findRequiredView(source, R.id.viewRecommend, "field 'viewRecommend'");
    view = Utils.findRequiredView(source, R.id.rlRecommend, "field 'rlRecommend' and method 'onViewClicked'");
    target.rlRecommend = Utils.castView(view, R.id.rlRecommend, "field 'rlRecommend'", RelativeLayout.class);
    rlRecommendClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectBar = Utils.findRequiredViewAsType(source, R.id.rlSelectBar, "field 'rlSelectBar'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBottomFragment target = this.target;
    // Clearing target first makes a repeated unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.viewDetail = null;
    target.rlDetail = null;
    target.tvFeedback = null;
    target.viewFeedback = null;
    target.rlFeedback = null;
    target.tvRecommend = null;
    target.viewRecommend = null;
    target.rlRecommend = null;
    target.rlSelectBar = null;
    target.container = null;

    // Removing the listeners drops their captured reference to the fragment from views that may
    // outlive it.
    rlDetailClickable.setOnClickListener(null);
    rlDetailClickable = null;
    rlFeedbackClickable.setOnClickListener(null);
    rlFeedbackClickable = null;
    rlRecommendClickable.setOnClickListener(null);
    rlRecommendClickable = null;
  }
}
