/*
 * Holds a group's details together with its member list. The group-level fields copy the sample's
 * keys, plus OpeNoticeUpdateTime, which the sample lacks. Both the outer class and MemberListBean
 * are Serializable, which Java serialization needs for the whole object, list items included. Each
 * member extends the pinyin index bean, and its getTarget picks the text the member is indexed by.
 * Accessors only read or write fields, with no checks or copies.
 */
package com.fensafen.mingshang.bean.msg;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

/**
 * 群详情
 */

public class GetGroupAndMemberInfoBean implements Serializable {


    /**
     * GroupId : string
     * GroupName : string
     * GroupImgUrl : string
     * PeopleNum : 0
     * OwnerUserId : 0
     * GroupNotice : string
     * Addtime : string
     * IsGroupMain : true
     * MemberList : [{"GroupId":"string","UserId":"string","UserName":"string","Remarks":"string","HeadUrl":"string","Sex":0}]
     */

    private String GroupId;
    private String GroupName;
    private String GroupImgUrl;
    private int PeopleNum;
    /**
     * OwnerUserId is an int here, while GroupListBean keeps the same key as a String, so a value
     * moved between the two beans needs a conversion, e.g. parsing "17" to 17.
     */
    private int OwnerUserId;
    private String GroupNotice;
    /**
     * Notice update time kept as an unparsed string; null until set.
     */
    private String OpeNoticeUpdateTime;//公告更新时间
    private String Addtime;
    private boolean IsGroupMain;
    /**
     * Null until set; getMemberList returns this same list, so edits by a caller change the bean.
     */
    private List<MemberListBean> MemberList;

    public String getOpeNoticeUpdateTime() {
        return OpeNoticeUpdateTime;
    }

    public void setOpeNoticeUpdateTime(String opeNoticeUpdateTime) {
        OpeNoticeUpdateTime = opeNoticeUpdateTime;
    }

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

    public int getOwnerUserId() {
        return OwnerUserId;
    }

    public void setOwnerUserId(int ownerUserId) {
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

    public List<MemberListBean> getMemberList() {
        return MemberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        MemberList = memberList;
    }


    /**
     * One group member. It is a different type from GroupListBean.MemberListBean despite the same
     * fields: this one is Serializable and indexable, that one is neither.
     */
    public static class MemberListBean extends BaseIndexPinyinBean implements Serializable {

        private String GroupId;
        private String UserId;
        private String UserName;
        private String Remarks;
        private String HeadUrl;//头像
        private int Sex;//性别
        /**
         * Selection state, false until setSelected is called; the member keys in the sample above
         * do not include it.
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

        /**
         * Hands the base class Remarks as the text to index by; UserName is not used, and a member
         * whose Remarks was never set returns null here.
         */
        @Override
        public String getTarget() {
            return Remarks;
        }
    }
}
