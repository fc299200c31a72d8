/*
 * Stores a single withdrawal record as flat mutable fields: identifiers, amounts and fee, status,
 * the destination bank account, remarks and timestamps. Unlike WalletTransferDetailBean it has no
 * response envelope and no nested type, so no success flag or error number is carried here. Each
 * accessor only reads or writes its own field.
 */
package com.fensafen.mingshang.bean.me;

public class WalletWithdrawDetailBean {

    /**
     * An int identifier held beside the String WithOrderSn; they are separate fields, and nothing
     * here derives one from the other.
     */
    private int WithId;
    private String WithOrderSn;
    /**
     * A whole-number int, unlike the double amount fields.
     */
    private int BalancePrice;
    private String WithTitle;
    /**
     * WithTotalAmount, WithAmount and CounterFee are independent doubles; no code here checks that
     * the total equals the amount plus the fee.
     */
    private double WithTotalAmount;
    private double WithAmount;
    private double CounterFee;
    private int StatusId;
    private String StatusName;
    /**
     * The four bank fields are free-form Strings with no format checks, and each is null until
     * set.
     */
    private String BankCode;
    private String BankName;
    private String BankHolder;
    private String BranchName;
    private String CurrencySymbol;
    private int LangId;
    /**
     * Remarks and SysRemarks are separate fields, so setting one never changes the other.
     */
    private String Remarks;
    private String SysRemarks;
    /**
     * Both timestamps are plain Strings, so any date parsing or ordering has to happen outside
     * this class.
     */
    private String AddTime;
    private String UpdateTime;

    private String UserId;

    public int getBalancePrice() {
        return BalancePrice;
    }

    public void setBalancePrice(int balancePrice) {
        BalancePrice = balancePrice;
    }

    public String getWithTitle() {
        return WithTitle;
    }

    public void setWithTitle(String withTitle) {
        WithTitle = withTitle;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankHolder() {
        return BankHolder;
    }

    public void setBankHolder(String bankHolder) {
        BankHolder = bankHolder;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSysRemarks() {
        return SysRemarks;
    }

    public void setSysRemarks(String sysRemarks) {
        SysRemarks = sysRemarks;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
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
