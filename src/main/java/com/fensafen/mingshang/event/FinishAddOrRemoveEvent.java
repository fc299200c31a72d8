package com.fensafen.mingshang.event;

/**
 * 完成添加或删除操作
 */
public class FinishAddOrRemoveEvent {
}
