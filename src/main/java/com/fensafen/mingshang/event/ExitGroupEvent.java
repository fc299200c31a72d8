package com.fensafen.mingshang.event;

/**
 * 退群成功，刷新会话列表
 */
public class ExitGroupEvent {
}
