/*
 * Connects a LocationDetailsActivity to its views under a root view. It looks up the map, name and
 * address views into the activity's fields and sends clicks on three views to the activity's
 * onViewClicked. Each clickable view is also kept in a private field so that unbind can remove its
 * listener. unbind clears the fields and listeners and works only once.
 */
package com.fensafen.mingshang.ui.chat;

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

public class LocationDetailsActivity_ViewBinding implements Unbinder {
  private LocationDetailsActivity target;

  private View ivMoreView;

  private View ivBackView;

  private View imgGuideView;

  @UiThread
  public LocationDetailsActivity_ViewBinding(LocationDetailsActivity target) {
    // The window's decor view is used as the root, so every id is searched for in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationDetailsActivity_ViewBinding(final LocationDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // iv_more is both a field and a click source, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and imgGuide only take clicks; their views are kept here solely so that unbind can
    // detach the listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGuide, "method 'onViewClicked'");
    imgGuideView = view;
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
    LocationDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivMore = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbind.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgGuideView.setOnClickListener(null);
    imgGuideView = null;
  }
}
