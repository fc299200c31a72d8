/*
 * Holds one user entry with personal details, company contact details, a video link, a remark and
 * two flags, as plain private fields behind getters and setters with no logic or validation. Each
 * setter overwrites its field as given, so nulls and empty strings pass straight through. Unset
 * fields keep Java defaults: null for the strings, 0 for Sex and UserId, and false for the two
 * booleans. The flag getters carry a doubled prefix, isIsCircleRenew and isIsBlack, because the
 * fields themselves start with Is.
 */
package com.fensafen.mingshang.bean.im;

public class GetBlackFriendsBean {

    private String CompanyEmail;
    private String CompanyLogo;//公司logo介绍
    private String CompanyName;//公司名称
    private String CompanyPhone;
    private String HeadUrl;
    private boolean IsCircleRenew;
    private String NickName;
    private String Remarks;
    /**
     * Sex is kept as a bare int, and no meaning for its values is defined in this class.
     */
    private int Sex;
    private int UserId;
    private String UserName;
    private String VideoUrl;
    /**
     * IsBlack, like IsCircleRenew, defaults to false until set, so an entry built without it reads
     * as not flagged.
     */
    private boolean IsBlack;


    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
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

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        CompanyPhone = companyPhone;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        CompanyEmail = companyEmail;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public boolean isIsCircleRenew() {
        return IsCircleRenew;
    }

    public void setIsCircleRenew(boolean isCircleRenew) {
        IsCircleRenew = isCircleRenew;
    }

    public boolean isIsBlack() {
        return IsBlack;
    }

    public void setIsBlack(boolean isBlack) {
        IsBlack = isBlack;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
