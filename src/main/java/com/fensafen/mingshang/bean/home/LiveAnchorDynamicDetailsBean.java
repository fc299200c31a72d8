/*
 * Holds one profile record with ids, a name, a head image string, follow and like counts kept as
 * strings, two flags, and, declared further down, an added time, age, sex, constellation, address
 * and autograph. Accessors store and return values with no checks; strings start null, Age reads 0
 * and every boolean reads false until set. All fields are strings, ints or booleans, so the whole
 * object can go through Java serialization.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and data serialized before such a change then fails to
 * deserialize with InvalidClassException.
 */
public class LiveAnchorDynamicDetailsBean implements Serializable {

    private String RecordId;
    private String Id;
    private String UserId;
    private String ShopId;
    private String AppId;
    private String AnchorName;
    private String HeadUrl;
    /**
     * FollowNum and LikeSum are strings, so a count such as "1200" must be parsed before adding to
     * it, and Integer.parseInt throws on null or non-numeric text.
     */
    private String FollowNum;
    private String LikeSum;
    private boolean IsFollow;
    private boolean AccountStatus;

    /**
     * IsFollow has only the isIsFollow/setIsFollow pair here, unlike the follow beans in HomeBean,
     * which also offer isFollow and setFollow.
     */
    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String RecordId) {
        this.RecordId = RecordId;
    }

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

    /**
     * These six fields are declared after the first block of accessors; declaration order affects
     * neither access from the methods nor default Java serialization of their values.
     */
    private String Addtime;
    private int Age;
    /**
     * Sex is a boolean, so it holds exactly two states and reads false when never set; this class
     * attaches no meaning to either value.
     */
    private boolean Sex;
    private String Constellation;
    private String Address;
    private String Autograph;

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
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
