/*
 * Connects StarLiveMainActivity to its layout. It looks up four views by id, stores them in the
 * activity's annotated fields, and routes clicks on five views to the activity's onViewClicked,
 * which switches on the clicked view's id. The clicked views are kept in fields so unbind can
 * later detach their listeners. unbind clears every reference and may run only once.
 */
package com.fensafen.mingshang.ui.home.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class StarLiveMainActivity_ViewBinding implements Unbinder {
  private StarLiveMainActivity target;

  /**
   * Each of these fields holds one clicked view, set in the constructor and cleared in unbind.
   */
  private View view2131296874;

  private View view2131297410;

  private View view2131296924;

  private View view2131297809;

  private View view2131297752;

  @UiThread
  public StarLiveMainActivity_ViewBinding(StarLiveMainActivity target) {
    // Uses the window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarLiveMainActivity_ViewBinding(final StarLiveMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvStarLive = Utils.findRequiredViewAsType(source, R.id.rvStarLive, "field 'rvStarLive'", RecyclerView.class);
    target.rvCurrentLive = Utils.findRequiredViewAsType(source, R.id.rvCurrentLive, "field 'rvCurrentLive'", RecyclerView.class);
    target.llCurrentLive = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'llCurrentLive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296874 = view;
    // The debouncing listener drops a click that follows another too quickly, then passes the view
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHotMore, "method 'onViewClicked'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrentMore, "method 'onViewClicked'");
    view2131297752 = view;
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
    StarLiveMainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point into the layout.
    target.banner = null;
    target.rvStarLive = null;
    target.rvCurrentLive = null;
    target.llCurrentLive = null;

    // Each listener is detached before the reference to its view is dropped.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
  }
}
