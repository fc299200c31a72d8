/*
 * Binds tvAll and tvPhoto on B2CBottomFeedbackFragment and sends clicks on either one to the
 * single onViewClicked, which tells the tabs apart by view id. Both listeners filter out rapid
 * repeat taps. unbind nulls the fields, removes both listeners through the views kept in tvAllView
 * and tvPhotoView, and throws IllegalStateException if it is called twice.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class B2CBottomFeedbackFragment_ViewBinding implements Unbinder {
  private B2CBottomFeedbackFragment target;

  private View tvAllView;

  private View tvPhotoView;

  @UiThread
  public B2CBottomFeedbackFragment_ViewBinding(final B2CBottomFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view is reused for the second lookup; tvAllView still holds the first view.
    view = Utils.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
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
    B2CBottomFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvPhoto = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
  }
}
