/*
 * Holds one user from a paged like list: id, two name strings, a HeadUrl string and an
 * AttentionNum count that reads 0 when unset. It has the same fields as
 * CommentPageDetailBean.LikeUsersBean but is a separate, non-Serializable class, so moving data
 * between the two means copying each field.
 */
package com.fensafen.mingshang.bean.follow;

public class LikeUserPageListBean {

    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    private int AttentionNum;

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

    public int getAttentionNum() {
        return AttentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        AttentionNum = attentionNum;
    }
}
