/*
 * Holds an anchor's profile: ids for the record, user, shop and app, the name, avatar link,
 * follower and like counts, account status, add time, age, sex, constellation, address and
 * autograph. Each field sits behind a plain getter and setter with no validation, so values pass
 * through unchanged. Unset fields stay null, or false for the two booleans. The ids and counts are
 * all Strings here, unlike the int UserId of the user profile types in the im package.
 */
package com.fensafen.mingshang.bean.live;

public class LiveAnchorInfoBean {

    private String Id;
    private String UserId;
    private String ShopId;
    private String AppId;
    private String AnchorName;
    private String HeadUrl;
    private String FollowNum;
    private String LikeSum;
    /**
     * AccountStatus is a bare boolean, so a missing value reads as false and cannot be told apart
     * from an explicit false.
     */
    private boolean AccountStatus;
    private String Addtime;
    private String Age;
    /**
     * Sex is a boolean here, while the im user types keep it as an int, so converting between them
     * needs a chosen mapping.
     */
    private boolean Sex;
    private String Constellation;
    private String Address;
    private String Autograph;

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

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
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

    public String getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(String FollowNum) {
        this.FollowNum = FollowNum;
    }

    public String getLikeSum() {
        return LikeSum;
    }

    public void setLikeSum(String LikeSum) {
        this.LikeSum = LikeSum;
    }

    public boolean isAccountStatus() {
        return AccountStatus;
    }

    public void setAccountStatus(boolean AccountStatus) {
        this.AccountStatus = AccountStatus;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public boolean isSex() {
        return Sex;
    }

    public void setSex(boolean Sex) {
        this.Sex = Sex;
    }

    public String getConstellation() {
        return Constellation;
    }

    public void setConstellation(String Constellation) {
        this.Constellation = Constellation;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAutograph() {
        return Autograph;
    }

    public void setAutograph(String Autograph) {
        this.Autograph = Autograph;
    }
}
