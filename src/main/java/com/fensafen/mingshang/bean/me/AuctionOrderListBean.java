/*
 * Holds one row of the auction order list: the order, its auction and shop, prices and bond,
 * separate order and auction status codes, shipping data, timing and language. It implements
 * Serializable, and every field is a primitive or a String, so a whole instance can be written
 * with Java serialization. There is no logic beyond one getter and setter per field.
 */
package com.fensafen.mingshang.bean.me;

import java.io.Serializable;

/**
 * 拍卖订单list 实体
 */

public class AuctionOrderListBean implements Serializable{
    /**
     * IncreasePrice is declared and exposed ahead of the other fields but behaves like them;
     * unset, it reads 0.0.
     */
    private double IncreasePrice;//拍品加价幅度
    public double getIncreasePrice() {
        return IncreasePrice;
    }

    public void setIncreasePrice(double increasePrice) {
        IncreasePrice = increasePrice;
    }

    private String OrderSn;      //单号
    private int OrderStatus;   //订单状态
    private String MainPicUrl;    //商品图片
    private String AuctionName;  //拍品名称
    private double CurrentMaxPrice;  //当前最高价
    private String Address;  //收货地址
    private String UserId;      //用户id
    private double BondPrice;     //保证金
    private int CurrencyId;  //货币币种（1人民币，2美元，3瑞士法郎)
    private String ExpressNo;        //运单号
    private String TailMoneyDateTime;  //尾款截止时间
    /**
     * MyPrice and CurrentMaxPrice are doubles while StartPrice below is a String. Comparing a bid
     * with the start price therefore needs the string parsed first, with null or non-numeric text
     * handled by the caller.
     */
    private double MyPrice;
    /**
     * AuctionStatus and OrderStatus are two separate int codes; no code here ties one to the
     * other, and both read 0 when unset.
     */
    private int AuctionStatus;
    private String OrderId;
    private String ExpressId;
    private String AuctionId;
    private String ShopId;
    private String ShopNickName;
    private String ShopUserName;
    /**
     * StartDateTime and EndDateTime, like TailMoneyDateTime, are strings stored as received.
     * Nothing parses them or checks that the start comes before the end.
     */
    private String StartDateTime;
    private String EndDateTime;
    /**
     * LangId is a bare int with no codes defined here and reads 0 when unset.
     */
    private int LangId;
    private String StartPrice;

    public String getOrderSn() {
        return OrderSn;
    }

    public void setOrderSn(String orderSn) {
        OrderSn = orderSn;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        MainPicUrl = mainPicUrl;
    }

    public String getAuctionName() {
        return AuctionName;
    }

    public void setAuctionName(String auctionName) {
        AuctionName = auctionName;
    }

    public double getMyPrice() {
        return MyPrice;
    }

    public void setMyPrice(double myPrice) {
        MyPrice = myPrice;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String auctionId) {
        AuctionId = auctionId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public double getBondPrice() {
        return BondPrice;
    }

    public void setBondPrice(double bondPrice) {
        BondPrice = bondPrice;
    }

    /**
     * StartPrice comes back as text, unlike the double prices beside it, so a caller cannot feed
     * it straight into arithmetic.
     */
    public String getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(String startPrice) {
        StartPrice = startPrice;
    }

    public double getCurrentMaxPrice() {
        return CurrentMaxPrice;
    }

    public void setCurrentMaxPrice(double currentMaxPrice) {
        CurrentMaxPrice = currentMaxPrice;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getExpressId() {
        return ExpressId;
    }

    public void setExpressId(String expressId) {
        ExpressId = expressId;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getTailMoneyDateTime() {
        return TailMoneyDateTime;
    }

    public void setTailMoneyDateTime(String tailMoneyDateTime) {
        TailMoneyDateTime = tailMoneyDateTime;
    }

    public int getAuctionStatus() {
        return AuctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        AuctionStatus = auctionStatus;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        StartDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
    }

    public String getShopUserName() {
        return ShopUserName;
    }

    public void setShopUserName(String shopUserName) {
        ShopUserName = shopUserName;
    }

    public String getShopNickName() {
        return ShopNickName;
    }

    public void setShopNickName(String shopNickName) {
        ShopNickName = shopNickName;
    }
}
