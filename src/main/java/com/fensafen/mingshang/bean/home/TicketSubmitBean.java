/*
 * Carries the data for submitting a ticket purchase: language and user ids, shop and star display
 * data, the chosen ticket product and show, unit prices as doubles, quantity, currency, the
 * consignee's address and phone, and freight and total strings. Each accessor stores or returns
 * one field unchanged and nothing is computed. So setting BuyNum to 3 with GoodsPrice 20.0 leaves
 * TotalPrice at whatever value was last set.
 */
package com.fensafen.mingshang.bean.home;

/**
 * No constructor is declared, so an instance starts with 0, 0.0, false or null in each field and
 * is filled only through the setters.
 */
public class TicketSubmitBean {
    private int LangId;
    private String UserId;
    private String ShopId;
    private String ShopUserId;
    private String StarHead;
    private String ShopLogo;
    private String StarName;
    /**
     * GoodsId is an int here while the order beans hold GoodsId as a String, so moving a value
     * between them needs a conversion.
     */
    private int GoodsId;
    private String MainPicUrl;
    private String GoodsName;
    private String ShowAddress;
    private String ShowTime;
    private String TicketName;
    /**
     * GoodsPrice and SupplyPrice are doubles, unlike the String prices in the order beans. Binary
     * doubles cannot hold some decimals exactly, so a value such as 0.1 is stored as the nearest
     * double.
     */
    private double GoodsPrice;
    private double SupplyPrice;
    private int BuyNum;
    private int CurrencyId;
    private String Consignee;
    private String Address;
    private String Phone;
    /**
     * IsFreight is reached through isIsFreight and setIsFreight, unlike the isFreight and
     * setFreight(boolean) pair in TicketOrderDetailBean, so a call written with one bean's names
     * does not compile against the other.
     */
    private boolean IsFreight;
    /**
     * Freight and TotalPrice are text, set separately from the double prices, and no method here
     * adds them up or checks them against BuyNum.
     */
    private String Freight;
    private String TotalPrice;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
    }

    public String getStarHead() {
        return StarHead;
    }

    public void setStarHead(String starHead) {
        StarHead = starHead;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }

    public String getStarName() {
        return StarName;
    }

    public void setStarName(String starName) {
        StarName = starName;
    }

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        MainPicUrl = mainPicUrl;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getShowAddress() {
        return ShowAddress;
    }

    public void setShowAddress(String showAddress) {
        ShowAddress = showAddress;
    }

    public String getShowTime() {
        return ShowTime;
    }

    public void setShowTime(String showTime) {
        ShowTime = showTime;
    }

    public String getTicketName() {
        return TicketName;
    }

    public void setTicketName(String ticketName) {
        TicketName = ticketName;
    }

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public double getSupplyPrice() {
        return SupplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        SupplyPrice = supplyPrice;
    }

    public int getBuyNum() {
        return BuyNum;
    }

    public void setBuyNum(int buyNum) {
        BuyNum = buyNum;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public boolean isIsFreight() {
        return IsFreight;
    }

    public void setIsFreight(boolean isFreight) {
        IsFreight = isFreight;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }
}
