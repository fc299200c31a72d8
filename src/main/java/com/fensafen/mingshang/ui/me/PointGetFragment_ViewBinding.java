/*
 * Connects a PointGetFragment to its views. The constructor looks up four required views under the
 * given root, stores them in the fragment's fields, and routes clicks on the card view to the
 * fragment's onViewClicked. unbind undoes all of this and works only once per binding.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class PointGetFragment_ViewBinding implements Unbinder {
  private PointGetFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment has no field for this
   * view.
   */
  private View cardView;

  @UiThread
  public PointGetFragment_ViewBinding(final PointGetFragment target, View source) {
    this.target = target;

    View view;
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tvPointNum, "field 'tvPointNum'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
    cardView = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap reaches
    // onViewClicked once.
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
    PointGetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above instead of
    // touching cleared state.
    this.target = null;

    target.tvPointNum = null;
    target.tvMonth = null;
    target.rv = null;
    target.refreshLayout = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
