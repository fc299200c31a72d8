/*
 * Holds one user's profile: id, names, avatar link, sex, a short abstract, company details and a
 * video link, each as a private field behind a plain getter and setter. No setter checks or
 * transforms its argument, so nulls and empty strings are stored as given. Unset fields stay null,
 * or 0 for the two int fields. The setter parameters reuse the field names, which is why every
 * setter assigns through this.
 */
package com.fensafen.mingshang.bean.im;

public class UserInfoBean {

    /**
     * UserAbstract is the only field here that the blacklist entry type in the same package lacks;
     * the two types share all the other profile fields.
     */
    private String UserAbstract;
    private int UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    private int Sex;
    private String CompanyLogo;
    private String CompanyName;
    private String CompanyPhone;
    private String CompanyEmail;
    private String VideoUrl;

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String UserAbstract) {
        this.UserAbstract = UserAbstract;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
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

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String CompanyLogo) {
        this.CompanyLogo = CompanyLogo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public void setCompanyPhone(String CompanyPhone) {
        this.CompanyPhone = CompanyPhone;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public void setCompanyEmail(String CompanyEmail) {
        this.CompanyEmail = CompanyEmail;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }
}
