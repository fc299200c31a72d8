/*
 * Binds FollowSearchListActivity's view fields to views found under a root view, and routes clicks
 * on four of them to onViewClicked; unbind reverses both. The constructor must run after the
 * activity's layout is set, because each required lookup fails when its id is missing. unbind may
 * be called only once, since it throws when the target is already cleared. Each clickable view is
 * kept in its own field so unbind can remove its listener.
 */
package com.fensafen.mingshang.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class FollowSearchListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private FollowSearchListActivity target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view2131296698;

  /**
   * Search icon, kept so unbind can detach its listener.
   */
  private View view2131296853;

  /**
   * Keyword header text, kept so unbind can detach its listener.
   */
  private View view2131297954;

  /**
   * Search bar row, kept so unbind can detach its listener.
   */
  private View view2131297301;

  @UiThread
  public FollowSearchListActivity_ViewBinding(FollowSearchListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowSearchListActivity_ViewBinding(final FollowSearchListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view2131296698 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch, recyclerView and refreshLayout get no click listener here; their listeners are set
    // in the activity's initView.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSearStarName, "field 'tvSearStarName' and method 'onViewClicked'");
    target.tvSearStarName = Utils.castView(view, R.id.tvSearStarName, "field 'tvSearStarName'", TextView.class);
    view2131297954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSearBar, "field 'rlSearBar' and method 'onViewClicked'");
    target.rlSearBar = Utils.castView(view, R.id.rlSearBar, "field 'rlSearBar'", RelativeLayout.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowSearchListActivity target = this.target;
    // A second call to unbind throws. The target is cleared first, and then the views are released
    // from it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.tvSearStarName = null;
    target.rlSearBar = null;
    target.refreshLayout = null;

    // Each listener captures the activity, so removing it stops the views from holding a reference
    // back to the activity.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131297954.setOnClickListener(null);
    view2131297954 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
