/*
 * Holds one search hit for a user: id, user name, nickname, head image URL and a follow flag,
 * through plain field accessors only.
 */
package com.fensafen.mingshang.bean;

public class SearchCelebrityBean {

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    /**
     * IsFollow reads false when never set, so a hit whose follow state was not filled reads as not
     * followed; setIsFollow changes only this object, not other objects describing the same user.
     */
    private boolean IsFollow;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean IsFollow) {
        this.IsFollow = IsFollow;
    }
}
