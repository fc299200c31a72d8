package com.fensafen.mingshang.event;

/**
 * 重新登陆
 */
public class ReLoginEvent {
}
