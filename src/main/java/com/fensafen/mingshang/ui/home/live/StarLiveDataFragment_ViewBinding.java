/*
 * Looks up five TextViews of a StarLiveDataFragment under a given root view, stores them in its
 * fields and nulls them on unbind(). There is only the two-argument constructor, so the caller
 * must supply the root, here the view returned by onCreateView. Each lookup throws if the id is
 * missing or the view is not a TextView.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class StarLiveDataFragment_ViewBinding implements Unbinder {
  private StarLiveDataFragment target;

  @UiThread
  public StarLiveDataFragment_ViewBinding(StarLiveDataFragment target, View source) {
    this.target = target;

    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tvConstellation, "field 'tvConstellation'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLiveDataFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.tvAge = null;
    target.tvConstellation = null;
    target.tvCity = null;
    target.tvSign = null;
  }
}
