/*
 * Connects AuctionListSearchActivity's annotated fields to views in its layout and sends clicks on
 * the search button, cancel text and clear icon to its onViewClicked. The one-argument constructor
 * binds against the activity window's decor view, and the two-argument one looks up each required
 * view by id and casts it to the field's type. The three clickable views are also kept in their
 * own fields so unbind can take their listeners off. unbind works once, nulling the activity's
 * view fields and those listeners, and a second call throws IllegalStateException.
 */
package com.fensafen.mingshang.ui.home.auction;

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

public class AuctionListSearchActivity_ViewBinding implements Unbinder {
  private AuctionListSearchActivity target;

  private View ibSearchView;
  private View tvCancelView;
  private View ivClearView;

  @UiThread
  public AuctionListSearchActivity_ViewBinding(AuctionListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionListSearchActivity_ViewBinding(final AuctionListSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'onViewClicked'");
    target.ibSearch = Utils.castView(view, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
    ibSearchView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap runs onViewClicked once.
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
    target.topBarSearch = Utils.findRequiredViewAsType(source, R.id.top_bar_search, "field 'topBarSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView has no click binding, so it is found and cast in one step and not kept
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionListSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ibSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.topBarSearch = null;
    target.ivClear = null;
    target.recyclerView = null;

    // Taking the listeners off drops the views' references to the activity through these anonymous
    // classes.
    ibSearchView.setOnClickListener(null);
    ibSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
