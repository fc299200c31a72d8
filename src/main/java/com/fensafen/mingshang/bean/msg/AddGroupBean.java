/*
 * Describes a group and its members as a mutable data object. The outer class carries the group's
 * identity, owner, notice, member count and time, and the nested MemberListBean holds one entry
 * per member inside MemberList. Fields are stored exactly as given, with no checks tying them
 * together.
 */
package com.fensafen.mingshang.bean.msg;

import java.util.List;

public class AddGroupBean {

    private String GroupId;
    private String GroupName;
    private String GroupImgUrl;
    /**
     * Stored separately from MemberList; nothing here keeps this count equal to the list size.
     */
    private int PeopleNum;
    private String OwnerUserId;
    private String GroupNotice;
    private String Addtime;
    /**
     * Its getter is isIsGroupMain, which keeps the field's Is prefix.
     */
    private boolean IsGroupMain;
    /**
     * Null until set; no empty list is created by default.
     */
    private List<MemberListBean> MemberList;

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupImgUrl() {
        return GroupImgUrl;
    }

    public void setGroupImgUrl(String groupImgUrl) {
        GroupImgUrl = groupImgUrl;
    }

    public int getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        PeopleNum = peopleNum;
    }

    public String getOwnerUserId() {
        return OwnerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        OwnerUserId = ownerUserId;
    }

    public String getGroupNotice() {
        return GroupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        GroupNotice = groupNotice;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public boolean isIsGroupMain() {
        return IsGroupMain;
    }

    public void setIsGroupMain(boolean isGroupMain) {
        IsGroupMain = isGroupMain;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * bean.
     */
    public List<MemberListBean> getMemberList() {
        return MemberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        MemberList = memberList;
    }

    public static class MemberListBean {

        /**
         * Repeats the outer GroupId for each member; no code here keeps the two equal.
         */
        private String GroupId;
        private String UserId;
        private String UserName;
        private String Remarks;
        private String HeadUrl;
        /**
         * An int code whose values are not defined in this class; it defaults to 0.
         */
        private int Sex;

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String groupId) {
            GroupId = groupId;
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

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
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
    }
}
