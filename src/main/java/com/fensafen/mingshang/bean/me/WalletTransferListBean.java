/*
 * Carries one row of a transfer list as plain mutable fields with matching getters and setters and
 * no logic between them. It shares most field names with the record nested in
 * WalletTransferDetailBean, but it adds UserName, drops BalancePrice, and differs in some types
 * and spellings, so the two are not interchangeable.
 */
package com.fensafen.mingshang.bean.me;

public class WalletTransferListBean {

    /**
     * A String here but an int in WalletTransferDetailBean.ResultDataBean, so copying an order
     * number between the two beans needs a conversion.
     */
    private String TfaOrderSn;
    private String UserId;
    private String CurrencySymbol;
    private String UserName;
    private int LangId;
    /**
     * Spelled Addtime, so its accessors are getAddtime and setAddtime, unlike the AddTime
     * accessors of the detail record.
     */
    private String Addtime;
    private boolean Islose;
    /**
     * Defaults to 0 until set; StatusName is stored as separate text, and nothing here keeps the
     * two in step.
     */
    private int StatusId;
    private String OtherUserName;
    private String OtherNickName;
    private String OtherHeadUrl;
    /**
     * These amounts are doubles, so they hold binary approximations of decimal values.
     */
    private double TfatotalAmount;
    private double TfaAmount;
    private double CounterFee;
    private String TxtRemark;
    private String StatusName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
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
