/*
 * Looks up the five views of B2CFeedbackDetailActivity inside a root view and stores them in the
 * activity's @BindView fields, then clears them on unbind. The one-argument constructor uses the
 * window's decor view as the root. findRequiredViewAsType fails if an id is absent or the view has
 * a different type.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class B2CFeedbackDetailActivity_ViewBinding implements Unbinder {
  private B2CFeedbackDetailActivity target;

  @UiThread
  public B2CFeedbackDetailActivity_ViewBinding(B2CFeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B2CFeedbackDetailActivity_ViewBinding(B2CFeedbackDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B2CFeedbackDetailActivity target = this.target;
    // unbind may run only once per binding. The target reference is nulled first, so a second call
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.recyclerView = null;
  }
}
