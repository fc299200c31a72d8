package com.fensafen.mingshang.event;

/**
 * 刷新群信息
 */
public class RefreshGroupDetailsEvent {
}
