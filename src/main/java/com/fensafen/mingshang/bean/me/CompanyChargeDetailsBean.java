/*
 * Holds the details shown for one company recharge method: the mode, the receiving party and
 * account, the opening bank and an explanation. All of them are strings passed through unchanged.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 企业充值方式详情
 */

public class CompanyChargeDetailsBean {
    /**
     * RechargeMode : 企业充值
     * AccountOpeningBank : 招商
     * Explain : 通道类型:
     */

    private String RechargeMode;        //充值方式: 企业充值
    /**
     * ReceivingParty and CollectionAccount do not appear in the sample above. Like every field
     * here, they stay null when no value is set.
     */
    private String ReceivingParty;       //收款方
    private String CollectionAccount;      //收款账户
    private String AccountOpeningBank;       //开户银行
    private String Explain;       //说明

    public String getRechargeMode() {
        return RechargeMode;
    }

    public void setRechargeMode(String RechargeMode) {
        this.RechargeMode = RechargeMode;
    }

    public String getReceivingParty() {
        return ReceivingParty;
    }

    public void setReceivingParty(String ReceivingParty) {
        this.ReceivingParty = ReceivingParty;
    }

    public String getCollectionAccount() {
        return CollectionAccount;
    }

    public void setCollectionAccount(String CollectionAccount) {
        this.CollectionAccount = CollectionAccount;
    }

    public String getAccountOpeningBank() {
        return AccountOpeningBank;
    }

    public void setAccountOpeningBank(String AccountOpeningBank) {
        this.AccountOpeningBank = AccountOpeningBank;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }
}
