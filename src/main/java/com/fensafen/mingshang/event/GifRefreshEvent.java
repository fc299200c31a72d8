package com.fensafen.mingshang.event;

/**
 * 动态表情刷新
 */
public class GifRefreshEvent {
}
