/*
 * Attaches debounced click listeners to the close, info, record and create views of
 * LiveMeActivity's layout, all forwarding to its onViewClicked(View), and detaches them in
 * unbind(). The activity receives no view fields; the four private references exist only so
 * unbind() can reach the views again. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveMeActivity_ViewBinding implements Unbinder {
  private LiveMeActivity target;

  private View ivCloseView;
  private View tvInfoView;
  private View tvRecordView;
  private View tvCreateView;

  @UiThread
  public LiveMeActivity_ViewBinding(LiveMeActivity target) {
    // Searches from the decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMeActivity_ViewBinding(final LiveMeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, instead of leaving the click
    // unbound.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfo, "method 'onViewClicked'");
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreate, "method 'onViewClicked'");
    tvCreateView = view;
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
    LiveMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only listeners need clearing, because this binding wrote no view fields into the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
