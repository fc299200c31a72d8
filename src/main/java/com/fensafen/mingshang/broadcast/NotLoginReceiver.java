/*
 * Relays each received broadcast unchanged to one settable listener and does nothing itself; while
 * no listener is set, broadcasts are ignored.
 */
package com.fensafen.mingshang.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 未登陆的广播接收器
 */
public class NotLoginReceiver extends BroadcastReceiver {

    private OnNotLoginListener onNotLoginListener;

    public void setOnNotLoginListener(OnNotLoginListener onNotLoginListener) {
        this.onNotLoginListener = onNotLoginListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check turns a missing listener into a silent no-op instead of a
        // NullPointerException.
        if (onNotLoginListener != null) {
            onNotLoginListener.onNotLogin(context, intent);
        }
    }

    public interface OnNotLoginListener {
        void onNotLogin(Context context, Intent intent);
    }
}
