/*
 * Plays the video whose address arrives in the "path" intent extra as soon as the screen is built,
 * and stops playback once the screen is paused.
 */
package com.fensafen.mingshang.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 播放一个视频地址（民星店铺广告里的视频）
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.player)
    JCVideoPlayerStandard player;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("path");
        player.setUp(path, 1, "");
        // Starts playing right away, without waiting for a tap on the player.
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player the library holds, not only this one, so nothing keeps playing
        // after the user leaves.
        JCVideoPlayer.releaseAllVideos();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
