/*
 * Binds SubNumberListActivity's views to its fields. The constructor looks up the RecyclerView and
 * SwipeRefreshLayout in the source view, which is the window's decor view by default, and stores
 * them on the activity. It then attaches debounced click listeners to the back and search views
 * that pass the clicked view on to onViewClicked. unbind reverses all of this by nulling the
 * fields and detaching both listeners; the two clickable views are kept only so they can be
 * detached.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SubNumberListActivity_ViewBinding implements Unbinder {
  private SubNumberListActivity target;

  private View rlBackView;
  private View rlSearchView;

  @UiThread
  public SubNumberListActivity_ViewBinding(SubNumberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubNumberListActivity_ViewBinding(final SubNumberListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSearch, "method 'onViewClicked'");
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
    SubNumberListActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
