package com.fensafen.mingshang.event;

/**
 * 刷新群红包列表
 */
public class RefreshListPacketEvent {
}
