/*
 * Reports a phone call in progress when the audio mode is MODE_IN_CALL; a missing audio service
 * gives false.
 */
package com.fensafen.mingshang.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * des:系统状态
 */
public class OSUtils {

    /**
     * 是否正在打电话（系统电话通话中）
     */
    public static boolean phoneIsInUse(Activity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getMode() == AudioManager.MODE_IN_CALL;
    }
}
