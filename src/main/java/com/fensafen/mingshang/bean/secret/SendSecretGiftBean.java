/*
 * Holds the same ChatDetailId, StateId and timestamp as SecretVideoBean plus an s_msgid string,
 * all stored and returned unchanged.
 */
package com.fensafen.mingshang.bean.secret;

public class SendSecretGiftBean {

    private String ChatDetailId;
    private int StateId;
    private String timestamp;
    /**
     * s_msgid：资格的消息id
     */
    private String s_msgid;

    public String getChatDetailId() {
        return ChatDetailId;
    }

    public void setChatDetailId(String ChatDetailId) {
        this.ChatDetailId = ChatDetailId;
    }

    /**
     * The getter name getS_msgid keeps the underscore from the field, so the JavaBeans property
     * derived from it is also s_msgid.
     */
    public String getS_msgid() {
        return s_msgid;
    }

    public void setS_msgid(String s_msgid) {
        this.s_msgid = s_msgid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getStateId() {
        return StateId;
    }

    public void setStateId(int StateId) {
        this.StateId = StateId;
    }
}
