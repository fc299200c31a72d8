/*
 * Holds one comment record tied to a circle post as plain mutable state. It keeps identifiers for
 * the comment, the post and the commenting user, display data for that user and for the post, the
 * message text, and three flags. Every field starts as null or false and changes only through its
 * setter. No method here validates or derives anything.
 */
package com.fensafen.mingshang.bean.circle;

public class CircleCommentBean {
    private String Id;
    private String CircleId;
    private String CircleImageUrl;
    private String CircleMsgContent;
    private String UserId;
    private String NickName;
    private String UserName;
    private String HeadUrl;
    /**
     * Boolean fields default to false, so a bean whose flags are never set reads as not praised,
     * not read and not business.
     */
    private boolean IsPraise;
    private String CommentId;
    private String MsgContent;
    private boolean IsRead;
    private boolean IsBusiness;
    /**
     * Addtime is kept as text and nothing here parses it, so any date handling or ordering has to
     * happen in the caller.
     */
    private String Addtime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCircleId() {
        return CircleId;
    }

    public void setCircleId(String circleId) {
        CircleId = circleId;
    }

    public String getCircleImageUrl() {
        return CircleImageUrl;
    }

    public void setCircleImageUrl(String circleImageUrl) {
        CircleImageUrl = circleImageUrl;
    }

    public String getCircleMsgContent() {
        return CircleMsgContent;
    }

    public void setCircleMsgContent(String circleMsgContent) {
        CircleMsgContent = circleMsgContent;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    /**
     * The accessor keeps the field's "Is" prefix after the bean "is" prefix, giving isIsPraise.
     * IsRead and IsBusiness below follow the same pattern.
     */
    public boolean isIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(boolean isPraise) {
        IsPraise = isPraise;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean isRead) {
        IsRead = isRead;
    }

    public boolean isIsBusiness() {
        return IsBusiness;
    }

    public void setIsBusiness(boolean isBusiness) {
        IsBusiness = isBusiness;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }
}
