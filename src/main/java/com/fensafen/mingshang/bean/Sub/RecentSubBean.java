/*
 * Carries one recently subscribed shop: its two ids, name, logo and a time string. Each accessor
 * only reads or writes its own field. Every field is a String and is null until set, and
 * AddDateTime stays unparsed text, so sorting by time needs parsing by the caller.
 */
package com.fensafen.mingshang.bean.Sub;

/**
 * 最近订阅实体类
 */

public class RecentSubBean {

    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String ShopLogo;
    private String AddDateTime;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String ShopUserId) {
        this.ShopUserId = ShopUserId;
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

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }
}
