/*
 * Wires the tvStart view in a fragment's layout to the fragment's onViewClicked handler through a
 * debouncing click listener, and unbind undoes that wiring.
 */
package com.fensafen.mingshang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GuideTwoFragment_ViewBinding implements Unbinder {
  private GuideTwoFragment target;

  private View tvStartView;

  @UiThread
  public GuideTwoFragment_ViewBinding(final GuideTwoFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no tvStart view, so the fragment's layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.tvStart, "method 'onViewClicked'");
    tvStartView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener captured the fragment, so clearing it stops the view from holding the
    // fragment after unbinding.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
