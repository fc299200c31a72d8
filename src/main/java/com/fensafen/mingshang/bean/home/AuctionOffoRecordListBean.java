/*
 * Holds one offer from an auction's record list: the offering user's id, name and nickname, the
 * auction id, the price, currency and language ids, and when it was added. Its fields match
 * AuctionProductInfoBean.RecordListBean one for one, but the two are separate types, so converting
 * between them means copying each field. This class is also not Serializable.
 */
package com.fensafen.mingshang.bean.home;

public class AuctionOffoRecordListBean {

    private String Id;
    private String UserName;
    private String NickName;
    private String AuctionId;
    private String UserId;
    /**
     * OfferPrice is text, while AuctionProductInfoBean keeps its prices as double. Comparing an
     * offer with CurrentMaxPrice needs Double.parseDouble, which throws on null or non-numeric
     * text.
     */
    private String OfferPrice;
    private int CurrencyId;
    private int LangId;
    private String AddDateTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String AuctionId) {
        this.AuctionId = AuctionId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOfferPrice() {
        return OfferPrice;
    }

    public void setOfferPrice(String OfferPrice) {
        this.OfferPrice = OfferPrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }
}
