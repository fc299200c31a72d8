/*
 * Holds one contact entry for an indexed list: profile strings, a Sex code, a CompanyLogo that the
 * sample lacks, and an isSelected flag set only by callers. It extends the pinyin index bean from
 * the indexlib library and overrides getTarget to hand that base class the nickname. Being
 * Serializable, an entry can go through Java serialization.
 */
package com.fensafen.mingshang.bean.msg;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * 通讯录
 */

public class FriendListBean extends BaseIndexPinyinBean implements Serializable {


    /**
     * UserId : string
     * UserName : string
     * Remarks : string
     * HeadUrl : string
     * NickName : string
     * Sex : 0
     * VideoUrl : string
     */

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;//头像
    private String Remarks;
    private String CompanyLogo;//公司logo
    private int Sex;
    private String VideoUrl;
    /**
     * Selection flag; every new entry starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

    /**
     * Gives the base class NickName as the text to index by; UserName and Remarks are not used,
     * and an entry whose NickName was never set returns null here.
     */
    @Override
    public String getTarget() {
        return getNickName();
    }
}
