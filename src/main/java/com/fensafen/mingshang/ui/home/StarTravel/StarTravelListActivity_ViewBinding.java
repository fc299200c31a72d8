/*
 * Connects the activity's annotated view fields to views found by id, and forwards clicks on the
 * back button to onViewClicked. unbind clears each of those fields and the click listener, and can
 * be called only once.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class StarTravelListActivity_ViewBinding implements Unbinder {
  private StarTravelListActivity target;

  /**
   * Holds the back-button view so that unbind can remove its click listener later.
   */
  private View view2131296874;

  @UiThread
  public StarTravelListActivity_ViewBinding(StarTravelListActivity target) {
    // Uses the window's decor view as the root when looking up every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarTravelListActivity_ViewBinding(final StarTravelListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes binding fail instead
    // of leaving the field null.
    target.titleHeadBg = Utils.findRequiredViewAsType(source, R.id.titleHeadBg, "field 'titleHeadBg'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
    // The debouncing listener ignores a second click that comes in too soon after the first, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarTravelListActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHeadBg = null;
    target.rvList = null;
    target.tvTips = null;
    target.refreshLayout = null;

    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
