/*
 * Each method passes its arguments unchanged to the same-named method of
 * com.fensafen.mingshang.utils.SPUtils and returns its result.
 */
package com.fensafen.mingshang.im.imUtil;

import android.content.Context;

/**
 * 聊天模块读本地存储，和 utils.SPUtils 是同一份数据
 */
public class SPUtils {

    public static String fetchString(Context context, String key) {
        return com.fensafen.mingshang.utils.SPUtils.fetchString(context, key);
    }

    public static String fetchUserString(Context context, String key) {
        return com.fensafen.mingshang.utils.SPUtils.fetchUserString(context, key);
    }
}
