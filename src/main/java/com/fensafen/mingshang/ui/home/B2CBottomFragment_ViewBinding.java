/*
 * Connects B2CBottomFragment's annotated fields to the views of its inflated layout and sends
 * clicks on the three tab rows to its onViewClicked. The constructor looks up each view by id,
 * failing if one is absent or of the wrong type, and keeps the three clickable rows in its own
 * fields. unbind undoes this: it nulls the fragment's view fields and removes the row listeners.
 * It may run only once per binding.
 */
package com.fensafen.mingshang.ui.home;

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

public class B2CBottomFragment_ViewBinding implements Unbinder {
  private B2CBottomFragment target;

  private View rlDetailView;
  private View rlFeedbackView;
  private View rlRecommendView;

  @UiThread
  public B2CBottomFragment_ViewBinding(final B2CBottomFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing from the
    // layout or the view is not a TextView.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.viewDetail = Utils.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'");
    view = Utils.findRequiredView(source, R.id.rlDetail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailView = view;
    // The clicked view is passed on, so onViewClicked can tell the three rows apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFeedback, viewFeedback and rlFeedback are bound to the notice ids, so the rlNotice case in
    // onViewClicked is the feedback tab.
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvFeedback'", TextView.class);
    target.viewFeedback = Utils.findRequiredView(source, R.id.viewNotice, "field 'viewFeedback'");
    view = Utils.findRequiredView(source, R.id.rlNotice, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rlNotice, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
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
    rlRecommendView = view;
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
    B2CBottomFragment target = this.target;
    // Nulling target below makes a second unbind throw here instead of writing to a cleared
    // binding.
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

    // Listeners are removed through the rows saved in this object, because the fragment's own row
    // fields were already set to null above.
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
  }
}
