/*
 * Formats durations and message dates as display strings; it keeps no state.
 */
package com.fensafen.mingshang.im.imUtil;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天里的时间显示
 */
public class Utils {

    /**
     * 语音时长（毫秒）：不到一分钟 5″，否则 1′05″
     */
    public static String formatTime(Long ms) {
        // Integer division truncates: 65999 ms is 65 s, giving "1′05″", and 999 ms gives "0″".
        long second = ms / 1000;
        long minute = second / 60;
        second = second % 60;
        if (minute > 0) {
            return minute + "′" + String.format(Locale.getDefault(), "%02d", second) + "″";
        }
        return second + "″";
    }

    /**
     * 毫秒转 mm:ss，如 65000 -> 01:05
     */
    public static String long2String(long time) {
        // Minutes are not capped at 59: 3600000 gives "60:00".
        long second = time / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    /**
     * 会话时间：今天 HH:mm，今年 MM-dd，更早 yyyy-MM-dd；mustIncludeTime 时后两种也带 HH:mm
     */
    public static String getTimeStringAutoShort2(Context context, Date date, boolean mustIncludeTime) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // Any change of calendar year shows the full date, even for Dec 31 against Jan 1.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (mustIncludeTime) {
            pattern += " HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
