package com.fensafen.mingshang.event;

/**
 * service服务退出
 */
public class DestroyEvent {
}
