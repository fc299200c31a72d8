package com.fensafen.mingshang.im;

/**
 * 聊天用到的常量
 */
public class IMConst {

    /**
     * 聊天页刷新消息列表
     */
    public static final String ACTION_TARGET_REFRESH = "com.fensafen.mingshang.ACTION_TARGET_REFRESH";

    /**
     * DBConversation.status：0 发送失败，1 已发送，2 发送中
     */
    public static final int SEND_STATUS_SENDING = 2;
}
