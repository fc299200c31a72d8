package com.fensafen.mingshang.event;

/**
 * 成功发送动态，刷新动态列表
 */
public class UpdateDynamicEvent {
}
