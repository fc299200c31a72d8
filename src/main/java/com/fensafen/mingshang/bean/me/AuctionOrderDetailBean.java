/*
 * Holds the full detail of one auction order: order and auction ids, the shop and its user, bond,
 * start, highest and own bid prices, contact and address, shipping state and several timestamps.
 * It is a passive holder with one getter and setter per field and no logic or links between
 * fields. Prices are doubles while every date and time is a string, so number formatting and date
 * parsing fall to callers.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 拍卖订单详情实体
 */

public class AuctionOrderDetailBean {
    /**
     * Each timestamp here, including the bond and full-payment ones, is kept as a string exactly
     * as received, and an unset one is null.
     */
    private String AddDateTime;//下单时间
    private String BondPayDateTime;//保证金支付日期
    private String TailPayDateTime;//全款支付时间
    private String OrderId;
    private String AuctionId;
    private String ShopId;
    /**
     * Prices are doubles, so an unset price reads 0.0 and cannot be told apart from a real zero
     * amount.
     */
    private double BondPrice;
    private double StartPrice;//起拍价
    private String Consignee; //收货人
    private String Phone; //手机号码
    private double MyPrice;//我的出价

    private String OrderSn;      //单号
    /**
     * OrderStatus is an int code with no values defined in this class; it reads 0 when unset.
     */
    private int OrderStatus;   //订单状态
    private String MainPicUrl;    //商品图片
    private String AuctionName;  //拍品名称
    private double CurrentMaxPrice;  //当前最高价
    private String Address;  //收货地址
    private String TailMoneyDateTime;//尾款截止时间
    /**
     * An unset CurrencyId reads 0, which lies outside the listed codes.
     */
    private int CurrencyId;  //货币币种（1人民币，2美元，3瑞士法郎)
    /**
     * IsLogistics defaults to false, so an order filled without this value reads as not shipped,
     * while ExpressNo and ExpressId stay null.
     */
    private boolean IsLogistics;   //是否发货
    private String ExpressNo;        //运单号
    /**
     * LangId is a bare int with no codes defined here.
     */
    private int LangId;
    /**
     * The seller-side user id, name, nickname and head image are set independently of ShopId;
     * nothing here keeps them consistent.
     */
    private String ShopUserId;
    private String ExpressId;
    private String ShopUserName;
    private String ShopNickName;
    private String ShopHeadUrl;
    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        AddDateTime = addDateTime;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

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

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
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

    /**
     * The boolean getter keeps the field's Is prefix, giving isIsLogistics, paired with
     * setIsLogistics.
     */
    public boolean isIsLogistics() {
        return IsLogistics;
    }

    public void setIsLogistics(boolean isLogistics) {
        IsLogistics = isLogistics;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getTailMoneyDateTime() {
        return TailMoneyDateTime;
    }

    public void setTailMoneyDateTime(String tailMoneyDateTime) {
        TailMoneyDateTime = tailMoneyDateTime;
    }

    public String getBondPayDateTime() {
        return BondPayDateTime;
    }

    public void setBondPayDateTime(String bondPayDateTime) {
        BondPayDateTime = bondPayDateTime;
    }

    public String getTailPayDateTime() {
        return TailPayDateTime;
    }

    public void setTailPayDateTime(String tailPayDateTime) {
        TailPayDateTime = tailPayDateTime;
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

    public double getBondPrice() {
        return BondPrice;
    }

    public void setBondPrice(double bondPrice) {
        BondPrice = bondPrice;
    }

    public double getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(double startPrice) {
        StartPrice = startPrice;
    }

    public double getCurrentMaxPrice() {
        return CurrentMaxPrice;
    }

    public void setCurrentMaxPrice(double currentMaxPrice) {
        CurrentMaxPrice = currentMaxPrice;
    }

    public double getMyPrice() {
        return MyPrice;
    }

    public void setMyPrice(double myPrice) {
        MyPrice = myPrice;
    }

    public String getExpressId() {
        return ExpressId;
    }

    public void setExpressId(String expressId) {
        ExpressId = expressId;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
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

    public String getShopHeadUrl() {
        return ShopHeadUrl;
    }

    public void setShopHeadUrl(String shopHeadUrl) {
        ShopHeadUrl = shopHeadUrl;
    }
}
