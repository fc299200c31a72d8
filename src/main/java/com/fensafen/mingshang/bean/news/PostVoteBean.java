/*
 * Editable vote option that holds the typed text and its hint.
 */
package com.fensafen.mingshang.bean.news;

/**
 * 发布投票的选项
 */
public class PostVoteBean {

    /**
     * Starts as an empty string, not null, so getText is usable before any input.
     */
    private String text = "";
    private String hint;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
