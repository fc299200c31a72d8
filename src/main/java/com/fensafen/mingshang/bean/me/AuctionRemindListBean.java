/*
 * Holds one entry in the list of bid reminders: the auction item's picture, name, prices and id,
 * the shop and its account names, user, dates, language, currency and auction status. Prices and
 * dates are strings and the codes are ints. There is no logic beyond paired getters and setters.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 提醒出价内容list实体类
 */

public class AuctionRemindListBean {
    private String MainPicUrl;        //商品图片
    private String AuctionName;      //拍品名称
    /**
     * CurrentMaxPrice, BondPrice and StartPrice are strings, so they must be parsed before they
     * are compared or used as numbers.
     */
    private String CurrentMaxPrice;  //当前最高价
    private String BondPrice;        //保证金价格
    private String StartPrice;       //起拍价
    private String AuctionId;          //拍品id
    /**
     * Id is a separate field from AuctionId, so the two must not be swapped when looking up the
     * auction item.
     */
    private String Id;         //Id
    private String ShopUserName;//后台账号名
    private String ShopNickName;//昵称
    private String AddDateTime; //产生日期
    /**
     * LangId, CurrencyId and AuctionStatus are ints and read 0 if never set.
     */
    private int LangId;
    private String UserId;
    private String ShopId;
    private int CurrencyId;

    /**
     * Start and end times are stored as strings, with no check that the end follows the start.
     */
    private String StartDateTime;           //开始时间
    private String EndDateTime;             //结束时间
    /**
     * A status of 0 from an unset field matches none of the four listed states, so code that
     * switches on this value needs a default branch.
     */
    private int AuctionStatus;            //状态（1未开始 2进行中3流拍4成交

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(String startPrice) {
        StartPrice = startPrice;
    }

    public String getCurrentMaxPrice() {
        return CurrentMaxPrice;
    }

    public void setCurrentMaxPrice(String currentMaxPrice) {
        CurrentMaxPrice = currentMaxPrice;
    }

    public String getBondPrice() {
        return BondPrice;
    }

    public void setBondPrice(String bondPrice) {
        BondPrice = bondPrice;
    }

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String auctionId) {
        AuctionId = auctionId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        AddDateTime = addDateTime;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }
}
