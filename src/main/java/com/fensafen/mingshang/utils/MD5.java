/*
 * Returns the string from EncoderData.EncoderByMd5 converted to lower case.
 */
package com.fensafen.mingshang.utils;

import com.fensafen.mingshang.net.EncoderData;

/**
 * des:MD5（小写，翻译接口签名用）
 */
public class MD5 {

    public static String getStringMD5(String str) {
        return EncoderData.EncoderByMd5(str).toLowerCase();
    }
}
