/*
 * Holds one auction as shown in a list: name, id, main picture, start price, current highest
 * price, status, two shop class ids and a currency id. The accessors only read or write their
 * fields, and the class is neither Serializable nor validated.
 */
package com.fensafen.mingshang.bean.home;

public class AuctionProductListBean {

    /**
     * StartPrice is a String while CurrentMaxPrice is a double, so comparing them needs
     * Double.parseDouble(StartPrice). That call throws NumberFormatException on non-numeric text
     * and NullPointerException on null.
     */
    private String StartPrice;
    private String MainPicUrl;
    private String AuctionName;
    private String AuctionId;
    private double CurrentMaxPrice;
    /**
     * AuctionStatus is an int code left uninterpreted here. 0 is also the value it has when never
     * set.
     */
    private int AuctionStatus;
    private String ShopClassId;
    private String TwoShopClassId;
    private int CurrencyId;

    public String getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(String StartPrice) {
        this.StartPrice = StartPrice;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String MainPicUrl) {
        this.MainPicUrl = MainPicUrl;
    }

    public String getAuctionName() {
        return AuctionName;
    }

    public void setAuctionName(String AuctionName) {
        this.AuctionName = AuctionName;
    }

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String AuctionId) {
        this.AuctionId = AuctionId;
    }

    public double getCurrentMaxPrice() {
        return CurrentMaxPrice;
    }

    public void setCurrentMaxPrice(double CurrentMaxPrice) {
        this.CurrentMaxPrice = CurrentMaxPrice;
    }

    public int getAuctionStatus() {
        return AuctionStatus;
    }

    public void setAuctionStatus(int AuctionStatus) {
        this.AuctionStatus = AuctionStatus;
    }

    public String getShopClassId() {
        return ShopClassId;
    }

    public void setShopClassId(String ShopClassId) {
        this.ShopClassId = ShopClassId;
    }

    public String getTwoShopClassId() {
        return TwoShopClassId;
    }

    public void setTwoShopClassId(String TwoShopClassId) {
        this.TwoShopClassId = TwoShopClassId;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }
}
