/*
 * genTestUserSig takes the current time in seconds and passes it with the user id to hmacsha256.
 * hmacsha256 signs the user id, app id, time and validity. The same values and the signature then
 * go into a JSON document, which is deflated, base64 encoded and made URL-safe. Both methods read
 * the same constants, so the signed text and the JSON carry the same app id and expiry. A JSON or
 * crypto failure is printed and yields an empty string.
 */
package com.fensafen.mingshang.ui.trtc;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the UserSig that TRTC asks for when entering a room: an HMAC-SHA256 over the user id,
 * app id and validity, packed as JSON, deflated and base64 encoded with the URL-safe substitutions
 * '+' to '*', '/' to '-' and '=' to '_'.
 */
public class GenerateTestUserSig {
    private static final int SDKAPPID = 0;
    /**
     * 签名有效期，单位秒（7天）
     */
    private static final int EXPIRETIME = 604800;
    private static final String SECRETKEY = "YOUR_SECRETKEY";

    public static String genTestUserSig(String userId) {
        // Seconds, not milliseconds: this one value goes both into TLS.time and into the signed
        // text, so the two agree.
        long currTime = System.currentTimeMillis() / 1000;
        try {
            JSONObject sigDoc = new JSONObject();
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", SDKAPPID);
            sigDoc.put("TLS.expire", EXPIRETIME);
            sigDoc.put("TLS.time", currTime);
            sigDoc.put("TLS.sig", hmacsha256(userId, currTime));
            Deflater compressor = new Deflater();
            compressor.setInput(sigDoc.toString().getBytes(StandardCharsets.UTF_8));
            compressor.finish();
            // deflate returns how many bytes it wrote into this buffer, and only that many are
            // copied before encoding.
            byte[] compressedBytes = new byte[2048];
            int compressedBytesLength = compressor.deflate(compressedBytes);
            // end() releases the compressor's native memory once the single deflate call is done.
            compressor.end();
            // NO_WRAP keeps the output on one line, and the character swap turns an encoded tail
            // "ab+/==" into "ab*-__".
            return new String(Base64.encode(Arrays.copyOfRange(compressedBytes, 0, compressedBytesLength), Base64.NO_WRAP), StandardCharsets.UTF_8)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String hmacsha256(String identifier, long currTime) throws NoSuchAlgorithmException, InvalidKeyException {
        // One "name:value" line per field, each ending in a newline, in the fixed order
        // identifier, sdkappid, time, expire. Any change to order or format gives a different
        // signature.
        String contentToBeSigned = "TLS.identifier:" + identifier + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes(StandardCharsets.UTF_8));
        // The signature stays in plain base64, without the URL-safe swap, because it is carried
        // inside the JSON.
        return new String(Base64.encode(byteSig, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
