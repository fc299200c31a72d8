/*
 * Fills fifteen VideoAdDetailsActivity fields from a root view, covering the video player, text
 * and image views, comment list, scroll view and input box, and routes taps on five views to one
 * onViewClicked(View). Two of the five, the back button and the send text, have no field, so the
 * binding's own cached views are the only way unbind() can reach them. unbind() nulls the fields,
 * detaches the five listeners, and throws if called again.
 */
package com.fensafen.mingshang.ui.home.videoAd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Butter Knife binding for VideoAdDetailsActivity: the constructor looks up its views and wires
 * its clicks, and unbind() clears them once.
 */
public class VideoAdDetailsActivity_ViewBinding implements Unbinder {
  private VideoAdDetailsActivity target;

  private View ivLikeView;

  private View ivSharePostView;

  /**
   * Cached view for R.id.get_points, which the activity knows as llGetPoints.
   */
  private View getPointsView;

  private View ivBackView;

  private View tvSendView;

  @UiThread
  public VideoAdDetailsActivity_ViewBinding(VideoAdDetailsActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAdDetailsActivity_ViewBinding(final VideoAdDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The layout id player_list_video differs from the field name; the error text still names the
    // field player.
    target.player = Utils.findRequiredViewAsType(source, R.id.player_list_video, "field 'player'", JCVideoPlayerStandard.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.tvPointsNum = Utils.findRequiredViewAsType(source, R.id.tvPointsNum, "field 'tvPointsNum'", TextView.class);
    // The like and share icons are both fields and click targets, so each is found once, cast,
    // cached and given a listener.
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding passes the tapped view, so onViewClicked must tell the
        // five sources apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSharePost, "field 'ivSharePost' and method 'onViewClicked'");
    target.ivSharePost = Utils.castView(view, R.id.ivSharePost, "field 'ivSharePost'", ImageView.class);
    ivSharePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Bound without a listener; the text is left for the activity to read.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_points, "field 'llGetPoints' and method 'onViewClicked'");
    // Cast to LinearLayout: a different view type at get_points makes this throw with the
    // llGetPoints name.
    target.llGetPoints = Utils.castView(view, R.id.get_points, "field 'llGetPoints'", LinearLayout.class);
    getPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvClickNum = Utils.findRequiredViewAsType(source, R.id.tvClickNum, "field 'tvClickNum'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_null_bg = Utils.findRequiredViewAsType(source, R.id.tv_null_bg, "field 'tv_null_bg'", TextView.class);
    // Click-only views: the activity has no field for the back button or the send text, so only
    // the method is named.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    tvSendView = view;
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
    VideoAdDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeat call throw rather than null the fields
    // again.
    this.target = null;

    target.player = null;
    target.tvClass = null;
    target.tvCommentNum = null;
    target.tvPointsNum = null;
    target.ivLike = null;
    target.ivSharePost = null;
    target.rvComment = null;
    target.scrollView = null;
    target.et = null;
    target.llGetPoints = null;
    target.iv = null;
    target.tvClickNum = null;
    target.no_data = null;
    target.tv_points = null;
    target.tv_null_bg = null;

    // Each listener holds the activity through target, so all five are removed, including those on
    // the two views without fields.
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivSharePostView.setOnClickListener(null);
    ivSharePostView = null;
    getPointsView.setOnClickListener(null);
    getPointsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
