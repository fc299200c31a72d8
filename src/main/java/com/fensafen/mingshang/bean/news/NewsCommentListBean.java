/*
 * Holds one comment: its own id, the related item id, the writer's user id, nickname and avatar
 * address, the text, add time, praise count and praise flag, plus a second user id, nickname and
 * avatar under the Cover prefix. All fields are plain values with matching getters and setters and
 * no logic.
 */
package com.fensafen.mingshang.bean.news;

/**
 * @Desc:评论列表信息
 */

public class NewsCommentListBean {

    private int Id;
    private int NewId;
    /**
     * UserId is a String while CoverUserId is an int, so comparing the writer with the cover user
     * needs a conversion.
     */
    private String UserId;
    private int CoverUserId;
    /**
     * Kept apart from Id; the class checks no link between the two and stores both as given.
     */
    private int CommentId;
    /**
     * PraiseNum and IsPraise are independent: setIsPraise does not change the count, so code
     * toggling the flag must adjust the count itself.
     */
    private int PraiseNum;
    private String MsgContent;
    private String Addtime;
    /**
     * Because the field starts with Is, the accessors are named isIsPraise and setIsPraise;
     * renaming the field changes those method names.
     */
    private boolean IsPraise;
    private String NickName;
    private String HeadUrl;
    /**
     * The Cover fields stay null, and CoverUserId stays 0, when not set; nothing here fills them
     * from the main user's fields.
     */
    private String CoverNickName;
    private String CoverHeadUrl;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getNewId() {
        return NewId;
    }

    public void setNewId(int newId) {
        NewId = newId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getCoverUserId() {
        return CoverUserId;
    }

    public void setCoverUserId(int coverUserId) {
        CoverUserId = coverUserId;
    }

    public int getCommentId() {
        return CommentId;
    }

    public void setCommentId(int commentId) {
        CommentId = commentId;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        PraiseNum = praiseNum;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public boolean isIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(boolean isPraise) {
        IsPraise = isPraise;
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

    public String getCoverNickName() {
        return CoverNickName;
    }

    public void setCoverNickName(String coverNickName) {
        CoverNickName = coverNickName;
    }

    public String getCoverHeadUrl() {
        return CoverHeadUrl;
    }

    public void setCoverHeadUrl(String coverHeadUrl) {
        CoverHeadUrl = coverHeadUrl;
    }
}
