/*
 * Immutable event holding the new follow state, true when followed.
 */
package com.fensafen.mingshang.event;

/**
 * 新闻作者关注状态变化
 */
public class NewsFollowEvent {
    private boolean isFollow;

    public NewsFollowEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
