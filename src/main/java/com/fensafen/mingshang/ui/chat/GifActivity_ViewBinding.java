/*
 * Stores the back button, the GIF view and the add text from the activity's layout in its fields,
 * and sends taps on back and on add to onViewClicked with the tapped view. unbind clears the
 * fields and both listeners, and throws if it is called a second time.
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

import com.fensafen.mingshang.R;

/**
 * Binds the GIF view; back and add go to onViewClicked.
 */
public class GifActivity_ViewBinding implements Unbinder {
  private GifActivity target;

  private View ivBackView;

  /**
   * Held only so unbind can detach the listener from the add view.
   */
  private View tvAddView;

  @UiThread
  public GifActivity_ViewBinding(GifActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifActivity_ViewBinding(final GifActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is debounced, so a quick double tap on add calls onViewClicked once and saves
    // the GIF only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The GIF view gets no listener, so it is found and cast in a single step.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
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
    GifActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivGif = null;
    target.tvAdd = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
