/*
 * Holds one notification's details with the same six keys as NotificationBean, but Id and
 * ForeignKeyId are ints here, so unset values read 0 rather than null. Accessors only read or
 * write their fields.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 公告详情
 */

public class NotificationDetailsBean {
    /**
     * JpushTitle : string
     * MsgContent : string
     * TranTypeId : 0
     * ForeignKeyId : 0
     * PostTime : string
     * Id : 0
     */

    private String JpushTitle;
    private String MsgContent;
    /**
     * TranTypeId is an int code with no label mapping here; it and ForeignKeyId are stored
     * untouched, and 0 also means unset.
     */
    private int TranTypeId;
    private int ForeignKeyId;
    private String PostTime;
    private int Id;

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getJpushTitle() {
        return JpushTitle;
    }

    public void setJpushTitle(String jpushTitle) {
        JpushTitle = jpushTitle;
    }

    public int getTranTypeId() {
        return TranTypeId;
    }

    public void setTranTypeId(int tranTypeId) {
        TranTypeId = tranTypeId;
    }

    public int getForeignKeyId() {
        return ForeignKeyId;
    }

    public void setForeignKeyId(int foreignKeyId) {
        ForeignKeyId = foreignKeyId;
    }

    public String getPostTime() {
        return PostTime;
    }

    public void setPostTime(String postTime) {
        PostTime = postTime;
    }
}
