/*
 * Holds one star-shop row of a follow list: ids, name, a StarHead string, fan count, a pinyin
 * string, two flags and a ToShopId. Its members only store and return values, and unset ints read
 * 0 and unset flags read false.
 */
package com.fensafen.mingshang.bean.follow;

public class FollowStarListBean {

    private int MainClassId;
    private String ShopId;
    private int CountryId;
    private String StarName;
    private String StarHead;
    private int FansNum;
    private String ShopUserId;
    /**
     * Set independently of StarName. Nothing here derives one from the other or checks that they
     * match.
     */
    private String PYCharName;
    private boolean IsFollow;
    private boolean IsLangShop;
    /**
     * A separate string from ShopId. Nothing here links the two or checks that they differ.
     */
    private String ToShopId;

    /**
     * Under JavaBeans naming this pair exposes langShop, while isIsFollow below exposes isFollow.
     */
    public boolean isLangShop() {
        return IsLangShop;
    }

    public void setLangShop(boolean langShop) {
        IsLangShop = langShop;
    }

    public String getToShopId() {
        return ToShopId;
    }

    public void setToShopId(String toShopId) {
        ToShopId = toShopId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getStarName() {
        return StarName;
    }

    public void setStarName(String starName) {
        StarName = starName;
    }

    public String getPYCharName() {
        return PYCharName;
    }

    public void setPYCharName(String pYCharName) {
        PYCharName = pYCharName;
    }

    public String getStarHead() {
        return StarHead;
    }

    public void setStarHead(String starHead) {
        StarHead = starHead;
    }

    public int getFansNum() {
        return FansNum;
    }

    public void setFansNum(int fansNum) {
        FansNum = fansNum;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
    }

    public int getMainClassId() {
        return MainClassId;
    }

    public void setMainClassId(int mainClassId) {
        MainClassId = mainClassId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }
}
