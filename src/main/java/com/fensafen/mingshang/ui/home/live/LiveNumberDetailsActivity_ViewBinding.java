/*
 * Looks up a LiveNumberDetailsActivity's title, image, live-state, time and product views, stores
 * them in its fields, and routes back-button clicks to its onViewClicked(). The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * root view given. Each lookup throws if the id is missing or the view has another type. unbind()
 * nulls the fields and detaches the listener, and works only once per binding.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveNumberDetailsActivity_ViewBinding implements Unbinder {
  private LiveNumberDetailsActivity target;

  /**
   * Kept only so that unbind() can remove the click listener from the back button, which has no
   * field in the activity.
   */
  private View ivBackView;

  @UiThread
  public LiveNumberDetailsActivity_ViewBinding(LiveNumberDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveNumberDetailsActivity_ViewBinding(final LiveNumberDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivFirstPic = Utils.findRequiredViewAsType(source, R.id.ivFirstPic, "field 'ivFirstPic'", ImageView.class);
    target.tvIsLive = Utils.findRequiredViewAsType(source, R.id.tvIsLive, "field 'tvIsLive'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rlProduct, "field 'rlProduct'", RelativeLayout.class);
    // The listener calls the no-argument onViewClicked(), and the debouncing base class filters
    // rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNumberDetailsActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFirstPic = null;
    target.tvIsLive = null;
    target.tvTime = null;
    target.rvProduct = null;
    target.rlProduct = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
