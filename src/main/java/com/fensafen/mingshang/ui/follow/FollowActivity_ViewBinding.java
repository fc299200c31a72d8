/*
 * Connects FollowActivity's view fields and its onViewClicked handler to the views of its layout,
 * and later disconnects them. The constructor looks up each view by id under a root view and
 * stores it in the activity's field. For tvSearch, cvCountry and cvCareer it also keeps the view
 * and attaches a click listener that forwards to onViewClicked. unbind reverses all of this and
 * may be called only once.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class FollowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FollowActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View tvSearchView;
  private View cvCountryView;
  private View cvCareerView;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given field description if the id is not found or the
    // view has a different type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Ignores repeat clicks that arrive before the previous one has been handled, then passes the
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cvCountry, "field 'cvCountry' and method 'onViewClicked'");
    target.cvCountry = Utils.castView(view, R.id.cvCountry, "field 'cvCountry'", CardView.class);
    cvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tvCareer, "field 'tvCareer'", TextView.class);
    target.rvCareer = Utils.findRequiredViewAsType(source, R.id.rvCareer, "field 'rvCareer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cvCareer, "field 'cvCareer' and method 'onViewClicked'");
    target.cvCareer = Utils.castView(view, R.id.cvCareer, "field 'cvCareer'", CardView.class);
    cvCareerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ibBack = null;
    target.tvSearch = null;
    target.tvFollow = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rvCountry = null;
    target.cvCountry = null;
    target.tvCareer = null;
    target.rvCareer = null;
    target.cvCareer = null;
    target.tvCountry = null;

    // Clearing the listeners drops the views' references back to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cvCountryView.setOnClickListener(null);
    cvCountryView = null;
    cvCareerView.setOnClickListener(null);
    cvCareerView = null;
  }
}
