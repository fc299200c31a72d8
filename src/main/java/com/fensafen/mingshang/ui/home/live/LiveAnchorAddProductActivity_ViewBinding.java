/*
 * Binds LiveAnchorAddProductActivity's title, confirm button and product list by id. It routes
 * clicks on the confirm button and on the back icon to the activity's single onViewClicked(View)
 * handler. unbind() clears those fields and listeners and may run only once.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveAnchorAddProductActivity_ViewBinding implements Unbinder {
  private LiveAnchorAddProductActivity target;

  private View view2131297946;

  private View view2131296874;

  @UiThread
  public LiveAnchorAddProductActivity_ViewBinding(LiveAnchorAddProductActivity target) {
    // For an activity, the search root is the window's decor view, so its content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAnchorAddProductActivity_ViewBinding(final LiveAnchorAddProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    // The back icon has no field on the activity; it is kept here only so its listener can be
    // removed in unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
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
    LiveAnchorAddProductActivity target = this.target;
    // Clearing target first turns a second unbind() into an IllegalStateException instead of a
    // repeated cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvProduct = null;

    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
