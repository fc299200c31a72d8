/*
 * Event carrying a refresh flag that the no-arg constructor leaves false.
 */
package com.fensafen.mingshang.event;

/**
 * 刷新，并在此刷新关注人列表
 * 刷新成功
 */
public class RefreshEvent {
    private boolean refresh;

    public RefreshEvent() {
    }

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
