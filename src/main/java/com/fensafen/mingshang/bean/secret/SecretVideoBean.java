/*
 * Holds a ChatDetailId, an int StateId and a timestamp string, read and written through plain
 * accessors.
 */
package com.fensafen.mingshang.bean.secret;

public class SecretVideoBean {

    private String ChatDetailId;
    private int StateId;
    /**
     * timestamp starts with a lowercase letter unlike the other fields, so its accessors are
     * getTimestamp and setTimestamp.
     */
    private String timestamp;

    public String getChatDetailId() {
        return ChatDetailId;
    }

    public void setChatDetailId(String ChatDetailId) {
        this.ChatDetailId = ChatDetailId;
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
