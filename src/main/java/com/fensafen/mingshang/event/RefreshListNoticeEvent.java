package com.fensafen.mingshang.event;

/**
 * 刷新群公告列表
 */
public class RefreshListNoticeEvent {
}
