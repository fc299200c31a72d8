/*
 * Wraps two private SharedPreferences files, a general one and a per-user one, with typed put and
 * fetch helpers. Each call looks the file up again from the given Context. Every write uses
 * apply(), so later reads in the process see the value at once while the disk write finishes in
 * the background.
 */
package com.fensafen.mingshang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * des:本地存储
 * fetch/put：普通存储（退出登录后保留，如 Phone、LANGUAGE）
 * fetchUser/putUser：用户存储（登录状态、TOKEN、UserId 等）
 * 字符串未保存时返回 ""
 */
public class SPUtils {

    /**
     * These file names are the storage identity; renaming either one stops values already saved
     * under the old name from being read.
     */
    private static final String FILE_NAME = "mingshang_config";
    private static final String USER_FILE_NAME = "mingshang_user";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences userSp(Context context) {
        return context.getSharedPreferences(USER_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() returns without waiting for the disk write to complete.
        sp(context).edit().putString(key, value).apply();
    }

    public static String fetchString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Missing keys read as 0 for int and long fetches, while boolean fetches return the caller's
     * default.
     */
    public static int fetchInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long fetchLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void putBooble(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * fetchBooble and getBoolean read the same general file in the same way.
     */
    public static boolean fetchBooble(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * The User methods mirror the general ones against the per-user file; that file has no long
     * accessors.
     */
    public static void putUserString(Context context, String key, String value) {
        userSp(context).edit().putString(key, value).apply();
    }

    public static String fetchUserString(Context context, String key) {
        return userSp(context).getString(key, "");
    }

    public static void putUserInt(Context context, String key, int value) {
        userSp(context).edit().putInt(key, value).apply();
    }

    public static int fetchUserInt(Context context, String key) {
        return userSp(context).getInt(key, 0);
    }

    public static void putUserBooble(Context context, String key, boolean value) {
        userSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean fetchUserBooble(Context context, String key, boolean defValue) {
        return userSp(context).getBoolean(key, defValue);
    }
}
