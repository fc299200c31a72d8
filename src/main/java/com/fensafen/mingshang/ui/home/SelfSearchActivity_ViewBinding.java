/*
 * Connects SelfSearchActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and undoes that connection in unbind. The constructor finds six views by id and assigns
 * each to the matching activity field. It gives the search, cancel and clear views a click
 * listener that forwards to onViewClicked. Those three views are also kept here so unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class SelfSearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private SelfSearchActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View ibSearchClickView;
  private View tvCancelClickView;
  private View ivClearClickView;

  @UiThread
  public SelfSearchActivity_ViewBinding(SelfSearchActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfSearchActivity_ViewBinding(final SelfSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'onViewClicked'");
    target.ibSearch = Utils.castView(view, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
    ibSearchClickView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks before calling doClick,
    // which forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBarSearch = Utils.findRequiredViewAsType(source, R.id.top_bar_search, "field 'topBarSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfSearchActivity target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.topBarSearch = null;
    target.ivClear = null;
    target.recyclerView = null;

    ibSearchClickView.setOnClickListener(null);
    ibSearchClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
  }
}
