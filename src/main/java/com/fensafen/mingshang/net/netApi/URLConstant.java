/*
 * Holds the server base addresses for the main API, chat, image prefix and payment. They are
 * public non-final statics, so code can reassign them at run time.
 */
package com.fensafen.mingshang.net.netApi;

/**
 * des:网络请求地址
 */
public class URLConstant {

    public static String BASE_URL = "http://api.shop.example:8090/";
    public static String CHAT_BASE_URL = "http://api.shop.example:5300/";
    //图片前缀
    public static String ImgUrl = "http://img.shop.example/";

    //支付接口
    public static String OMISE_PAY_BASE_URL = "https://pay.shop.example/";

}
