/*
 * Holds one entry of the recommended product list: picture url, price, shop and product ids,
 * presale flag, weight, currency, name, sales count and shop type. Every field is stored and
 * returned with no checks.
 */
package com.fensafen.mingshang.bean.home;

/*
首页推荐商品列表
 */
public class B2CRecommendProductListBean {

    private String MainPicUrl;//商品主图url
    private double ProductPrice;//商品价格
    private String ShopId;//店铺id
    /**
     * When never set, IsPreSale reads false, and Weight, ProductPrice and CurrencyId read 0.
     */
    private boolean IsPreSale;//是否预售
    private String ProductId;//商品id
    private double Weight;//商品重量
    private int CurrencyId;//货币ID
    private String ProductName;//商品名
    /**
     * SalesNum and ShopTypeId are Strings here, while B2CProductDetailBean holds both as ints, so
     * moving values between the two beans needs parsing. A non-numeric String such as "abc" makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String SalesNum;//销售数量
    private String ShopTypeId;//店铺类型ID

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

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double Weight) {
        this.Weight = Weight;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(double ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public String getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(String SalesNum) {
        this.SalesNum = SalesNum;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(String ShopTypeId) {
        this.ShopTypeId = ShopTypeId;
    }

    public boolean isIsPreSale() {
        return IsPreSale;
    }

    public void setIsPreSale(boolean IsPreSale) {
        this.IsPreSale = IsPreSale;
    }
}
