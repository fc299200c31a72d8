/*
 * Computes the MD5 digest of the string's UTF-8 bytes and returns it as uppercase hex; a missing
 * MD5 provider is rethrown as an unchecked exception.
 */
package com.fensafen.mingshang.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;

/**
 * @des : MD5加密
 */
public class EncoderData {

    /**
     * @return 32位十六进制的MD5值（大写）
     */
    public static String EncoderByMd5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes exactly two zero-padded digits, so 0x0A gives "0A" and the 16
                // digest bytes give 32 characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
