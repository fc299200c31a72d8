package com.fensafen.mingshang.event;

/**
 * 群公告编辑完成
 */
public class GroupNoticeFinishEvent {
}
