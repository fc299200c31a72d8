package com.fensafen.mingshang.event;

/**
 * 接口问题，无法连接上ws，需要提示
 */
public class ConnectWSEvent {
}
