/*
 * Describes one recommended product with its shop and location, using numeric types where
 * ProductListBean uses strings: prices are doubles, location ids are ints and weight is a boxed
 * Double. Getters and setters store and return values unchanged, with no checks. Unset primitives
 * read as 0 or false, while an unset weight stays null. IsPreSale adds a presale flag to the
 * product fields.
 */
package com.fensafen.mingshang.bean.home;

public class SelfRecommendProductListBean {
    /**
     * ShopId : 商铺编号
     * ShopName : 商铺名称
     * ShopUserId : 商铺用户id
     * ProductId : 产品编号
     * ProductName : 产品名称
     * MainPicUrl : 封面图
     * Weight : 产品重量
     * ProductPrice : 产品价格
     * CurrencyId : 币种
     * ShopTypeId : 商铺类型
     * SalesNum : 销售数量
     * CountryId : 国家编号
     * CountryName : 国家名称
     * ProvinceId : 省份编号
     * ProvinceName : 省份名称
     * CityId : 城市编号
     * CityName : 城市名称
     * MarketPrice : 市场价格
     * IsPreSale : 是否为预售类型
     */
    private int CityId;
    private String CityName;
    private int CountryId;
    private String CountryName;
    private int CurrencyId;
    private boolean IsInjureEnsure;
    private String MainPicUrl;
    /**
     * Prices are doubles, which hold binary fractions; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Sums of prices therefore need rounding before display.
     */
    private double MarketPrice;
    private String ProductId;
    private String ProductName;
    private double ProductPrice;
    private int ProvinceId;
    private String ProvinceName;
    private int SalesNum;
    /**
     * ShopId, ProductId and ShopUserId stay strings, as in ProductListBean, so these ids can be
     * copied between the two beans without conversion.
     */
    private String ShopId;
    private String ShopName;
    private int ShopTypeId;
    private String ShopUserId;
    /**
     * Weight is a boxed Double and may be null. Passing it where a double is expected unboxes it
     * and throws NullPointerException when it is null, unlike the primitive prices, which default
     * to 0.0.
     */
    private Double Weight;
    /**
     * IsPreSale defaults to false, and its accessors are isIsPreSale and setIsPreSale.
     */
    private boolean IsPreSale;

    public boolean isIsInjureEnsure() {
        return IsInjureEnsure;
    }

    public void setIsInjureEnsure(boolean isInjureEnsure) {
        IsInjureEnsure = isInjureEnsure;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        MainPicUrl = mainPicUrl;
    }

    public Double getWeight() {
        return Weight;
    }

    public void setWeight(Double weight) {
        Weight = weight;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(double productPrice) {
        ProductPrice = productPrice;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        MarketPrice = marketPrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public int getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(int salesNum) {
        SalesNum = salesNum;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int shopTypeId) {
        ShopTypeId = shopTypeId;
    }

    public boolean isIsPreSale() {
        return IsPreSale;
    }

    public void setIsPreSale(boolean isPreSale) {
        IsPreSale = isPreSale;
    }
}
