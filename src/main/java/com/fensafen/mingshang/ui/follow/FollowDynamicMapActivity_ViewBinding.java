/*
 * Connects FollowDynamicMapActivity to its layout. The constructor finds the back button, title,
 * map and address views by id and stores them in the activity's fields. Only the back button gets
 * a debounced listener, which calls the no-argument onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind() nulls the four fields and detaches the listener, and
 * it throws if called a second time.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for FollowDynamicMapActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class FollowDynamicMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); null here means the binding has already been released.
   */
  private FollowDynamicMapActivity target;

  /**
   * The only clickable view, kept so unbind() can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public FollowDynamicMapActivity_ViewBinding(FollowDynamicMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowDynamicMapActivity_ViewBinding(final FollowDynamicMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks iv_back, naming both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument; it only
        // finishes the screen.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout view under this id has to be the AMap 2D MapView, or the cast throws with the
    // field name.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDynamicMapActivity target = this.target;
    // A repeated unbind throws here instead of dereferencing the already cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.tvAddress = null;

    // Detaching the listener removes the last link from the back button to the activity before the
    // reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
