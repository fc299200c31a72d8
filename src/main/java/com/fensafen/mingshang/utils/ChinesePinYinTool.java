/*
 * Converts each char of a string to romanized ASCII through ICU and returns one array slot per
 * char; null input gives an empty array. The transliterator is built on first use and then reused.
 */
package com.fensafen.mingshang.utils;

import android.icu.text.Transliterator;

/**
 * des:汉字转拼音（系统 ICU 的 Han-Latin 转换），每个字一项，非汉字原样保留
 */
public class ChinesePinYinTool {

    private static Transliterator transliterator;

    public static String[] stringToPinyin(String src) {
        if (src == null) {
            return new String[0];
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String[] result = new String[src.length()];
        for (int i = 0; i < src.length(); i++) {
            String c = String.valueOf(src.charAt(i));
            // Latin-ASCII removes tone marks and spaces are stripped, so a Han char becomes bare
            // pinyin letters, while a Latin letter or digit comes back unchanged.
            result[i] = transliterator.transliterate(c).replace(" ", "");
        }
        return result;
    }
}
