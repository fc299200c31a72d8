/*
 * Reports whether the device has an active, connected network, using the application context so no
 * Activity is needed.
 */
package com.fensafen.mingshang.net.netUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fensafen.mingshang.App;

/**
 * des:网络状态
 */
public class NetUtil {

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
