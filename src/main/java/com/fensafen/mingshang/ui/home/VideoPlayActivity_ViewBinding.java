/*
 * Fills VideoPlayActivity's back-button and video-player fields from a root view and forwards
 * back-button taps to onViewClicked(), which finishes the activity; unbind() clears the fields and
 * the listener, and throws if run twice.
 */
package com.fensafen.mingshang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Butter Knife binding for VideoPlayActivity: the constructor looks up its views and wires its
 * clicks, and unbind() clears them once.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View ivBackView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once, cast, and kept in
    // ivBackView for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Throws if the player id is not in the layout or the view there is not a
    // JCVideoPlayerStandard.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.player = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
