/*
 * Holds one new-friend entry: its own Id, another user's profile strings, an application message,
 * a status code with its name, a language id, a source code and an add time string. Field names
 * copy the sample's keys letter for letter, and accessors read or write them with no checks, so
 * ints read 0 and strings read null until set.
 */
package com.fensafen.mingshang.bean.msg;

/**
 *新的好友
 */

public class NewFriendsBean {


    /**
     * Id : string
     * UserId : string
     * UserName : string
     * NickName : string
     * HeadUrl : string
     * UserAbstract : string
     * MsgContent : string
     * StatusId : 0
     * StatusName : string
     * LangId : 0
     * SourceId : 0
     * Addtime : string
     */

    private String Id;
    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    private String UserAbstract;//个人简介
    private String MsgContent;//申请理由
    /**
     * StatusId and StatusName are stored side by side and never checked against each other; a
     * StatusId of 0 is also the unset value.
     */
    private int StatusId;
    private String StatusName;
    private int LangId;
    /**
     * Source as an int code, 0 when unset; FriendDetailsBean.FriendBean carries a SourceId of the
     * same int type.
     */
    private int SourceId;//来源
    private String Addtime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String userAbstract) {
        UserAbstract = userAbstract;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public int getSourceId() {
        return SourceId;
    }

    public void setSourceId(int sourceId) {
        SourceId = sourceId;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }
}
