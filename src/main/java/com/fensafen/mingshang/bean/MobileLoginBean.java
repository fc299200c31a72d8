/*
 * Holds the result of a mobile login: user name and id, a session Token, a head image URL, a
 * NetEaseToken, and two flags, IsModifyAccount and IsPaySet; each accessor reads or writes one
 * field, and nothing checks that the tokens are non-null.
 */
package com.fensafen.mingshang.bean;

public class MobileLoginBean {

    private String UserName;
    private String UserId;
    private String Token;
    private String HeadUrl;
    /**
     * Both boolean flags read false when never set, so an absent value looks the same as an
     * explicit false.
     */
    private boolean IsModifyAccount;
    private String NetEaseToken;
    private boolean IsPaySet;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public boolean isIsModifyAccount() {
        return IsModifyAccount;
    }

    public void setIsModifyAccount(boolean IsModifyAccount) {
        this.IsModifyAccount = IsModifyAccount;
    }

    public String getNetEaseToken() {
        return NetEaseToken;
    }

    public void setNetEaseToken(String NetEaseToken) {
        this.NetEaseToken = NetEaseToken;
    }

    public boolean isIsPaySet() {
        return IsPaySet;
    }

    public void setIsPaySet(boolean IsPaySet) {
        this.IsPaySet = IsPaySet;
    }
}
