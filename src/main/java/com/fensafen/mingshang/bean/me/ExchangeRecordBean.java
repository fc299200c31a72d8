/*
 * Holds one exchange record: a Points count as an int, Ratio and Amount as text, an int status,
 * two time strings and a nested UserInfoBean for the related user. All methods only get or set a
 * single field, with no validation or conversion, and each field starts at null, 0 or false.
 */
package com.fensafen.mingshang.bean.me;

public class ExchangeRecordBean {

    private String ExchangeId;
    private int LangId;
    private int CurrencyId;
    private String UserId;
    /**
     * Points is an int while Ratio and Amount are Strings. Nothing here converts between them or
     * checks that they agree, so any caller relating points to an amount must parse Ratio and
     * Amount itself.
     */
    private int Points;
    private String Ratio;
    private String Amount;
    private String ForeignKeyNo;
    /**
     * StatusId is an unconstrained int with no meaning assigned in this class.
     */
    private int StatusId;
    private String Remarks;
    /**
     * The accessor for IsLose1 is spelled isIsLose1, with the "is" prefix added to the field name
     * as it stands.
     */
    private boolean IsLose1;
    private String Addtime;
    private String Updatetime;
    /**
     * UserInfo is null until setUserInfo runs, so getUserInfo() can return null and callers
     * reading its fields need a null check first.
     */
    private UserInfoBean UserInfo;

    public String getExchangeId() {
        return ExchangeId;
    }

    public void setExchangeId(String ExchangeId) {
        this.ExchangeId = ExchangeId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public String getRatio() {
        return Ratio;
    }

    public void setRatio(String Ratio) {
        this.Ratio = Ratio;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getForeignKeyNo() {
        return ForeignKeyNo;
    }

    public void setForeignKeyNo(String ForeignKeyNo) {
        this.ForeignKeyNo = ForeignKeyNo;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public boolean isIsLose1() {
        return IsLose1;
    }

    public void setIsLose1(boolean IsLose1) {
        this.IsLose1 = IsLose1;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    /**
     * UserInfoBean is static and separate from GetPointRecordBean.UserInfoBean, even though both
     * have the same fields; one cannot be assigned where the other is expected.
     */
    public static class UserInfoBean {

        private String UserId;
        private String UserName;
        private String NickName;
        private String HeadUrl;
        private int AttentionNum;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadUrl() {
            return HeadUrl;
        }

        public void setHeadUrl(String HeadUrl) {
            this.HeadUrl = HeadUrl;
        }

        public int getAttentionNum() {
            return AttentionNum;
        }

        public void setAttentionNum(int AttentionNum) {
            this.AttentionNum = AttentionNum;
        }
    }
}
