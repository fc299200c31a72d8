/*
 * Read-only news entry; with no setters, NewId and Title keep their defaults unless set by
 * reflection.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 聊天页底部弹出的新闻列表
 */
public class PopupNewsListBean {

    private int NewId;
    private String Title;

    public int getNewId() {
        return NewId;
    }

    public String getTitle() {
        return Title;
    }
}
