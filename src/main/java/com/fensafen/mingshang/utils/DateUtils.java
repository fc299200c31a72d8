/*
 * Converts between date strings and epoch milliseconds with SimpleDateFormat, using the default
 * locale and time zone.
 */
package com.fensafen.mingshang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * des:时间转换
 */
public class DateUtils {

    /**
     * 时间字符串转毫秒时间戳，解析失败返回 0
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
            // only ParseException is caught, so a null date or an invalid pattern still throws.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 毫秒时间戳按格式输出，格式为空时用 yyyy-MM-dd HH:mm
     */
    public static String timeStamp2Date(long millis, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm";
        }
        // The formatted time is in the device's default time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(millis);
    }
}
