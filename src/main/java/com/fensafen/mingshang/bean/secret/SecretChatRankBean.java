/*
 * Holds a rank number, three amounts kept as Strings, two int fees and a SettleRatio string, each
 * with a plain getter and setter.
 */
package com.fensafen.mingshang.bean.secret;

public class SecretChatRankBean {

    private int Rankin;
    /**
     * GoldNum, ProfitAmount and CharmNum are Strings, as in SecretWalletbean, while MessageFee and
     * VideoFee are ints, as in AnchorListBean, so any arithmetic that mixes them must parse the
     * strings first.
     */
    private String GoldNum;
    private String ProfitAmount;
    private String CharmNum;
    private int MessageFee;
    private int VideoFee;
    private String SettleRatio;

    public int getRankin() {
        return Rankin;
    }

    /**
     * setRankin needs no "this" because its parameter is the lowercase rankin and does not shadow
     * the field Rankin.
     */
    public void setRankin(int rankin) {
        Rankin = rankin;
    }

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

    public int getMessageFee() {
        return MessageFee;
    }

    public void setMessageFee(int MessageFee) {
        this.MessageFee = MessageFee;
    }

    public int getVideoFee() {
        return VideoFee;
    }

    public void setVideoFee(int VideoFee) {
        this.VideoFee = VideoFee;
    }

    public String getSettleRatio() {
        return SettleRatio;
    }

    public void setSettleRatio(String SettleRatio) {
        this.SettleRatio = SettleRatio;
    }
}
