/*
 * Carries one row of arrival figures together with the shop and user they belong to; every field
 * is only stored and read back through its getter and setter.
 */
package com.fensafen.mingshang.bean.seveneleven;

public class ArrivalRateLocalBean {

    /**
     * ShopId and ShopName, like UserId and UserName, are separate fields, so nothing checks that a
     * name matches its id.
     */
    private int ShopId;
    private int UserId;
    private String UserName;
    private String ShopName;
    private int UserNum;
    private int UserArrivalNum;
    /**
     * Stored independently of the two counts above; UserNum 8 and UserArrivalNum 2 do not set this
     * to 0.25, the caller must.
     */
    private float UserArrivalRate;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public int getUserNum() {
        return UserNum;
    }

    public void setUserNum(int UserNum) {
        this.UserNum = UserNum;
    }

    public int getUserArrivalNum() {
        return UserArrivalNum;
    }

    public void setUserArrivalNum(int UserArrivalNum) {
        this.UserArrivalNum = UserArrivalNum;
    }

    public float getUserArrivalRate() {
        return UserArrivalRate;
    }

    public void setUserArrivalRate(float UserArrivalRate) {
        this.UserArrivalRate = UserArrivalRate;
    }
}
