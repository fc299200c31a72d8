/*
 * Holds one recharge option: an id, an app id, the GoldNum and GiveGoldNum counts, an Amount
 * string, a currency id and a language id, each with a plain getter and setter.
 */
package com.fensafen.mingshang.bean.secret;

public class RechargeCoinBean {

    private String Id;
    private String AppId;
    /**
     * GoldNum and GiveGoldNum are separate ints, and nothing here adds them, so any combined count
     * must be summed by the caller.
     */
    private int GoldNum;
    /**
     * Amount is text while the counts are ints, so it keeps whatever formatting it was given and
     * needs parsing before arithmetic.
     */
    private String Amount;
    private int GiveGoldNum;
    /**
     * CurrencyId is an int here but a String in SecretWithdrawRatioBean, so matching the two needs
     * a conversion.
     */
    private int CurrencyId;
    private int LangId;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public int getGoldNum() {
        return GoldNum;
    }

    public void setGoldNum(int GoldNum) {
        this.GoldNum = GoldNum;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public int getGiveGoldNum() {
        return GiveGoldNum;
    }

    public void setGiveGoldNum(int GiveGoldNum) {
        this.GiveGoldNum = GiveGoldNum;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }
}
