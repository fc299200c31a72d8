/*
 * Looks up the RecyclerView and SwipeRefreshLayout of a LiveSearchListActivity and sends clicks on
 * the back button and the search bar to its onViewClicked(View). The clicked view is passed on so
 * the activity's switch on its id can tell them apart. The one-argument constructor searches the
 * window's decor view. unbind() nulls the fields and both listeners, and throws if called again.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class LiveSearchListActivity_ViewBinding implements Unbinder {
  private LiveSearchListActivity target;

  /**
   * The two clickable views are kept only so that unbind() can detach their listeners.
   */
  private View ivBackView;

  private View rlSearchView;

  @UiThread
  public LiveSearchListActivity_ViewBinding(LiveSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSearchListActivity_ViewBinding(final LiveSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search bar gets its own listener, and it forwards to the same handler as the back
    // button.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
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
    LiveSearchListActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields so the check holds
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
