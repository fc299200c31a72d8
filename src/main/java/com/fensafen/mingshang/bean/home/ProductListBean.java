/*
 * Describes one product as shown in a list, combining product, shop and location data with two
 * selection flags for list state. Prices, weight and location ids are strings here, while
 * currency, shop type and sales count are ints. Each getter returns the stored value as is and
 * each setter overwrites it. The bean enforces no link between fields, such as market price
 * against selling price. IsInjureEnsure and the two selection flags are not in the key list above.
 */
package com.fensafen.mingshang.bean.home;

public class ProductListBean {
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
     */

    private String ShopId;
    private String ShopName;
    private String ShopUserId;
    private String ProductId;
    private String ProductName;
    private String MainPicUrl;
    private String Weight;
    /**
     * ProductPrice and MarketPrice are strings, so comparing them or computing a difference needs
     * both parsed first. Parsing fails on null or non-numeric text.
     */
    private String ProductPrice;
    private String MarketPrice;
    private int CurrencyId;
    private int ShopTypeId;
    /**
     * SalesNum is an int, so a count never set reads as 0.
     */
    private int SalesNum;
    /**
     * Location ids are strings here, though SelfRecommendProductListBean and LiveNumberInfoDetails
     * keep the same ids as ints, so moving a value between them needs conversion.
     */
    private String CountryId;
    private String CountryName;
    private String ProvinceId;
    private String ProvinceName;
    private String CityId;
    private String CityName;
    /**
     * IsInjureEnsure is a primitive boolean and reads false when unset. Its getter is
     * isIsInjureEnsure, which is the is prefix added to the full field name.
     */
    private boolean IsInjureEnsure;

    /**
     * isSelected and Select are two separate flags with their own accessors,
     * isSelected/setSelected and isSelect/setSelect. Setting one leaves the other untouched, so
     * code must read the same flag it writes.
     */
    private boolean isSelected;
    private boolean Select;

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean select) {
        Select = select;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        MarketPrice = marketPrice;
    }

    public boolean isIsInjureEnsure() {
        return IsInjureEnsure;
    }

    public void setIsInjureEnsure(boolean isInjureEnsure) {
        IsInjureEnsure = isInjureEnsure;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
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

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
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

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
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
}
