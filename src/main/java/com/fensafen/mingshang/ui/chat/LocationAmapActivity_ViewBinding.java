/*
 * Connects LocationAmapActivity's annotated fields and its click handler to views in the
 * activity's layout. The two-argument constructor looks up each required view by id and assigns
 * the five view fields. It also routes clicks on tvCancel, tvSend and my_location into
 * onViewClicked through debouncing listeners, and unbind undoes every step.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fensafen.mingshang.R;

public class LocationAmapActivity_ViewBinding implements Unbinder {
  private LocationAmapActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297714;

  private View view2131297966;

  private View view2131297117;

  @UiThread
  public LocationAmapActivity_ViewBinding(LocationAmapActivity target) {
    // The window's decor view serves as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationAmapActivity_ViewBinding(final LocationAmapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.autonavi_mapView, "field 'mapView'", MapView.class);
    target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
    target.markerAddress = Utils.findRequiredViewAsType(source, R.id.marker_address, "field 'markerAddress'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view2131297714 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location, "method 'onViewClicked'");
    view2131297117 = view;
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
    LocationAmapActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.locationPin = null;
    target.markerAddress = null;
    target.recyclerList = null;
    target.etLocation = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
