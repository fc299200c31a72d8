/*
 * Plays a video full screen: the URI from the launching intent goes to a VideoView with a system
 * MediaController, playback starts as soon as the media is prepared, and it is stopped when the
 * activity is destroyed.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * Plays the video at "videoUrl" full screen with the system controls, once.
 */
public class PlayVideoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        // Starting in onPrepared rather than straight after setVideoURI waits until the source is
        // ready to play.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy() so the player lets go of the media while the view is
        // still bound.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
