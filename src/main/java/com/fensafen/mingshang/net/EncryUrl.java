/*
 * Builds lowercase MD5 signatures over request parameters by sorting them by name, joining each
 * name directly to its value, and hashing the result with EncoderData.EncoderByMd5.
 * EncryptionParams sorts case-sensitively and appends a nonce of a random number and the current
 * milliseconds before hashing, so its result differs on every call. getEncryptionParams sorts
 * ignoring case, URL-decodes each value as UTF-8, drops null values and adds no nonce, so equal
 * inputs give equal signatures.
 */
package com.fensafen.mingshang.net;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * @des : 加密URL
 */

public class EncryUrl {

    private static Map<String, String> map;
    private static StringBuffer buffer;

    /**
     * Returns only the lowercased hash. The nonce it hashed is built inside and not returned, so
     * the signature cannot be reproduced from the parameters alone.
     */
    public static String EncryptionParams(Map<String, String> mapParams) {

        //1、将参数以参数名字典序升序进行排序
        Map<String, String> tMap = new TreeMap<>();
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> map : mapParams.entrySet()) {
            tMap.put(map.getKey(), map.getValue());
        }

        //2、拼接参数名+参数值
        for (Map.Entry<String, String> map : tMap.entrySet()) {
            // Example: {"b":"2","a":"1"} becomes "a1b2", with no separator. The natural String
            // order puts "B" before "a".
            buffer.append(map.getKey()).append(map.getValue());
        }

        //3、将拼接的字符串拼接随机数和系统当前时间毫秒级时间
        double v = Math.random();
        // For example "ok" + "0.37…" + the millisecond clock value, so the nonce is different on
        // each call.
        String nonce = "ok"+v+String.valueOf(System.currentTimeMillis());

        //4、加密操作
        String s = EncoderData.EncoderByMd5(buffer.toString() + nonce);
        String toLowerCase = s.toLowerCase();

        //将Sign参数传入集合map中
        tMap.put("Sign", toLowerCase);

        return toLowerCase;
    }



    /**
     * 参数值解码（UTF-8）后拼接并进行MD5加密
     * @param param 待加密的参数
     * @return 小写的MD5值
     */
    public static String getEncryptionParams(Map<String, String> param){
        StringBuffer stringBuffer = new StringBuffer();

        //1、将参数以参数名字典序升序进行排序
        Map<String, String> tMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // With this comparator "Id" and "id" are one key. The later entry's value replaces
                // the earlier one, but the first spelling of the key is kept.
                return lhs.compareToIgnoreCase(rhs);  //忽略大小写的比较规则
            }
        });

        for (Map.Entry<String, String> map : param.entrySet()) {
            try {

                if (map.getValue() != null) {
                    // Values are decoded before signing, so "a%20b" and "a+b" both sign as "a b".
                    String s = URLDecoder.decode(map.getValue(), "UTF-8");  //解码
                    tMap.put(map.getKey(), s);
                }else {
                    continue; //value值为空时跳过该参数
                }
            } catch (UnsupportedEncodingException e) {
                tMap.put(map.getKey(), map.getValue());  //解码失败了，就将数据值送回原来值
                e.printStackTrace();
            }
        }

        //2、拼接参数
        for (Map.Entry<String, String> map : tMap.entrySet()) {
            stringBuffer.append(map.getKey());
            stringBuffer.append(map.getValue());
        }
        Log.e("zzz","加密前"+stringBuffer.toString());

        //3、加密操作
        String s = EncoderData.EncoderByMd5(stringBuffer.toString());
        String toLowerCase = s.toLowerCase();
        Log.e("zzz","加密后"+toLowerCase);

        return toLowerCase;
    }


}
