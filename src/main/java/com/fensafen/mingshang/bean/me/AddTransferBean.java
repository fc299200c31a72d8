/*
 * Carries the pair of trading-account ids for a transfer, the paying and the receiving account;
 * both start null and are stored exactly as given.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 划转bean类
 */

public class AddTransferBean {
    /**
     * TfaId : 63d3f71aa3ec43a6aa976c0f416e73e2
     * OtherTfaId : dafafced3b0940a0bdbf87255bf0f9e1
     */

    private String TfaId;//转出方交易账户id
    private String OtherTfaId;//转入方交易账户id

    public String getTfaId() {
        return TfaId;
    }

    public void setTfaId(String TfaId) {
        this.TfaId = TfaId;
    }

    public String getOtherTfaId() {
        return OtherTfaId;
    }

    public void setOtherTfaId(String OtherTfaId) {
        this.OtherTfaId = OtherTfaId;
    }
}
