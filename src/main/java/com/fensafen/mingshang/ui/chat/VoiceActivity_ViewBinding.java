/*
 * Connects VoiceActivity's views and click handlers. The constructor looks up each required view
 * under the source view (the decor view by default), assigns it to the activity's field and
 * attaches debouncing click listeners. The finish button forwards to the no-argument
 * onViewClicked, and the mute, speaker and record views forward to the View overload. The
 * clickable views are kept so that unbind can detach their listeners; unbind also clears every
 * bound field and works only once.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VoiceActivity_ViewBinding implements Unbinder {
  private VoiceActivity target;

  private View idVideoMuteView;
  private View idVideoSpeakerView;
  private View btnFinishCallView;
  private View idVideoRecordView;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout, naming the field or
    // method from the description string.
    target.rl_function = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rl_function'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_video_mute, "field 'ivVideoMute' and method 'onViewClicked'");
    target.ivVideoMute = Utils.castView(view, R.id.id_video_mute, "field 'ivVideoMute'", ImageView.class);
    idVideoMuteView = view;
    // Debouncing suppresses rapid repeated taps, so one burst of clicks toggles mute only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_video_speaker, "field 'ivVideoSpeaker' and method 'onViewClicked'");
    target.ivVideoSpeaker = Utils.castView(view, R.id.id_video_speaker, "field 'ivVideoSpeaker'", ImageView.class);
    idVideoSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tvCallType, "field 'tvCallType'", TextView.class);
    target.tvCallName = Utils.findRequiredViewAsType(source, R.id.tvCallName, "field 'tvCallName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnFinishCall, "method 'onViewClicked'");
    btnFinishCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_video_record, "method 'onViewClicked'");
    idVideoRecordView = view;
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
    VoiceActivity target = this.target;
    // Clearing target first makes a second call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_function = null;
    target.ivVideoMute = null;
    target.ivVideoSpeaker = null;
    target.tvCallType = null;
    target.tvCallName = null;
    target.iv_head = null;
    target.iv_bg = null;

    // Detaching the listeners drops the views' references to the activity through the forwarding
    // callbacks.
    idVideoMuteView.setOnClickListener(null);
    idVideoMuteView = null;
    idVideoSpeakerView.setOnClickListener(null);
    idVideoSpeakerView = null;
    btnFinishCallView.setOnClickListener(null);
    btnFinishCallView = null;
    idVideoRecordView.setOnClickListener(null);
    idVideoRecordView = null;
  }
}
