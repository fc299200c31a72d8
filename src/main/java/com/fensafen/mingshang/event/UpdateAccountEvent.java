package com.fensafen.mingshang.event;

/**
 * 刷新时更新内存
 */
public class UpdateAccountEvent {
    private String fensafenID;

    /**
     * Stores fensafenID exactly as given, null included, without checks.
     */
    public UpdateAccountEvent(String fensafenID) {
        this.fensafenID = fensafenID;
    }

    public String getFensafenID() {
        return fensafenID;
    }

    public void setFensafenID(String fensafenID) {
        this.fensafenID = fensafenID;
    }
}
