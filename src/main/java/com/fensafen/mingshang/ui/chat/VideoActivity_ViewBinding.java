/*
 * Binds the six fields of VideoActivity that carry @BindView to their views by id, taking them
 * from the window's decor view unless another root is given. Utils.findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind nulls every field and the target, so it may
 * run only once per binding.
 */
package com.fensafen.mingshang.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.mingshang.R;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // Uses the whole window as the search root for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;

        target.ivVideoSpeaker = Utils.findRequiredViewAsType(source, R.id.id_video_speaker, "field 'ivVideoSpeaker'", ImageView.class);
        target.ivVideoMute = Utils.findRequiredViewAsType(source, R.id.id_video_mute, "field 'ivVideoMute'", ImageView.class);
        target.calling = Utils.findRequiredViewAsType(source, R.id.calling, "field 'calling'", TextView.class);
        target.mRenderingView = Utils.findRequiredViewAsType(source, R.id.id_video_rendering, "field 'mRenderingView'", TextureView.class);
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.id_video_preview, "field 'mPreviewView'", TextureView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // A second unbind throws, since the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVideoSpeaker = null;
        target.ivVideoMute = null;
        target.calling = null;
        target.mRenderingView = null;
        target.mPreviewView = null;
        target.iv_bg = null;
    }
}
