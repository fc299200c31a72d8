/*
 * Identifies Xiaomi devices by manufacturer name, ignoring case, and opens a screen where the user
 * can grant this app permissions.
 */
package com.fensafen.mingshang.utils.live_utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * des:小米 MIUI 悬浮窗权限
 */
public class MIUI {

    /**
     * 是否小米系统
     */
    public static boolean rom() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 打开 MIUI 的应用权限编辑页，没有时打开应用详情页
     */
    public static void req(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        // NEW_TASK lets a Context that is not an Activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no activity handles the MIUI action, the standard app details page is used instead,
        // so startActivity does not fail on it.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
