/*
 * Binds SportHomeActivity's six annotated view fields by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any root view it is given. Each lookup goes through Utils.findRequiredViewAsType, and
 * the description string names the field that the lookup fills. unbind clears the stored target
 * before it nulls the fields, so it works once and any later call throws.
 */
package com.fensafen.mingshang.ui.chat.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SportHomeActivity_ViewBinding implements Unbinder {
  private SportHomeActivity target;

  @UiThread
  public SportHomeActivity_ViewBinding(SportHomeActivity target) {
    // Uses the whole window's decor view as the root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportHomeActivity_ViewBinding(SportHomeActivity target, View source) {
    this.target = target;

    target.rvSportsInformation = Utils.findRequiredViewAsType(source, R.id.rvSportsInformation, "field 'rvSportsInformation'", RecyclerView.class);
    target.rvSportsPeriphery = Utils.findRequiredViewAsType(source, R.id.rvSportsPeriphery, "field 'rvSportsPeriphery'", RecyclerView.class);
    target.tvMoreInformation = Utils.findRequiredViewAsType(source, R.id.tv_more_information, "field 'tvMoreInformation'", TextView.class);
    target.tvMorePeriphery = Utils.findRequiredViewAsType(source, R.id.tv_more_periphery, "field 'tvMorePeriphery'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportHomeActivity target = this.target;
    // A second unbind finds target null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the binding no longer refers to the activity, even if nulling the
    // fields below were interrupted.
    this.target = null;

    target.rvSportsInformation = null;
    target.rvSportsPeriphery = null;
    target.tvMoreInformation = null;
    target.tvMorePeriphery = null;
    target.ivEmpty = null;
    target.tvNoData = null;
  }
}
