/*
 * Connects FollowDynamicFragment to its inflated layout. The two-argument constructor finds
 * thirteen views under the given root and stores each one in the fragment's field. It gives
 * ivRight, tvSearch, cvCareer and cvCountry a debounced listener that passes the tapped view to
 * one onViewClicked(View). There is no decor-view constructor, so the caller passes the fragment's
 * root view, and the binding is valid only while that view exists. unbind() nulls the fields,
 * detaches the four listeners and throws if it is called twice.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Butter Knife binding for FollowDynamicFragment: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class FollowDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind(); a second unbind detects that and throws.
   */
  private FollowDynamicFragment target;

  /**
   * The four clickable views are kept so unbind() can remove their listeners.
   */
  private View ivRightView;

  private View tvSearchView;

  private View cvCareerView;

  private View cvCountryView;

  @UiThread
  public FollowDynamicFragment_ViewBinding(final FollowDynamicFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ivBack is only bound here; no click listener is attached to it in this fragment.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each listener forwards the view itself, so the fragment's onViewClicked has to switch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The career and country labels are bound without listeners, and taps are taken by the
    // surrounding CardViews bound right after each one.
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tvCareer, "field 'tvCareer'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.cvCountry, "field 'cvCountry' and method 'onViewClicked'");
    target.cvCountry = Utils.castView(view, R.id.cvCountry, "field 'cvCountry'", CardView.class);
    cvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The career and country lists are bound as plain RecyclerViews; their adapters and visibility
    // are left to the fragment.
    target.rvCareer = Utils.findRequiredViewAsType(source, R.id.rvCareer, "field 'rvCareer'", RecyclerView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    // The SwipeRefreshLayout is only looked up here; its refresh listener is not set by this
    // binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDynamicFragment target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.titleBar = null;
    target.tvSearch = null;
    target.tvCareer = null;
    target.cvCareer = null;
    target.tvCountry = null;
    target.cvCountry = null;
    target.rvCareer = null;
    target.rvCountry = null;
    target.refreshLayout = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back at
    // the fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cvCareerView.setOnClickListener(null);
    cvCareerView = null;
    cvCountryView.setOnClickListener(null);
    cvCountryView = null;
  }
}
