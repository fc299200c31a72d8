/*
 * Holds a Ratio and a CurrencyId, both as Strings, so any arithmetic with the ratio needs the
 * caller to parse it first.
 */
package com.fensafen.mingshang.bean.secret;

public class SecretWithdrawRatioBean {

    private String Ratio;
    private String CurrencyId;

    public String getRatio() {
        return Ratio;
    }

    public void setRatio(String Ratio) {
        this.Ratio = Ratio;
    }

    public String getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(String CurrencyId) {
        this.CurrencyId = CurrencyId;
    }
}
