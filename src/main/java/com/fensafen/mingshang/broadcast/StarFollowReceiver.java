/*
 * Hands each received broadcast to one settable listener through its onNotLogin method; while no
 * listener is set, the broadcast has no effect.
 */
package com.fensafen.mingshang.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 关注成功的广播接收器
 */
public class StarFollowReceiver extends BroadcastReceiver {

    /**
     * Holds only one listener, so calling the setter again replaces it.
     */
    private OnStarFollowListener onStarFollowListener;

    public void setOnStarFollowListener(OnStarFollowListener onStarFollowListener) {
        this.onStarFollowListener = onStarFollowListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (onStarFollowListener != null) {
            onStarFollowListener.onNotLogin(context, intent);
        }
    }

    /**
     * Implementers get the context and intent exactly as onReceive was given them.
     */
    public interface OnStarFollowListener {
        void onNotLogin(Context context, Intent intent);
    }
}
