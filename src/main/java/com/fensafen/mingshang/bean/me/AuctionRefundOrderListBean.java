/*
 * Holds one row of the auction refund list: ids for the refund, user, shop and auction, the refund
 * and order serials, item picture and name, amounts, remark, refund method, currency, language,
 * application time and a delete flag. Every amount here is a String rather than a number. The
 * accessors copy values in and out with no checks.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 拍卖退款list实体类
 */

public class AuctionRefundOrderListBean {
    private String RefundId;//退款单id
    private String UserId;//用户id

    private String ShopId;//店铺id
    /**
     * ShopName and UserName are display names kept beside the ids; no code here ties either one to
     * its id.
     */
    private String ShopName;

    private String AuctionId; //拍卖单号
    private String RefundSn; //拍卖退款服务单号
    private String OrderSn; //拍卖订单号
    private String MainPicUrl;    //商品图片
    private String AuctionName;  //拍品名称
    /**
     * BondPrice, CurrentMaxPrice and RefundPrice are text. Any arithmetic, such as comparing the
     * refunded amount with the bond, needs parsing and a plan for null or non-numeric values.
     */
    private String BondPrice;     //保证金
    private String UserName;
    private String CurrentMaxPrice;  //当前最高价
    private String RefundPrice;       //退回金额
    private String RefundRemak; //退款备注
    /**
     * RefundMethod and CurrencyId read 0 if never set, and no codes for them are defined in this
     * class.
     */
    private int RefundMethod;//退回方式
    private int CurrencyId; //币种
    private int LangId;
    private String AddDateTime; //服务申请时间
    /**
     * IsDel defaults to false, so an entry filled without this value reads as not deleted through
     * isIsDel.
     */
    private boolean IsDel;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getRefundSn() {
        return RefundSn;
    }

    public void setRefundSn(String refundSn) {
        RefundSn = refundSn;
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

    public String getRefundId() {
        return RefundId;
    }

    public void setRefundId(String refundId) {
        RefundId = refundId;
    }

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

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String auctionId) {
        AuctionId = auctionId;
    }

    public String getBondPrice() {
        return BondPrice;
    }

    public void setBondPrice(String bondPrice) {
        BondPrice = bondPrice;
    }

    public String getCurrentMaxPrice() {
        return CurrentMaxPrice;
    }

    public void setCurrentMaxPrice(String currentMaxPrice) {
        CurrentMaxPrice = currentMaxPrice;
    }

    public String getRefundPrice() {
        return RefundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        RefundPrice = refundPrice;
    }

    /**
     * RefundRemak keeps this spelling in the field and both accessors, so name-based mapping must
     * use it exactly.
     */
    public String getRefundRemak() {
        return RefundRemak;
    }

    public void setRefundRemak(String refundRemak) {
        RefundRemak = refundRemak;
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

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        AddDateTime = addDateTime;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean isDel) {
        IsDel = isDel;
    }

    public int getRefundMethod() {
        return RefundMethod;
    }

    public void setRefundMethod(int refundMethod) {
        RefundMethod = refundMethod;
    }
}
