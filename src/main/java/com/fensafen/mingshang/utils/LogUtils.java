/*
 * Logs at error level, and logs the text "null" when the message is null.
 */
package com.fensafen.mingshang.utils;

import android.util.Log;

/**
 * des:日志
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
