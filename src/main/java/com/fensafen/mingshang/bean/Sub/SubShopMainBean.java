/*
 * Describes a shop's showcase page: banner, contact phone and address, business hours, location
 * ids and names down to area level, shop ids, logo, name, average score, a subscription flag and a
 * list of products. The class and its nested product class both implement Serializable, so a whole
 * object with its list can be written by Java serialization. No serialVersionUID is declared, so
 * the default one is computed from the class structure. After a field is added or removed, data
 * written earlier fails to read back with InvalidClassException.
 */
package com.fensafen.mingshang.bean.Sub;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺实体类 展柜
 */

public class SubShopMainBean implements Serializable{

    private String ShopBanner;
    private String ShopContactsPhone;
    private String ShopContactsAddress;
    /**
     * BusinessHoursTime is free text with no parsing here.
     */
    private String BusinessHoursTime;
    /**
     * The four location ids read 0 when unset, while their names further down read null, and
     * nothing keeps each id and its name in step.
     */
    private int CountryId;
    private int ProvinceId;
    private int CityId;
    private int AreaId;
    private String AreaName;
    private String CityName;
    private String ProvinceName;
    private String CountryName;
    private String ShopId;
    private String UserId;
    private String ShopLogo;
    private String ShopName;
    /**
     * ScoreAvg is text, so numeric use needs parsing and a null check.
     */
    private String ScoreAvg;
    /**
     * IsSubscribe reads false until set, so an unfilled object reads as not subscribed.
     */
    private boolean IsSubscribe;
    /**
     * List itself is not Serializable, so the list object stored here must be of a serializable
     * class such as ArrayList, or writing the bean throws NotSerializableException.
     */
    private List<ProductListBean> ProductList;

    public String getShopBanner() {
        return ShopBanner;
    }

    public void setShopBanner(String ShopBanner) {
        this.ShopBanner = ShopBanner;
    }

    public String getShopContactsPhone() {
        return ShopContactsPhone;
    }

    public void setShopContactsPhone(String ShopContactsPhone) {
        this.ShopContactsPhone = ShopContactsPhone;
    }

    public String getShopContactsAddress() {
        return ShopContactsAddress;
    }

    public void setShopContactsAddress(String ShopContactsAddress) {
        this.ShopContactsAddress = ShopContactsAddress;
    }

    public String getBusinessHoursTime() {
        return BusinessHoursTime;
    }

    public void setBusinessHoursTime(String BusinessHoursTime) {
        this.BusinessHoursTime = BusinessHoursTime;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int AreaId) {
        this.AreaId = AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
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

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getScoreAvg() {
        return ScoreAvg;
    }

    public void setScoreAvg(String ScoreAvg) {
        this.ScoreAvg = ScoreAvg;
    }

    public boolean isIsSubscribe() {
        return IsSubscribe;
    }

    public void setIsSubscribe(boolean IsSubscribe) {
        this.IsSubscribe = IsSubscribe;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> ProductList) {
        this.ProductList = ProductList;
    }

    /**
     * Each entry implements Serializable because the entries in ProductList are written together
     * with the outer object. Without it, serializing any shop with a product in the list would
     * fail.
     */
    public static class ProductListBean implements Serializable{

        private String ShopId;
        private String ProductName;
        private String MainPicUrl;
        /**
         * Prices are text and CurrencyId reads 0 when unset, so price handling needs parsing by
         * the caller.
         */
        private String ProductPrice;
        private String MarketPrice;
        private int CurrencyId;
        private String ProductId;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String MainPicUrl) {
            this.MainPicUrl = MainPicUrl;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }
    }
}
