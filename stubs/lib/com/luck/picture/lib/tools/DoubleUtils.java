// Stand-in for DoubleUtils (PictureSelector 2.x, com.luck.picture.lib.tools), not the library: only the members this app calls.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    /** True when called again within 800 ms of the last accepted click. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < TIME) return true;
        lastClickTime = now;
        return false;
    }
}
