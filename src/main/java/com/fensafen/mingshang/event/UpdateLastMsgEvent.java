package com.fensafen.mingshang.event;

/**
 * 刷新会话列表最后一条消息
 */
public class UpdateLastMsgEvent {
}
