/*
 * Holds one income entry: identifiers for the record, anchor, app, user and reward, an amount, an
 * income flag and a time. Every value except the flag is a String stored as given, with no parsing
 * or checks.
 */
package com.fensafen.mingshang.bean.secret;

public class IncomeDetailsBean {

    private String Id;
    private String AnchorId;
    private String AppId;
    private String UserId;
    private String RewardId;
    private String RewardUserId;
    /**
     * Amount is text, so any sum over several entries must parse each value and handle null or
     * non-numeric input itself.
     */
    private String Amount;
    /**
     * An IsIncome that was never set reads as false, which cannot be told apart from an explicit
     * false.
     */
    private boolean IsIncome;
    private String Addtime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAnchorId() {
        return AnchorId;
    }

    public void setAnchorId(String AnchorId) {
        this.AnchorId = AnchorId;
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

    public String getRewardId() {
        return RewardId;
    }

    public void setRewardId(String RewardId) {
        this.RewardId = RewardId;
    }

    public String getRewardUserId() {
        return RewardUserId;
    }

    public void setRewardUserId(String RewardUserId) {
        this.RewardUserId = RewardUserId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public boolean isIsIncome() {
        return IsIncome;
    }

    public void setIsIncome(boolean IsIncome) {
        this.IsIncome = IsIncome;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }
}
