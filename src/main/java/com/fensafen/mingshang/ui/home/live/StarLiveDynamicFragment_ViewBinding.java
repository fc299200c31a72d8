/*
 * Assigns StarLiveDynamicFragment's RecyclerView and SwipeRefreshLayout fields from the fragment's
 * root view; no clicks are wired, so unbind() only nulls the two fields and rejects a second call.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for StarLiveDynamicFragment: the constructor looks up its views, and
 * unbind() clears them once.
 */
public class StarLiveDynamicFragment_ViewBinding implements Unbinder {
  private StarLiveDynamicFragment target;

  /**
   * Takes the root view explicitly, since a fragment binding has no window decor view to default
   * to.
   */
  @UiThread
  public StarLiveDynamicFragment_ViewBinding(StarLiveDynamicFragment target, View source) {
    this.target = target;

    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLiveDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeat call into the exception above.
    this.target = null;

    target.rvPic = null;
    target.refreshLayout = null;
  }
}
