/*
 * Finds the six summary views of LiveCreateConfirmActivity by id and assigns them to its fields,
 * and unbind() sets those fields back to null. No click listeners are attached here; that activity
 * wires its buttons itself.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveCreateConfirmActivity_ViewBinding implements Unbinder {
  private LiveCreateConfirmActivity target;

  @UiThread
  public LiveCreateConfirmActivity_ViewBinding(LiveCreateConfirmActivity target) {
    // The decor view is the lookup root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCreateConfirmActivity_ViewBinding(LiveCreateConfirmActivity target, View source) {
    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.ivRecommend, "field 'ivRecommend'", ImageView.class);
    // The layout ids etTheme and etValidity are stored in fields named tvTheme and tvValidity and
    // checked only as TextView.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'tvTheme'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.etValidity, "field 'tvValidity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCreateConfirmActivity target = this.target;
    // Calling unbind() a second time throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.ivCover = null;
    target.ivRecommend = null;
    target.tvTheme = null;
    target.tvValidity = null;
    target.tvCity = null;
  }
}
