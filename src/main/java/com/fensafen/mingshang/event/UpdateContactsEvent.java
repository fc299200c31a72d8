package com.fensafen.mingshang.event;

/**
 * 更新联系人
 */
public class UpdateContactsEvent {
}
