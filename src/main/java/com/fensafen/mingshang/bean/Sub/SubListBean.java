/*
 * One entry of the user's subscription list: an id for the following user, the shop's two ids,
 * name and logo, a follow time and a title. All fields are Strings with plain accessors. They are
 * null until set, and FollowTime stays unparsed text.
 */
package com.fensafen.mingshang.bean.Sub;

/**
 * 我的订阅实体类
 */

public class SubListBean {

    /**
     * FromUserId, ShopId and ShopUserId are separate ids, and nothing in this class ties one to
     * another.
     */
    private String FromUserId;
    private String ShopId;
    private String ShopName;
    private String ShopLogo;
    private String FollowTime;
    private String Title;
    private String ShopUserId;

    public String getFromUserId() {
        return FromUserId;
    }

    public void setFromUserId(String FromUserId) {
        this.FromUserId = FromUserId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String ShopLogo) {
        this.ShopLogo = ShopLogo;
    }

    public String getFollowTime() {
        return FollowTime;
    }

    public void setFollowTime(String FollowTime) {
        this.FollowTime = FollowTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String ShopUserId) {
        this.ShopUserId = ShopUserId;
    }
}
