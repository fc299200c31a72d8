/*
 * Holds one entry of a group list: group id, name, notice, image URL, member count, owner id, add
 * time, the IsGroupMain flag and the member list. Field names copy the sample's keys. Unlike
 * GetGroupAndMemberInfoBean, it is not Serializable and its MemberListBean does not extend the
 * pinyin index bean. Every accessor reads or writes one field directly, so unset strings and lists
 * stay null and PeopleNum stays 0.
 */
package com.fensafen.mingshang.bean.msg;

import java.util.List;

/**
 * 群列表
 */

public class GroupListBean {


    /**
     * GroupId : string
     * OwnerUserId : string
     * GroupName : string
     * GroupNotice : string
     * PeopleNum : 0
     * IsGroupMain : true
     * GroupImgUrl : string
     * Addtime : string
     * MemberList : [{"GroupId":"string","UserId":"string","UserName":"string","Remarks":"string","HeadUrl":"string","Sex":0}]
     */

    private String GroupId;
    /**
     * OwnerUserId is a String here and an int in GetGroupAndMemberInfoBean, so copying it between
     * them needs a conversion.
     */
    private String OwnerUserId;
    private String GroupName;
    private String GroupNotice;
    /**
     * PeopleNum is stored as given and never derived from MemberList, so the two can differ, e.g.
     * PeopleNum 5 with a list of 3 entries or a null list.
     */
    private int PeopleNum;
    private boolean IsGroupMain;
    private String GroupImgUrl;
    private String Addtime;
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

    /**
     * The doubled Is in the name comes from the field name IsGroupMain.
     */
    public boolean isIsGroupMain() {
        return IsGroupMain;
    }

    public void setIsGroupMain(boolean isGroupMain) {
        IsGroupMain = isGroupMain;
    }

    /**
     * Returns the stored list itself, not a copy; null when it was never set.
     */
    public List<MemberListBean> getMemberList() {
        return MemberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        MemberList = memberList;
    }


    /**
     * Same fields as GetGroupAndMemberInfoBean.MemberListBean but not Serializable and with no
     * index base class, so an instance cannot be passed where that type is expected.
     */
    public static class MemberListBean  {
        /**
         * GroupId : string
         * UserId : string
         * UserName : string
         * Remarks : string
         * HeadUrl : string
         * Sex : 0
         */

        private String GroupId;
        private String UserId;
        private String UserName;
        private String Remarks;
        private String HeadUrl;//头像
        private int Sex;//性别
        /**
         * selected has no key in the sample above; it starts false and changes only through
         * setSelected.
         */
        private boolean selected;//选中

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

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
