/*
 * Holds one user row in a follow list: id, two name strings, a HeadUrl string and a follow flag.
 * Its members only store and return values.
 */
package com.fensafen.mingshang.bean.follow;

public class FollowPageListBean {

    private String HeadUrl;
    /**
     * Reads false when never set, so a row built without it looks not followed. Its accessor pair
     * exposes a JavaBeans property called isFollow.
     */
    private boolean IsFollow;
    private String UserId;
    private String UserName;
    private String NickName;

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

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }
}
