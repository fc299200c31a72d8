/*
 * Holds the account data returned at store login as plain private fields, each reached through one
 * getter and one setter with no checks or side effects. The strings stay null and the two flags
 * stay false until a setter runs, so callers must treat null as not yet set.
 */
package com.fensafen.mingshang.bean.shop;

public class StoreLoginBean {

    private String UserName;
    private String UserId;
    private String Token;
    private String HeadUrl;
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

    /**
     * The getter is named isIsModifyAccount because the field keeps its Is prefix, and code that
     * looks this property up by name must use that form, as with isIsPaySet below.
     */
    public boolean isIsModifyAccount() {
        return IsModifyAccount;
    }

    public void setIsModifyAccount(boolean IsModifyAccount) {
        this.IsModifyAccount = IsModifyAccount;
    }

    public String getNetEaseToken() {
        return NetEaseToken;
    }

    public void setNetEaseToken(String netEaseToken) {
        NetEaseToken = netEaseToken;
    }

    public boolean isIsPaySet() {
        return IsPaySet;
    }

    public void setIsPaySet(boolean isPaySet) {
        IsPaySet = isPaySet;
    }
}
