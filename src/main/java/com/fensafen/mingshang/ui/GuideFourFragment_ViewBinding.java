/*
 * Connects a GuideFourFragment to its view: the constructor looks up tvStart, stores it in the
 * fragment's field and routes its clicks to onViewClicked. unbind undoes both steps, so it must
 * follow the constructor and be called only once.
 */
package com.fensafen.mingshang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class GuideFourFragment_ViewBinding implements Unbinder {
  private GuideFourFragment target;

  private View tvStartView;

  @UiThread
  public GuideFourFragment_ViewBinding(final GuideFourFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the layout lacks tvStart; the message
    // names the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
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
    GuideFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
