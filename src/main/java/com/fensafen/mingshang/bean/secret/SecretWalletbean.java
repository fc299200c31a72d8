/*
 * Holds three figures as Strings, GoldNum, ProfitAmount and CharmNum, the same three that
 * SecretChatRankBean carries.
 */
package com.fensafen.mingshang.bean.secret;

/**
 * 秘密我的钱包
 */
public class SecretWalletbean {

    /**
     * These values are text, so callers must parse them before comparing or adding them.
     */
    private String GoldNum;
    private String ProfitAmount;
    private String CharmNum;

    public String getGoldNum() {
        return GoldNum;
    }

    public void setGoldNum(String GoldNum) {
        this.GoldNum = GoldNum;
    }

    public String getProfitAmount() {
        return ProfitAmount;
    }

    public void setProfitAmount(String ProfitAmount) {
        this.ProfitAmount = ProfitAmount;
    }

    public String getCharmNum() {
        return CharmNum;
    }

    public void setCharmNum(String CharmNum) {
        this.CharmNum = CharmNum;
    }
}
