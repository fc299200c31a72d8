/*
 * Holds one followable star-shop entry for a list that is sorted and indexed through the IndexBar
 * library's BaseIndexPinyinBean. Apart from plain field storage, its only behavior is getTarget,
 * which hands StarName to the base class.
 */
package com.fensafen.mingshang.bean.follow;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * FansNum, MainClassId and CountryId read 0 and IsFollow reads false until set. Unlike the star
 * beans, this class has no PYCharName field of its own.
 */
public class FollowChildBean extends BaseIndexPinyinBean {

    private String ShopId;
    private String StarName;
    private String StarHead;
    private int FansNum;
    private String ShopUserId;
    private int MainClassId;
    private int CountryId;
    private boolean IsFollow;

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

    /**
     * Under JavaBeans naming this pair exposes a property called isFollow.
     */
    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }

    // The index bar sorts and groups entries by the star's name
    @Override
    public String getTarget() {
        // A null StarName is returned unchanged. Changing StarName later changes only what this
        // method returns from then on.
        return StarName;
    }
}
