/*
 * Holds one collected product as a mutable data object. It combines the collection record's own
 * id, owner, target id, type and time with product display fields such as image, name, prices and
 * sales count. Each getter returns the value its setter last stored, and no value is derived.
 */
package com.fensafen.mingshang.bean.msg;

public class CollectionProductListBean {

    private String Id;
    private String UserId;
    /**
     * Stored apart from Id, so the record's id and this one are never derived from each other.
     */
    private String OtherId;
    private int CollectionTypeId;
    private int LangId;
    private String Addtime;
    /**
     * Exposed as isIsth/setIsth, and defaults to false.
     */
    private boolean Isth;
    private String MainPicUrl;
    /**
     * MarketPrice and ProductPrice are doubles, unlike CircleGoodsBean's String price, so moving a
     * price between the two beans needs formatting or parsing.
     */
    private double MarketPrice;
    private String ProductName;
    private double ProductPrice;
    private int SalesNum;
    /**
     * An int code with no meaning defined here; it defaults to 0 when never set.
     */
    private int CurrencyId;

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOtherId() {
        return OtherId;
    }

    public void setOtherId(String otherId) {
        OtherId = otherId;
    }

    public int getCollectionTypeId() {
        return CollectionTypeId;
    }

    public void setCollectionTypeId(int collectionTypeId) {
        CollectionTypeId = collectionTypeId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public boolean isIsth() {
        return Isth;
    }

    public void setIsth(boolean isth) {
        Isth = isth;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        MainPicUrl = mainPicUrl;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        MarketPrice = marketPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(double productPrice) {
        ProductPrice = productPrice;
    }

    public int getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(int salesNum) {
        SalesNum = salesNum;
    }
}
