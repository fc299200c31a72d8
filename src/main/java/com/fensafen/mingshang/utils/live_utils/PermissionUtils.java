/*
 * Asks AppOpsManager whether this app's uid and package may draw overlay windows. Only
 * MODE_ALLOWED counts, so any other mode, or a missing service, gives false.
 */
package com.fensafen.mingshang.utils.live_utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * des:悬浮窗权限（6.0 以下由 AppOps 管理）
 */
public class PermissionUtils {

    public static boolean hasPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow("android:system_alert_window", Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
