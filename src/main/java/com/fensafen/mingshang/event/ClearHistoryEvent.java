package com.fensafen.mingshang.event;

/**
 * 清空录音聊天记录
 */
public class ClearHistoryEvent {
}
