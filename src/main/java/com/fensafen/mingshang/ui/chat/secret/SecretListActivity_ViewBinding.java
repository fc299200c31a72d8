/*
 * Binds a SecretListActivity's ViewPager, four icon-and-label pairs and six clickable views, all
 * found under one root. The icon and label views are stored as activity fields only. The back
 * button, search bar and four tab rows are never assigned to the activity, and their clicks all go
 * to its single onViewClicked(View), which has to branch on the view id. unbind() nulls the stored
 * fields and detaches the six listeners.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

/**
 * Binds the anchor list pager and its four tabs; back, search and the tabs go to onViewClicked.
 */
public class SecretListActivity_ViewBinding implements Unbinder {
  private SecretListActivity target;

  /**
   * Only this binding holds the six clickable views, since none of them is assigned to the
   * activity; unbind() needs them to remove the listeners.
   */
  private View ivBackView;

  private View rlSearchView;

  private View rlAllView;

  private View rlRecommendView;

  private View rlPopView;

  private View rlRecentView;

  @UiThread
  public SecretListActivity_ViewBinding(SecretListActivity target) {
    // Searches the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretListActivity_ViewBinding(final SecretListActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are bound by a typed lookup and need no extra reference here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tvRecent, "field 'tvRecent'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvPop = Utils.findRequiredViewAsType(source, R.id.tvPop, "field 'tvPop'", TextView.class);
    // The description names only the method, because the back view is needed for its click alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked() can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab rows are wired in the order All, Recommend, Pop, Recent, which differs from the order of
    // the label fields above; the handler goes by id, not by order.
    view = Utils.findRequiredView(source, R.id.rlAll, "method 'onViewClicked'");
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRecommend, "method 'onViewClicked'");
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPop, "method 'onViewClicked'");
    rlPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRecent, "method 'onViewClicked'");
    rlRecentView = view;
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
    SecretListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind() throw at the check above rather
    // than touch nulled views.
    this.target = null;

    target.viewpager = null;
    target.iv1 = null;
    target.tvRecommend = null;
    target.iv2 = null;
    target.tvAll = null;
    target.iv3 = null;
    target.tvRecent = null;
    target.iv4 = null;
    target.tvPop = null;

    // Detaching the listeners drops the inner classes that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    rlPopView.setOnClickListener(null);
    rlPopView = null;
    rlRecentView.setOnClickListener(null);
    rlRecentView = null;
  }
}
