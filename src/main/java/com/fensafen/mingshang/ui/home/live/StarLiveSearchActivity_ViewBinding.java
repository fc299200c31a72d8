/*
 * Connects StarLiveSearchActivity to its layout. It finds six views by id, assigns them to the
 * activity's fields, and routes clicks on the cancel, more and clear views to onViewClicked
 * through debouncing listeners. The three clicked views are kept in fields so unbind can remove
 * their listeners before clearing all references. unbind throws if it is called a second time.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class StarLiveSearchActivity_ViewBinding implements Unbinder {
  private StarLiveSearchActivity target;

  /**
   * Each of these fields holds one clicked view, kept so unbind can detach its listener.
   */
  private View view2131297714;

  private View view2131297860;

  private View view2131296794;

  @UiThread
  public StarLiveSearchActivity_ViewBinding(StarLiveSearchActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarLiveSearchActivity_ViewBinding(final StarLiveSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rvLike, "field 'rvLike'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rlLike, "field 'rlLike'", RelativeLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view2131297714 = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onViewClicked'");
    view2131296794 = view;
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
    StarLiveSearchActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTag = null;
    target.rvLike = null;
    target.rvHistory = null;
    target.etSearch = null;
    target.rlLike = null;
    target.tvHot = null;

    // Each listener is detached before the reference to its view is dropped.
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
