/*
 * Connects ActivitiesFilterListActivity's @BindView fields and @OnClick handler to the views under
 * a root view. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. The five clickable views (ivBack, tvSearch, rlSort, cardView, viewBackground) also
 * get a DebouncingOnClickListener that forwards to onViewClicked, and they are kept in fields.
 * unbind nulls the activity fields and detaches those listeners; a second call throws
 * IllegalStateException.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * target stays non-null from construction until unbind, and unbind uses that to detect a repeated
 * call.
 */
public class ActivitiesFilterListActivity_ViewBinding implements Unbinder {
  private ActivitiesFilterListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackClickView;

  private View tvSearchClickView;

  private View rlSortClickView;

  private View cardViewClickView;

  private View viewBackgroundClickView;

  @UiThread
  public ActivitiesFilterListActivity_ViewBinding(ActivitiesFilterListActivity target) {
    // Searches from the window's decor view, so any id in the activity's content view is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesFilterListActivity_ViewBinding(final ActivitiesFilterListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when no view with this id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // Fails with the field name if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing wrapper drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSort, "field 'rlSort' and method 'onViewClicked'");
    target.rlSort = Utils.castView(view, R.id.rlSort, "field 'rlSort'", RelativeLayout.class);
    rlSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    target.rvSinger = Utils.findRequiredViewAsType(source, R.id.rvSinger, "field 'rvSinger'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground' and method 'onViewClicked'");
    // viewBackground is declared as a plain View, so no cast is needed.
    target.viewBackground = view;
    viewBackgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbLatest = Utils.findRequiredViewAsType(source, R.id.rbLatest, "field 'rbLatest'", RadioButton.class);
    target.rbPop = Utils.findRequiredViewAsType(source, R.id.rbPop, "field 'rbPop'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rvSort, "field 'rvSort'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesFilterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.tvSort = null;
    target.rlSort = null;
    target.tvSelect = null;
    target.rvSinger = null;
    target.cardView = null;
    target.recyclerView = null;
    target.viewBackground = null;
    target.rbLatest = null;
    target.rbPop = null;
    target.radioGroup = null;
    target.rvSort = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity, so the views no longer call
    // onViewClicked after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    rlSortClickView.setOnClickListener(null);
    rlSortClickView = null;
    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
    viewBackgroundClickView.setOnClickListener(null);
    viewBackgroundClickView = null;
  }
}
