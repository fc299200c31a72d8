/*
 * Carries one transfer record between the current user and another user: order number, both user
 * ids, the other party's name, nickname and avatar URL, the total, amount and counter fee, a
 * remark, a status id and name, a currency symbol and a time. Each private field has one getter
 * and one setter with no validation, so unset fields read as null, 0, 0.0 or false.
 */
package com.fensafen.mingshang.bean.me;

public class TransferInfoBean {

    private String TfaOrderSn;
    private String UserId;
    /**
     * Balance, total, amount and fee are doubles, so binary rounding applies; format them for
     * display rather than comparing them for exact equality.
     */
    private double BalancePrice;
    private String OtherUserName;
    private String OtherNickName;
    private String OtherHeadUrl;
    /**
     * The class does not check how total, amount and fee relate: 100.0, 98.0 and 2.0 are stored as
     * given, and so would 100.0, 50.0 and 2.0 be.
     */
    private double TfatotalAmount;
    private double TfaAmount;
    private double CounterFee;
    private String TxtRemark;
    /**
     * The getter is named isIslose, the bean rule of an is prefix for booleans, so bean
     * introspection sees a property called islose.
     */
    private boolean Islose;
    /**
     * StatusId and StatusName are set separately; the class never derives one from the other, so
     * changing the id needs the name set too.
     */
    private int StatusId;
    private String StatusName;
    private String CurrencySymbol;
    private int LangId;
    /**
     * The time is the raw string supplied, with no parsing or format check.
     */
    private String Addtime;
    private String OtherUserId;

    public String getOtherUserId() {
        return OtherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        OtherUserId = otherUserId;
    }

    public double getBalancePrice() {
        return BalancePrice;
    }

    public void setBalancePrice(double balancePrice) {
        BalancePrice = balancePrice;
    }

    public String getTfaOrderSn() {
        return TfaOrderSn;
    }

    public void setTfaOrderSn(String tfaOrderSn) {
        TfaOrderSn = tfaOrderSn;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOtherUserName() {
        return OtherUserName;
    }

    public void setOtherUserName(String otherUserName) {
        OtherUserName = otherUserName;
    }

    public String getOtherNickName() {
        return OtherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        OtherNickName = otherNickName;
    }

    public String getOtherHeadUrl() {
        return OtherHeadUrl;
    }

    public void setOtherHeadUrl(String otherHeadUrl) {
        OtherHeadUrl = otherHeadUrl;
    }

    public double getTfatotalAmount() {
        return TfatotalAmount;
    }

    public void setTfatotalAmount(double tfatotalAmount) {
        TfatotalAmount = tfatotalAmount;
    }

    public double getTfaAmount() {
        return TfaAmount;
    }

    public void setTfaAmount(double tfaAmount) {
        TfaAmount = tfaAmount;
    }

    public double getCounterFee() {
        return CounterFee;
    }

    public void setCounterFee(double counterFee) {
        CounterFee = counterFee;
    }

    public String getTxtRemark() {
        return TxtRemark;
    }

    public void setTxtRemark(String txtRemark) {
        TxtRemark = txtRemark;
    }

    public boolean isIslose() {
        return Islose;
    }

    public void setIslose(boolean islose) {
        Islose = islose;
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

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }
}
