/*
 * Mutable chat line for a live room: the text is in msg, and system stays false unless set.
 */
package com.fensafen.mingshang.bean.live;

/**
 * 直播间聊天消息，system 为系统消息
 */
public class LiveBean {

    private String msg;
    private boolean system;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }
}
