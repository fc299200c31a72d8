/*
 * Passes each broadcast it receives, with its context and intent, to a single listener set from
 * outside, and does no work of its own.
 */
package com.fensafen.mingshang.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 登陆成功的广播接收器
 */
public class AuthorizationSuccessReceiver extends BroadcastReceiver {

    /**
     * Stays null until the setter is called, and a later call replaces the earlier listener, so
     * only one is ever notified.
     */
    private OnAuthorizationSuccessListener onAuthorizationSuccessListener;

    public void setOnAuthorizationSuccessListener(OnAuthorizationSuccessListener onAuthorizationSuccessListener) {
        this.onAuthorizationSuccessListener = onAuthorizationSuccessListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives while no listener is set is dropped without effect.
        if (onAuthorizationSuccessListener != null) {
            onAuthorizationSuccessListener.onAuthorizationSuccess(context, intent);
        }
    }

    public interface OnAuthorizationSuccessListener {
        void onAuthorizationSuccess(Context context, Intent intent);
    }
}
