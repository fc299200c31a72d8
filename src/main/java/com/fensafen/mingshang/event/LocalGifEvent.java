package com.fensafen.mingshang.event;

/**
 * 收藏动态表情成功，刷新本地表情
 */
public class LocalGifEvent {
}
