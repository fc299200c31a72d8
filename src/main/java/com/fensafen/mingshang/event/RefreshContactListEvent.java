package com.fensafen.mingshang.event;

/**
 * 联系人列表刷新
 */
public class RefreshContactListEvent {
}
