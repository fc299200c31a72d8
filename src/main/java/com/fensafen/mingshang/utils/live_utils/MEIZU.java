/*
 * Reports Flyme when the build display string contains "flyme" in any letter case; a null string
 * counts as not Flyme.
 */
package com.fensafen.mingshang.utils.live_utils;

import android.os.Build;

/**
 * des:魅族 Flyme 系统判断
 */
public class MEIZU {

    public static boolean isMeizuFlymeOS() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
