/*
 * Holds the profile returned when looking up a transfer target account: user name, sex, nickname,
 * avatar URL, abstract text and video URL, each behind a plain getter and setter.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 获取转账账户用户名
 */

public class WalletGetTransferAccountUserNameBean {

    private String UserName;
    /**
     * Sex is an int code; this class attaches no meaning to its values and returns 0 until set, so
     * 0 cannot be told apart from an unset value here.
     */
    private int Sex;
    private String NickName;
    private String HeadUrl;
    private String UserAbstract;
    private String VideoUrl;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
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

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String UserAbstract) {
        this.UserAbstract = UserAbstract;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }
}
