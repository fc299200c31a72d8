/*
 * Holds one ledger entry with the same fields as CoinDetailsBean.DetailListBean plus
 * RewardAnchorId, except that UserId is a String here rather than an int. The accessors store and
 * return values unchanged.
 */
package com.fensafen.mingshang.bean.secret;

public class RechargeDetailsBean {

    private String Id;
    private String AppId;
    private String UserId;
    private String OtherId;
    /**
     * RewardAnchorId is the one field the coin ledger entry lacks, and it is null until it is set.
     */
    private String RewardAnchorId;
    /**
     * IsIncome is the only direction marker, and CharmNum and GoldNum are plain ints that read 0
     * when unset, so a missing amount looks like a zero amount.
     */
    private boolean IsIncome;
    private int CharmNum;
    private int GoldNum;
    private String Addtime;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOtherId() {
        return OtherId;
    }

    public void setOtherId(String OtherId) {
        this.OtherId = OtherId;
    }

    public String getRewardAnchorId() {
        return RewardAnchorId;
    }

    public void setRewardAnchorId(String RewardAnchorId) {
        this.RewardAnchorId = RewardAnchorId;
    }

    public boolean isIsIncome() {
        return IsIncome;
    }

    public void setIsIncome(boolean IsIncome) {
        this.IsIncome = IsIncome;
    }

    public int getCharmNum() {
        return CharmNum;
    }

    public void setCharmNum(int CharmNum) {
        this.CharmNum = CharmNum;
    }

    public int getGoldNum() {
        return GoldNum;
    }

    public void setGoldNum(int GoldNum) {
        this.GoldNum = GoldNum;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }
}
