/*
 * Produces the two halves of a signed payment order. buildOrderParamMap fills a map of request
 * fields. buildOrderParam turns that map into URL-encoded key=value pairs joined by &. getSign
 * signs the same map's raw pairs, sorted by key, and returns a sign= pair. The signature covers
 * exactly the map given to getSign, so the map must not change between the two calls. sign decodes
 * a Base64 PKCS8 RSA key and picks SHA256 or SHA1 by the rsa2 flag.
 */
package com.fensafen.mingshang.ui.alipay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝 App 支付（alipay.trade.app.pay）订单串：参数 map、URL 编码后的参数串和 RSA/RSA2 签名
 */
public class OrderInfoUtil2_0 {

    /**
     * 构造支付订单参数
     *
     * @param app_id      支付宝分配的 APPID
     * @param rsa2        true 用 RSA2（SHA256WithRSA），false 用 RSA（SHA1WithRSA）
     * @param timestamp   请求时间 yyyy-MM-dd HH:mm:ss
     * @param totalAmount 订单金额（元）
     * @param outTradeNo  商户订单号
     * @param subject     订单标题
     * @param notifyUrl   支付宝异步通知地址
     */
    public static Map<String, String> buildOrderParamMap(String app_id, boolean rsa2, String timestamp, String totalAmount,
                                                         String outTradeNo, String subject, String notifyUrl) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", app_id);
        // Example: totalAmount "0.01", subject "VIP" and outTradeNo "A1" give
        // {"timeout_express":"30m","product_code":"QUICK_MSECURITY_PAY","total_amount":"0.01","subject":"VIP","out_trade_no":"A1"}.
        // The values go in as given.
        keyValues.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\""
                + totalAmount + "\",\"subject\":\"" + subject + "\",\"out_trade_no\":\"" + outTradeNo + "\"}");
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        // sign picks its digest from the rsa2 argument of getSign, not from this entry, so both
        // calls need the same flag.
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        keyValues.put("timestamp", timestamp);
        keyValues.put("version", "1.0");
        keyValues.put("notify_url", notifyUrl);
        return keyValues;
    }

    /**
     * 参数串：key=URL 编码的 value，用 & 连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        // Keys come out in HashMap order, unsorted. Only getSign sorts.
        List<String> keys = new ArrayList<>(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                sb.append("&");
            }
            // Only values are encoded, so subject "a b" becomes subject=a+b.
            sb.append(buildKeyValue(keys.get(i), map.get(keys.get(i)), true));
        }
        return sb.toString();
    }

    /**
     * 对按 key 排序、未编码的参数串签名，返回 "sign=URL 编码的签名"
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<>(map.keySet());
        // String order puts app_id, biz_content and charset first, so the signed text starts with
        // app_id=.
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                authInfo.append("&");
            }
            authInfo.append(buildKeyValue(keys.get(i), map.get(keys.get(i)), false));
        }
        String oriSign = sign(authInfo.toString(), rsaKey, rsa2);
        String encodedSign = "";
        try {
            // Base64 output can hold +, / and =, which become %2B, %2F and %3D here.
            encodedSign = URLEncoder.encode(oriSign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "sign=" + encodedSign;
    }

    private static String buildKeyValue(String key, String value, boolean isEncode) {
        if (isEncode) {
            try {
                return key + "=" + URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return key + "=" + value;
            }
        }
        return key + "=" + value;
    }

    /**
     * @param privateKey PKCS8 格式、Base64 编码的私钥
     * @return Base64 编码的签名，失败返回空串
     */
    private static String sign(String content, String privateKey, boolean rsa2) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            // Both modes use an RSA key. Only the digest algorithm differs.
            PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line before it is URL-encoded.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
