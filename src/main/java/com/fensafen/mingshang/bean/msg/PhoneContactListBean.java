/*
 * Registered user found in the phone's contacts, built on the index bar library's pinyin bean so a
 * list can be grouped and sorted by letter. Besides accessors for id, user name, nickname, avatar
 * and sex, it overrides getTarget.
 */
package com.fensafen.mingshang.bean.msg;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 手机通讯录里已注册的用户
 */
public class PhoneContactListBean extends BaseIndexPinyinBean {

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    private int Sex;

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

    /**
     * 按昵称分组排序
     */
    @Override
    public String getTarget() {
        // Returns the nickname, not UserName, so two users with the same nickname fall into the
        // same group.
        return getNickName();
    }
}
