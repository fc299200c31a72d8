/*
 * Holds a followed entry's card icon, user id, card name and follow count, plus two local flags
 * for edit and checked state, all with plain getters and setters.
 */
package com.fensafen.mingshang.bean.news;

public class FollowAuthorListBean {

    private String CardIcon;
    private String UserId;
    private String CardName;
    private int FollowNum;

    /**
     * Both flags start false and change only through setEdit and setCheck; no code here derives
     * them from the other four fields, and setting one does not touch the other.
     */
    private boolean isEdit;
    private boolean isCheck;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getCardIcon() {
        return CardIcon;
    }

    public void setCardIcon(String cardIcon) {
        CardIcon = cardIcon;
    }

    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int followNum) {
        FollowNum = followNum;
    }
}
