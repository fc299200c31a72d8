/*
 * Read-only suggested user: id, user name, nickname, avatar URL and the request-sent flag, through
 * getters only.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 推荐好友/共同好友
 */
public class RecommendFriendsBean {

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    /**
     * 是否已发送好友申请
     */
    private boolean IsSend;

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    /**
     * The getter name drops the Is of IsSend, and returns false when the field was never set.
     */
    public boolean isSend() {
        return IsSend;
    }
}
