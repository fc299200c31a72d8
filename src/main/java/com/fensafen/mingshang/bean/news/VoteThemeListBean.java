/*
 * Carries the same vote-subject fields as NewsVoteResultBean, including the total count, the allow
 * flag and the option list, but its options have no isSelected flag. Accessors store and return
 * values directly. Unset strings and the list stay null, and numbers and flags stay at 0 and
 * false.
 */
package com.fensafen.mingshang.bean.news;

import java.util.List;

public class VoteThemeListBean {

    private int CountSum;
    private int Id;
    private String UserId;
    private int ClassId;
    private String ImgUrl;
    private String Title;
    private String TxtBody;
    private String ExpireDate;
    private boolean VoteType;
    private String AddTime;
    private boolean IsAllowVote;

    public boolean isIsAllowVote() {
        return IsAllowVote;
    }

    /**
     * The lower-case parameter is what lets the unqualified IsAllowVote on the left name the
     * field. Giving the parameter the field's exact name would make the assignment a no-op.
     */
    public void setIsAllowVote(boolean isAllowVote) {
        IsAllowVote = isAllowVote;
    }

    /**
     * Declaring this field after the accessors above changes nothing at run time. The getter
     * returns this list object itself, so edits made through it show up in the bean.
     */
    private List<OptionListBean> OptionList;

    public int getCountSum() {
        return CountSum;
    }

    public void setCountSum(int CountSum) {
        this.CountSum = CountSum;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTxtBody() {
        return TxtBody;
    }

    public void setTxtBody(String TxtBody) {
        this.TxtBody = TxtBody;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String ExpireDate) {
        this.ExpireDate = ExpireDate;
    }

    public boolean isVoteType() {
        return VoteType;
    }

    public void setVoteType(boolean VoteType) {
        this.VoteType = VoteType;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public List<OptionListBean> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<OptionListBean> OptionList) {
        this.OptionList = OptionList;
    }

    /**
     * Holds the same four values as NewsVoteResultBean.OptionListBean but without the isSelected
     * flag. The two option types cannot be swapped without copying fields across.
     */
    public static class OptionListBean {
        /**
         * Id : 1
         * OptionName : 选项1
         * VoteNum : 2
         * IsVote : true
         */

        private int Id;
        private String OptionName;
        private int VoteNum;
        /**
         * IsVote defaults to false when never set, so a missing value reads the same as an
         * explicit false.
         */
        private boolean IsVote;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getOptionName() {
            return OptionName;
        }

        public void setOptionName(String OptionName) {
            this.OptionName = OptionName;
        }

        public int getVoteNum() {
            return VoteNum;
        }

        public void setVoteNum(int VoteNum) {
            this.VoteNum = VoteNum;
        }

        public boolean isIsVote() {
            return IsVote;
        }

        public void setIsVote(boolean IsVote) {
            this.IsVote = IsVote;
        }
    }
}
