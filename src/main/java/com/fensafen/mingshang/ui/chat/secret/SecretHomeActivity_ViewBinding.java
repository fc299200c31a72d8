/*
 * Binds SecretHomeActivity's banner, two grids and search row to the views with matching ids, and
 * routes clicks on the search row, the back icon and both "more" links to its onViewClicked. The
 * constructor looks up each view once, throwing if one is missing. It keeps the four clicked views
 * so that unbind can detach their listeners and null the activity's fields, and unbind works only
 * once.
 */
package com.fensafen.mingshang.ui.chat.secret;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.youth.banner.Banner;

public class SecretHomeActivity_ViewBinding implements Unbinder {
  private SecretHomeActivity target;

  /**
   * Clicked views are kept only so unbind can remove the listeners set in the constructor.
   */
  private View rlSearchClickView;

  private View ivBackClickView;

  private View tvHotMoreClickView;

  private View tvSecretFriendsMoreClickView;

  @UiThread
  public SecretHomeActivity_ViewBinding(SecretHomeActivity target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretHomeActivity_ViewBinding(final SecretHomeActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rvHot, "field 'rvHot'", RecyclerView.class);
    target.rvSecretFriends = Utils.findRequiredViewAsType(source, R.id.rvSecretFriends, "field 'rvSecretFriends'", RecyclerView.class);
    // The search row is both a field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon and the two "more" links have no fields on the activity, so only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHotMore, "method 'onViewClicked'");
    tvHotMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSecretFriendsMore, "method 'onViewClicked'");
    tvSecretFriendsMoreClickView = view;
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
    SecretHomeActivity target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvHot = null;
    target.rvSecretFriends = null;
    target.rlSearch = null;

    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvHotMoreClickView.setOnClickListener(null);
    tvHotMoreClickView = null;
    tvSecretFriendsMoreClickView.setOnClickListener(null);
    tvSecretFriendsMoreClickView = null;
  }
}
