/*
 * Connects RTCActivity's fields to its layout views and routes clicks on the mute and hang-up
 * icons to onViewClicked through debouncing listeners. The constructor finds each required view by
 * id and casts it to the field's type. The two clickable views are kept here so unbind can detach
 * their listeners after the target's fields are nulled. unbind may run once; a second call throws
 * because target is already cleared.
 */
package com.fensafen.mingshang.ui.trtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the call screen's video views, peer and state labels; mute and hang-up go to onViewClicked.
 */
public class RTCActivity_ViewBinding implements Unbinder {
  private RTCActivity target;

  private View ivMuteView;

  private View ivHangupView;

  @UiThread
  public RTCActivity_ViewBinding(RTCActivity target) {
    // The default source is the activity's decor view, which covers the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RTCActivity_ViewBinding(final RTCActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so layout ids and field types must stay in step.
    target.remoteView = Utils.findRequiredViewAsType(source, R.id.trtc_remote_view, "field 'remoteView'", TXCloudVideoView.class);
    target.localView = Utils.findRequiredViewAsType(source, R.id.trtc_local_view, "field 'localView'", TXCloudVideoView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivMute' and method 'onViewClicked'");
    target.ivMute = Utils.castView(view, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    ivMuteView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on mute does not
    // toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup, "field 'ivHangup' and method 'onViewClicked'");
    target.ivHangup = Utils.castView(view, R.id.iv_hangup, "field 'ivHangup'", ImageView.class);
    ivHangupView = view;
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
    RTCActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remoteView = null;
    target.localView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvState = null;
    target.ivMute = null;
    target.ivHangup = null;

    ivMuteView.setOnClickListener(null);
    ivMuteView = null;
    ivHangupView.setOnClickListener(null);
    ivHangupView = null;
  }
}
