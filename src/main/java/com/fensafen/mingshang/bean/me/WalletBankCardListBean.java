/*
 * Represents one entry in the user's bank card list: card id, owner id, member id, icon, bank
 * name, card code, holder, branch name, default flag and time added. It is Serializable without a
 * declared serialVersionUID and only stores values through getter and setter pairs.
 */
package com.fensafen.mingshang.bean.me;

import java.io.Serializable;

/**
 * 我的银行卡列表
 */

public class WalletBankCardListBean implements Serializable {

    private String BankId;
    private String UserId;
    private String BankMemberId;
    /**
     * The underscore in Bank_ico carries into the accessor names getBank_ico and setBank_ico, so
     * renaming the field alone leaves the accessors under the old spelling.
     */
    private String Bank_ico;
    private String BankName;
    private String BankCode;
    private String BankHolder;
    private String BranchName;
    /**
     * Defaults to false; the class does not ensure that only one card in a list is marked default,
     * which is left to whoever fills the list.
     */
    private boolean IsDefault;
    private String AddTime;

    public String getBankId() {
        return BankId;
    }

    public void setBankId(String bankId) {
        BankId = bankId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBankMemberId() {
        return BankMemberId;
    }

    public void setBankMemberId(String bankMemberId) {
        BankMemberId = bankMemberId;
    }

    public String getBank_ico() {
        return Bank_ico;
    }

    public void setBank_ico(String bank_ico) {
        Bank_ico = bank_ico;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }

    public String getBankHolder() {
        return BankHolder;
    }

    public void setBankHolder(String BankHolder) {
        this.BankHolder = BankHolder;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String BranchName) {
        this.BranchName = BranchName;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }
}
