/*
 * Event with a boxed Integer position; getPos unboxes it, which throws on null.
 */
package com.fensafen.mingshang.event;

/**
 * 查看大图后回到聊天里这张图的位置
 */
public class PicPositionEvent {
    private Integer pos;

    public PicPositionEvent(Integer pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
