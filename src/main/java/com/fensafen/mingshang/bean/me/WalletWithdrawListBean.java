/*
 * Holds one row of a withdrawal list as mutable fields with plain accessors. It is a narrower form
 * of WalletWithdrawDetailBean: it adds UserName and omits the bank, remark, title, balance and
 * update-time fields, so a list row cannot supply those details on its own.
 */
package com.fensafen.mingshang.bean.me;

public class WalletWithdrawListBean {

    private String UserId;
    private String UserName;
    /**
     * WithId and WithOrderSn have the same types as in WalletWithdrawDetailBean, so they can be
     * copied across without conversion.
     */
    private int WithId;
    private String WithOrderSn;
    /**
     * The amounts are doubles, so keep rounding in mind before showing or comparing them.
     */
    private double WithTotalAmount;
    private double WithAmount;
    private double CounterFee;
    private int StatusId;
    private String StatusName;
    private String CurrencySymbol;
    private int LangId;
    /**
     * Kept as a String, so sorting rows by time needs parsing elsewhere.
     */
    private String AddTime;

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

    public int getWithId() {
        return WithId;
    }

    public void setWithId(int withId) {
        WithId = withId;
    }

    public String getWithOrderSn() {
        return WithOrderSn;
    }

    public void setWithOrderSn(String withOrderSn) {
        WithOrderSn = withOrderSn;
    }

    public double getWithTotalAmount() {
        return WithTotalAmount;
    }

    public void setWithTotalAmount(double withTotalAmount) {
        WithTotalAmount = withTotalAmount;
    }

    public double getWithAmount() {
        return WithAmount;
    }

    public void setWithAmount(double withAmount) {
        WithAmount = withAmount;
    }

    public double getCounterFee() {
        return CounterFee;
    }

    public void setCounterFee(double counterFee) {
        CounterFee = counterFee;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
