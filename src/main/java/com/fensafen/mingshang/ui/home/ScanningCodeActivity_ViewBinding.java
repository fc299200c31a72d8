/*
 * Binds ScanningCodeActivity's three display fields and its back click with Butter Knife. The
 * iv_back view gets a debouncing listener that calls the no-argument onViewClicked(). unbind()
 * nulls the fields and removes the listener, and a second call throws.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for ScanningCodeActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class ScanningCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes any repeated unbind() throw.
   */
  private ScanningCodeActivity target;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind() can
   * detach its listener.
   */
  private View ivBackView;

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target) {
    // Searches the decor view, so tv_title, tvName, ivQR and iv_back must all be in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeActivity_ViewBinding(final ScanningCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeActivity target = this.target;
    // Throws on a second unbind() before clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.ivQR = null;

    // Removing the listener drops the back view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
