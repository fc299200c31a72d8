/*
 * Binds the photo, video and cancel text views of a TakePhotoVideoActivity and sends each one's
 * clicks to the shared onViewClicked(View), which switches on the clicked view's id.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the photo, video and cancel choices to onViewClicked.
 */
public class TakePhotoVideoActivity_ViewBinding implements Unbinder {
  private TakePhotoVideoActivity target;

  /**
   * Raw view references kept for unbind(), which must detach the click listeners after the
   * target's typed fields are already null.
   */
  private View tvPhotoView;

  private View tvVideoView;

  private View tvCancelView;

  @UiThread
  public TakePhotoVideoActivity_ViewBinding(TakePhotoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoVideoActivity_ViewBinding(final TakePhotoVideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown if R.id.tv_photo is missing, naming
    // both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged so onViewClicked() can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    TakePhotoVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    target.tvPhoto = null;
    target.tvVideo = null;
    target.tvCancel = null;

    // Detaching the listeners means the views no longer hold inner classes that reference the
    // activity.
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
