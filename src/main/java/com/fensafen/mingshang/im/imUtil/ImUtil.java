package com.fensafen.mingshang.im.imUtil;

import android.net.Uri;

import com.fensafen.mingshang.net.netApi.URLConstant;

/**
 * 聊天连接地址
 */
public class ImUtil {

    /**
     * WebSocket地址，连接前由PrevConnectV2返回的Url拼上语言
     */
    public static String ws;

    /**
     * 语音/视频通话SIP服务器 "host:port"：聊天服务器的主机，SIP端口5060
     */
    public static String strIP = Uri.parse(URLConstant.CHAT_BASE_URL).getHost() + ":5060";
}
