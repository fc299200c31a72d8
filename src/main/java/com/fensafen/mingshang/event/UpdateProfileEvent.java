package com.fensafen.mingshang.event;

/**
 * 更新账户信息
 */
public class UpdateProfileEvent {
}
