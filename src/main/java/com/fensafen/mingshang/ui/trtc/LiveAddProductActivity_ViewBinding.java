/*
 * Wires LiveAddProductActivity's views to its fields and clears them again on unbind. The
 * constructor finds each view by id and casts it to the field's type. For the back and confirm
 * views it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked. Those two views are kept here so unbind can detach their listeners after the
 * target's fields are nulled, and unbind may run only once.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the product list and title bar; back and confirm go to onViewClicked.
 */
public class LiveAddProductActivity_ViewBinding implements Unbinder {
  private LiveAddProductActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public LiveAddProductActivity_ViewBinding(LiveAddProductActivity target) {
    // The one-argument form searches the activity's whole window decor view, so any view in the
    // inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAddProductActivity_ViewBinding(final LiveAddProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here because unbind nulls target.ivBack first and still needs this reference to remove
    // the listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAddProductActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
