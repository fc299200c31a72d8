/*
 * Holds a shop's home-page data as plain fields with get/set pairs and no other logic: identity,
 * images, location names, sales count, rating text, status, descriptions, price text, two flags
 * and a list of nested advert entries. Both this class and its nested ShopAdvListBean implement
 * Serializable, so a whole instance with its entries can go through Java serialization as long as
 * the List object stored in it is itself serializable. Nothing is checked or defaulted beyond
 * Java's own field defaults (null, 0, false).
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

public class B2CShopHomeBean implements Serializable {

    private String ShopId;
    private String UserId;
    private String ShopLogo;
    private String ShopBanner;
    private String ShopName;
    private int ShopTypeId;
    private String CityName;
    private String ProvinceName;
    private String CountryName;
    private int SalesNum;
    /**
     * The average score is kept as text, so callers must parse it before doing arithmetic, and it
     * is null until set.
     */
    private String ScoreAvg;
    private boolean IsShopCollection;
    private int Status;
    private String ShopProfile;
    private String ShopBrief;
    /**
     * Also kept as text rather than a number, so it is returned exactly as it was stored.
     */
    private String HirePrice;
    private boolean IsCoupon;
    /**
     * Stays null until setShopAdvList is called, so readers must allow for a null list as well as
     * an empty one.
     */
    private List<ShopAdvListBean> ShopAdvList;

    /**
     * Because the getter is named isIsCoupon, JavaBeans introspection reports the property as
     * "isCoupon", not "coupon"; the same pattern holds for isIsShopCollection.
     */
    public boolean isIsCoupon() {
        return IsCoupon;
    }

    /**
     * The assignment needs no "this." because the parameter isCoupon differs from the field
     * IsCoupon only in case, which Java treats as different names.
     */
    public void setIsCoupon(boolean isCoupon) {
        IsCoupon = isCoupon;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String ShopLogo) {
        this.ShopLogo = ShopLogo;
    }

    public String getShopBanner() {
        return ShopBanner;
    }

    public void setShopBanner(String ShopBanner) {
        this.ShopBanner = ShopBanner;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int ShopTypeId) {
        this.ShopTypeId = ShopTypeId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public int getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(int SalesNum) {
        this.SalesNum = SalesNum;
    }

    public String getScoreAvg() {
        return ScoreAvg;
    }

    public void setScoreAvg(String ScoreAvg) {
        this.ScoreAvg = ScoreAvg;
    }

    public boolean isIsShopCollection() {
        return IsShopCollection;
    }

    public void setIsShopCollection(boolean IsShopCollection) {
        this.IsShopCollection = IsShopCollection;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getShopProfile() {
        return ShopProfile;
    }

    public void setShopProfile(String ShopProfile) {
        this.ShopProfile = ShopProfile;
    }

    public String getShopBrief() {
        return ShopBrief;
    }

    public void setShopBrief(String ShopBrief) {
        this.ShopBrief = ShopBrief;
    }

    public String getHirePrice() {
        return HirePrice;
    }

    public void setHirePrice(String HirePrice) {
        this.HirePrice = HirePrice;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this bean.
     */
    public List<ShopAdvListBean> getShopAdvList() {
        return ShopAdvList;
    }

    public void setShopAdvList(List<ShopAdvListBean> ShopAdvList) {
        this.ShopAdvList = ShopAdvList;
    }

    /**
     * Being a static nested class, an entry holds no reference to its enclosing shop, so each
     * entry can be built and serialized alone.
     */
    public static class ShopAdvListBean implements Serializable {

        private String AdvImgUrl;
        private String ProductId;
        private String AdvName;

        public String getAdvImgUrl() {
            return AdvImgUrl;
        }

        public void setAdvImgUrl(String AdvImgUrl) {
            this.AdvImgUrl = AdvImgUrl;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getAdvName() {
            return AdvName;
        }

        public void setAdvName(String AdvName) {
            this.AdvName = AdvName;
        }
    }
}
