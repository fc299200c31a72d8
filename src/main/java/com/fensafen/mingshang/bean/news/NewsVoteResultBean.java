/*
 * Holds one vote subject as plain state: its identifiers, text, image, expiry and add time as
 * strings, a running CountSum, two boolean flags, and the list of OptionListBean entries offered
 * as choices. Every accessor reads or writes one field with no check or conversion. Ints and
 * booleans therefore start at 0 and false, and strings and the list start as null until a setter
 * runs.
 */
package com.fensafen.mingshang.bean.news;

import java.util.List;

/**
 * 投票
 */

public class NewsVoteResultBean {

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
    /**
     * The getter hands back this same list object, so any change a caller makes to it is seen by
     * every later reader of this bean.
     */
    private List<OptionListBean> OptionList;

    public boolean isIsAllowVote() {
        return IsAllowVote;
    }

    /**
     * The parameter differs from the field only in case, which is what lets the unqualified
     * assignment reach the field. Naming the parameter IsAllowVote would turn the line into a
     * self-assignment that leaves the field false.
     */
    public void setIsAllowVote(boolean isAllowVote) {
        IsAllowVote = isAllowVote;
    }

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
        private boolean IsVote;
        /**
         * Unlike the keys listed above, isSelected is spelled in lower case and keeps a choice
         * state separate from IsVote. It starts false for each new option.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * This uses the same case-only pattern as setIsAllowVote: the bare name isSelected
         * resolves to the field because the parameter is called selected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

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
