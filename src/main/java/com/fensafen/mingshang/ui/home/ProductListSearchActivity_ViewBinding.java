/*
 * Binds the search screen's views into the activity's fields and routes clicks on the search
 * button, the cancel text and the clear icon to onViewClicked, which branches on view id. Lookups
 * run from the given root view, the window's decor view by default, and fail when an id is
 * missing. unbind clears the fields, then the three listeners, and throws if it is called a second
 * time.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class ProductListSearchActivity_ViewBinding implements Unbinder {
  private ProductListSearchActivity target;

  /**
   * The three View fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View ibSearchView;

  private View tvCancelView;

  private View ivClearView;

  @UiThread
  public ProductListSearchActivity_ViewBinding(ProductListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListSearchActivity_ViewBinding(final ProductListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'onViewClicked'");
    target.ibSearch = Utils.castView(view, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
    ibSearchView = view;
    // The debouncing wrapper drops extra taps until the first one has been handled, so one tap
    // submits the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewTitleBar = Utils.findRequiredView(source, R.id.viewTitleBar, "field 'viewTitleBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListSearchActivity target = this.target;
    // A null target means unbind already ran, so the call fails instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.ivClear = null;
    target.recyclerView = null;
    target.viewTitleBar = null;

    // Listeners are removed through the references kept here, because the activity's fields were
    // nulled just above.
    ibSearchView.setOnClickListener(null);
    ibSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
