/*
 * Read-only user search result with id, user name, nickname and avatar URL; with no setters, the
 * fields change only by reflection.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 搜索用户结果
 */
public class SearchPeopleBean {

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }
}
