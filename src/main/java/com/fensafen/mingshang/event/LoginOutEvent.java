package com.fensafen.mingshang.event;

/**
 * 退出登陆，关闭界面
 */
public class LoginOutEvent {
}
