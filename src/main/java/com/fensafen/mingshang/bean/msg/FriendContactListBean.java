/*
 * Represents one friend contact for an alphabetical index list. Profile fields are stored as plain
 * fields, and extending BaseIndexPinyinBean from the indexlib library lets the index bar place the
 * contact by the text that getTarget() returns. The class is also Serializable, so a contact can
 * go through Java serialization.
 */
package com.fensafen.mingshang.bean.msg;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * Inherited fields are serialized only if the superclass is Serializable; otherwise, on
 * deserialization they are reset through its no-argument constructor.
 */
public class FriendContactListBean extends BaseIndexPinyinBean implements Serializable {

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    private int Sex;
    private String CompanyLogo;
    private String VideoUrl;
    private int StatusId;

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

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    // Index bar sorts contacts by nickname
    @Override
    public String getTarget() {
        // Because this returns NickName, the contact's index position follows the nickname alone,
        // and UserName has no effect on it.
        return NickName;
    }


}
