/*
 * Describes one product with its shop's name and ids, a weight, two prices, a sales count, a shop
 * type id, a pre-sale flag, location ids and names at country, province and city level, and an
 * IsInjureEnsure flag. The class is flat, with plain accessors. Location appears twice, as numeric
 * ids and as names, and nothing keeps each id and its name in step, so callers must set both.
 */
package com.fensafen.mingshang.bean.Sub;

/**
 * 推送消息列表关联商品实体类
 */

public class SubProductListBean {

    private String ShopName;
    private String ShopUserId;
    private String ProductId;
    private String ProductName;
    private String MainPicUrl;
    /**
     * Weight is text, so it must be parsed before any numeric use.
     */
    private String Weight;
    private String ProductPrice;
    private String MarketPrice;
    /**
     * CurrencyId, SalesNum and ShopTypeId are ints that read 0 when unset, the same as an explicit
     * 0.
     */
    private int CurrencyId;
    private int SalesNum;
    private String ShopId;
    private int ShopTypeId;
    /**
     * IsPreSale and IsInjureEnsure read false until set, so an unfilled object reads as neither.
     */
    private boolean IsPreSale;
    /**
     * Each location id reads 0 when unset, while its matching name reads null.
     */
    private int CountryId;
    private String CountryName;
    private int ProvinceId;
    private String ProvinceName;
    private int CityId;
    private String CityName;
    private boolean IsInjureEnsure;


    public boolean isIsInjureEnsure() {
        return IsInjureEnsure;
    }

    public void setIsInjureEnsure(boolean IsInjureEnsure) {
        this.IsInjureEnsure = IsInjureEnsure;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }


    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String ShopUserId) {
        this.ShopUserId = ShopUserId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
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

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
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

    public int getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(int SalesNum) {
        this.SalesNum = SalesNum;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int ShopTypeId) {
        this.ShopTypeId = ShopTypeId;
    }

    public boolean isIsPreSale() {
        return IsPreSale;
    }

    public void setIsPreSale(boolean IsPreSale) {
        this.IsPreSale = IsPreSale;
    }
}
