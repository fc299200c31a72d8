/*
 * Connects SharePositionActivity to its layout. It looks up the map view, list and title by id and
 * stores them in the activity's fields, and it sends clicks on the iv_finish, iv_underGround and
 * my_location views to onViewClicked. unbind undoes both and may run only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fensafen.mingshang.R;

public class SharePositionActivity_ViewBinding implements Unbinder {
  private SharePositionActivity target;

  /**
   * Kept so that unbind can detach each click listener.
   */
  private View ivFinishView;
  private View ivUnderGroundView;
  private View myLocationView;

  @UiThread
  public SharePositionActivity_ViewBinding(SharePositionActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePositionActivity_ViewBinding(final SharePositionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the quoted field or method if the id is missing from the
    // layout.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    // The debouncing listener drops repeat clicks until the main thread has run again, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_underGround, "method 'onViewClicked'");
    ivUnderGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location, "method 'onViewClicked'");
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePositionActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so mapView, recyclerView and tvTitle must
    // not be used once unbind has run.
    target.mapView = null;
    target.recyclerView = null;
    target.tvTitle = null;

    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    ivUnderGroundView.setOnClickListener(null);
    ivUnderGroundView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
  }
}
