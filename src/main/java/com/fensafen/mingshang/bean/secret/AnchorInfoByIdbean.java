/*
 * Keeps a smaller anchor record than AnchorDetailsBean: identity, name, avatar, the three fees,
 * settle ratio, two status flags and add time, each with the same type as there. Each accessor
 * passes one field through unchanged.
 */
package com.fensafen.mingshang.bean.secret;

public class AnchorInfoByIdbean {

    private String Id;
    private String UserId;
    private String AnchorName;
    private String HeadUrl;
    /**
     * The fees are ints that read 0 when unset, so this class alone cannot tell a missing fee from
     * an explicit zero.
     */
    private int MessageFee;
    private int AudioFee;
    private int VideoFee;
    /**
     * SettleRatio stays a string as in AnchorDetailsBean, so using it in arithmetic needs parsing
     * first.
     */
    private String SettleRatio;
    /**
     * Both flags default to false, so unset values read the same as an explicit false.
     */
    private boolean AccountStatus;
    private boolean OnlineStatus;
    private String Addtime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAnchorName() {
        return AnchorName;
    }

    public void setAnchorName(String AnchorName) {
        this.AnchorName = AnchorName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public int getMessageFee() {
        return MessageFee;
    }

    public void setMessageFee(int MessageFee) {
        this.MessageFee = MessageFee;
    }

    public int getAudioFee() {
        return AudioFee;
    }

    public void setAudioFee(int AudioFee) {
        this.AudioFee = AudioFee;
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

    public boolean isAccountStatus() {
        return AccountStatus;
    }

    public void setAccountStatus(boolean AccountStatus) {
        this.AccountStatus = AccountStatus;
    }

    public boolean isOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(boolean OnlineStatus) {
        this.OnlineStatus = OnlineStatus;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }
}
