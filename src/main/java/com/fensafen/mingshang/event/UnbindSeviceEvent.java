package com.fensafen.mingshang.event;

/**
 * 解绑service服务
 */
public class UnbindSeviceEvent {
}
