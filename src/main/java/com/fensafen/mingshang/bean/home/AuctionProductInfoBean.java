/*
 * Holds the detail view of one auction: prices, status, start and end times, seller and shop
 * details, boolean flags, an order number, image urls and a list of offer records. Every accessor
 * reads or writes one field directly and nothing is derived. As a result, CurrentMaxPrice,
 * OffoRecordCount and RecordList agree only if whoever sets them keeps them in step. The class and
 * its nested RecordListBean are both Serializable, so an instance can be serialized with its lists
 * when the list implementations are serializable too. Unset fields keep Java defaults: 0 or 0.0,
 * false and null.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field makes instances serialized before the change fail to load.
 */
public class AuctionProductInfoBean implements Serializable{

    private String ShopId;
    private String UserId;
    private String AuctionId;
    /**
     * Prices here are doubles, unlike the String prices in AuctionProductListBean and
     * RecordListBean. Binary floating point cannot hold most decimal amounts exactly; for example,
     * 0.1 + 0.2 gives 0.30000000000000004, so sums of these values can drift slightly.
     */
    private double BondPrice;
    private double StartPrice;
    /**
     * StartPrice, IncreasePrice and CurrentMaxPrice are independent fields. No relation between
     * them, such as CurrentMaxPrice >= StartPrice, is enforced here.
     */
    private double IncreasePrice;
    private double CurrentMaxPrice;
    /**
     * IsReservePrice is exposed through two accessor pairs: isIsReservePrice/setIsReservePrice and
     * isReservePrice/setReservePrice. All four methods touch this one field, so a write through
     * either setter is seen by both getters.
     */
    private boolean IsReservePrice;
    private String UserName;
    private String NickName;
    private String UserAbstract;
    private String HeadUrl;
    private boolean IsBond;
    private boolean IsToInsured;

    private boolean IsFollow;
    private String OrderSn;
    /**
     * OffoRecordCount is stored separately from RecordList and is not updated when the list
     * changes, so it can differ from RecordList.size().
     */
    private int OffoRecordCount;
    /**
     * ImageHrefList and RecordList are null until set. The setters store the given reference and
     * the getters return it, so callers must null-check before iterating, and edits to a returned
     * list change this bean's state.
     */
    private List<String> ImageHrefList;
    private List<RecordListBean> RecordList;
    private String ShopLogo;
    private String ShopBrief;
    /**
     * AuctionStatus is an int code that this class does not interpret.
     */
    private int AuctionStatus;
    private String AuctionName;
    private String ServiceDesc;
    private int CurrencyId;
    private String Details;
    private String Attribute;
    /**
     * StartDateTime and EndDateTime are raw strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    private String StartDateTime;
    private String EndDateTime;

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String ShopLogo) {
        this.ShopLogo = ShopLogo;
    }

    public String getShopBrief() {
        return ShopBrief;
    }

    public void setShopBrief(String ShopBrief) {
        this.ShopBrief = ShopBrief;
    }

    public int getAuctionStatus() {
        return AuctionStatus;
    }

    public void setAuctionStatus(int AuctionStatus) {
        this.AuctionStatus = AuctionStatus;
    }

    public String getAuctionName() {
        return AuctionName;
    }

    public void setAuctionName(String AuctionName) {
        this.AuctionName = AuctionName;
    }

    public String getServiceDesc() {
        return ServiceDesc;
    }

    public void setServiceDesc(String ServiceDesc) {
        this.ServiceDesc = ServiceDesc;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setAttribute(String Attribute) {
        this.Attribute = Attribute;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String StartDateTime) {
        this.StartDateTime = StartDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }

    public boolean isIsReservePrice() {
        return IsReservePrice;
    }

    public void setIsReservePrice(boolean IsReservePrice) {
        this.IsReservePrice = IsReservePrice;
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

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String UserAbstract) {
        this.UserAbstract = UserAbstract;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean IsFollow) {
        this.IsFollow = IsFollow;
    }

    public boolean isIsBond() {
        return IsBond;
    }

    public void setIsBond(boolean IsBond) {
        this.IsBond = IsBond;
    }

    public boolean isIsToInsured() {
        return IsToInsured;
    }

    public void setIsToInsured(boolean IsToInsured) {
        this.IsToInsured = IsToInsured;
    }

    public String getOrderSn() {
        return OrderSn;
    }

    public void setOrderSn(String OrderSn) {
        this.OrderSn = OrderSn;
    }

    public int getOffoRecordCount() {
        return OffoRecordCount;
    }

    public void setOffoRecordCount(int OffoRecordCount) {
        this.OffoRecordCount = OffoRecordCount;
    }

    public List<String> getImageHrefList() {
        return ImageHrefList;
    }

    public void setImageHrefList(List<String> ImageHrefList) {
        this.ImageHrefList = ImageHrefList;
    }

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String AuctionId) {
        this.AuctionId = AuctionId;
    }

    public double getBondPrice() {
        return BondPrice;
    }

    public void setBondPrice(double BondPrice) {
        this.BondPrice = BondPrice;
    }

    public double getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(double StartPrice) {
        this.StartPrice = StartPrice;
    }

    public double getIncreasePrice() {
        return IncreasePrice;
    }

    public void setIncreasePrice(double IncreasePrice) {
        this.IncreasePrice = IncreasePrice;
    }

    public double getCurrentMaxPrice() {
        return CurrentMaxPrice;
    }

    public void setCurrentMaxPrice(double CurrentMaxPrice) {
        this.CurrentMaxPrice = CurrentMaxPrice;
    }

    /**
     * Under JavaBeans naming, this pair and isIsReservePrice describe two properties, reservePrice
     * and isReservePrice, both backed by the one field.
     */
    public boolean isReservePrice() {
        return IsReservePrice;
    }

    public void setReservePrice(boolean ReservePrice) {
        IsReservePrice = ReservePrice;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public List<RecordListBean> getRecordList() {
        return RecordList;
    }

    public void setRecordList(List<RecordListBean> RecordList) {
        this.RecordList = RecordList;
    }

    /**
     * Describes one offer record nested in the detail, with the same fields as
     * AuctionOffoRecordListBean. Implementing Serializable lets RecordList be serialized with its
     * parent.
     */
    public static class RecordListBean implements Serializable{

        private String Id;
        private String UserName;
        private String NickName;
        private String AuctionId;
        private String UserId;
        /**
         * OfferPrice is a String here while the parent's prices are double. For example, "120.5"
         * must be parsed before it can be compared with a CurrentMaxPrice of 120.0.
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
}
