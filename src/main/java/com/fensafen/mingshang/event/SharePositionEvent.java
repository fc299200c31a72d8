package com.fensafen.mingshang.event;

/**
 * 分享位置，结束位置共享界面
 */
public class SharePositionEvent {
}
