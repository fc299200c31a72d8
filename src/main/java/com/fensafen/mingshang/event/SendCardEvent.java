package com.fensafen.mingshang.event;

/**
 * 发送名片，结束联系人选择界面
 */
public class SendCardEvent {
}
