/*
 * Connects MyFollowDynamicActivity's layout views to its fields. The one-argument constructor
 * searches the activity's window decor view, and the two-argument constructor searches any root it
 * is given. The two tap targets, ivRight and iv_back, both call the single onViewClicked(View)
 * method, which has to tell them apart by view id. Every lookup is required, so a layout missing
 * any of these ids fails during binding with a message naming the field.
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
 * Butter Knife binding for MyFollowDynamicActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class MyFollowDynamicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and a later call uses that null to detect
   * that bindings were already released.
   */
  private MyFollowDynamicActivity target;

  /**
   * Saved so that unbind() can still remove the click listener after target.ivRight has been set
   * to null.
   */
  private View ivRightView;

  /**
   * Saved for the same reason as ivRightView, covering the back button's listener.
   */
  private View ivBackView;

  @UiThread
  public MyFollowDynamicActivity_ViewBinding(MyFollowDynamicActivity target) {
    // Uses the whole window decor view as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowDynamicActivity_ViewBinding(final MyFollowDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Fetched as a plain View first, so one reference can be cast into the field, saved, and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageButton.class);
    ivRightView = view;
    // The listener is debounced, so a rapid second tap is ignored. The tapped View is passed on so
    // that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    target.cvCountry = Utils.findRequiredViewAsType(source, R.id.cvCountry, "field 'cvCountry'", CardView.class);
    target.rvCareer = Utils.findRequiredViewAsType(source, R.id.rvCareer, "field 'rvCareer'", RecyclerView.class);
    target.cvCareer = Utils.findRequiredViewAsType(source, R.id.cvCareer, "field 'cvCareer'", CardView.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tvCareer, "field 'tvCareer'", TextView.class);
    target.cvKeyword = Utils.findRequiredViewAsType(source, R.id.cvKeyword, "field 'cvKeyword'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowDynamicActivity target = this.target;
    // Throws on a second unbind() instead of going on to call methods on the saved views, which
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivRight = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.titleBar = null;
    target.tvCountry = null;
    target.rvCountry = null;
    target.cvCountry = null;
    target.rvCareer = null;
    target.cvCareer = null;
    target.tvCareer = null;
    target.cvKeyword = null;

    // Listeners are removed through the saved views, which do not depend on the target's fields
    // that were just cleared.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
