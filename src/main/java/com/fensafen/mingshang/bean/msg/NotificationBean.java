/*
 * Holds one notification list entry: an Id, a title, message content, an int TranTypeId, a
 * ForeignKeyId and a PostTime, all kept as given. Id and ForeignKeyId are strings here but ints in
 * NotificationDetailsBean, so passing them between the two needs a conversion, e.g. parsing "42"
 * to 42.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 公告列表
 */

public class NotificationBean {

    /**
     * Id : string
     * JpushTitle : string
     * MsgContent : string
     * TranTypeId : 0
     * ForeignKeyId : string
     * PostTime : string
     */

    private String Id;
    private String JpushTitle;
    private String MsgContent;
    private int TranTypeId;
    private String ForeignKeyId;
    /**
     * PostTime is an unparsed string; no date handling happens here.
     */
    private String PostTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getJpushTitle() {
        return JpushTitle;
    }

    public void setJpushTitle(String jpushTitle) {
        JpushTitle = jpushTitle;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public int getTranTypeId() {
        return TranTypeId;
    }

    public void setTranTypeId(int tranTypeId) {
        TranTypeId = tranTypeId;
    }

    public String getForeignKeyId() {
        return ForeignKeyId;
    }

    public void setForeignKeyId(String foreignKeyId) {
        ForeignKeyId = foreignKeyId;
    }

    public String getPostTime() {
        return PostTime;
    }

    public void setPostTime(String postTime) {
        PostTime = postTime;
    }
}
