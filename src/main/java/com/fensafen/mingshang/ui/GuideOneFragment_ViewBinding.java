/*
 * Routes taps on the fragment's tvStart view to onViewClicked without filling a field for it. The
 * view is kept here only so that unbind can detach the listener.
 */
package com.fensafen.mingshang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GuideOneFragment_ViewBinding implements Unbinder {
  private GuideOneFragment target;

  private View tvStartView;

  @UiThread
  public GuideOneFragment_ViewBinding(final GuideOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStart, "method 'onViewClicked'");
    tvStartView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideOneFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
