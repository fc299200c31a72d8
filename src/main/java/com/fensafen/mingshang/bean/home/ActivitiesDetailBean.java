/*
 * Holds the details of one goods item as plain fields, each with a getter and a setter, plus a
 * nested list of ticket specifications for that item. Nothing is computed or checked: every
 * accessor reads or writes its own field directly, so no value here depends on another. The outer
 * class and StarGoodsTicketSpecListBean both implement Serializable, so an instance can be
 * serialized together with its spec list as long as the list implementation is serializable too.
 * Fields left unset keep Java defaults: 0 for int, false for boolean and null for String and List.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class ActivitiesDetailBean implements Serializable{

    /**
     * Identifier types are mixed: GoodsId and ShopId are String, while CountryId, MainClassId,
     * LangId and CurrencyId are int. Matching them against ids held elsewhere may need a
     * conversion such as String.valueOf.
     */
    private String GoodsId;
    private String ShopId;
    private String MainPicUrl;
    private int CountryId;
    /**
     * IsRec, IsShopRec, IsShopIndex, Isth and IsDel are primitive booleans, so an unset flag reads
     * as false and cannot be told apart from an explicit false.
     */
    private boolean IsRec;
    private boolean IsShopRec;
    private boolean IsShopIndex;
    private boolean Isth;
    /**
     * IsStatus is an int even though its name starts with Is. This class does not interpret its
     * codes.
     */
    private int IsStatus;
    private boolean IsDel;
    private int MainClassId;
    /**
     * CollectionNum is a String while SalesNum, StockNum and the comment counts are int.
     * Arithmetic on it needs Integer.parseInt first, which throws NumberFormatException for null
     * or non-numeric text.
     */
    private String CollectionNum;
    /**
     * IimitNum keeps this spelling in the field and in both accessors, so getIimitNum and
     * setIimitNum are the names to call.
     */
    private int IimitNum;
    /**
     * AddTime, EditTime, StartTime and EndTime are raw text. Nothing here parses them or checks
     * that StartTime comes before EndTime.
     */
    private String AddTime;
    private String EditTime;
    private int LangId;
    private String GoodsName;
    /**
     * LongGps and LatGps hold coordinates as strings. Double.parseDouble throws on null or empty
     * text, so a caller must check them before converting.
     */
    private String LongGps;
    private String LatGps;
    private String ShowAddress;
    private String BuyNotice;
    private String GoodsBody;
    private int CurrencyId;
    private String StartTime;
    private String EndTime;
    /**
     * MinPrice and MaxPrice are strings, and nothing enforces MinPrice <= MaxPrice. Comparing them
     * as text gives the wrong order: "9".compareTo("10") is positive, so 9 sorts after 10.
     */
    private String MinPrice;
    private String MaxPrice;
    private int SalesNum;
    /**
     * StockNum and CurrentStockNum are stored independently, and this class keeps no relation
     * between them. They can also differ from the per-spec StockNum values in
     * StarGoodsTicketSpecList.
     */
    private int StockNum;
    private int CurrentStockNum;
    private int CommentNum;
    private int CommentPicNum;
    private String ReviewStatusName;
    /**
     * This list is null until set. The setter stores the reference it is given and the getter
     * returns that same reference, so changes made to the list afterwards are visible through the
     * bean.
     */
    private List<StarGoodsTicketSpecListBean> StarGoodsTicketSpecList;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String MainPicUrl) {
        this.MainPicUrl = MainPicUrl;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    /**
     * Boolean getters add the is prefix to the field's own Is, giving names such as isIsRec, while
     * the matching setter is setIsRec.
     */
    public boolean isIsRec() {
        return IsRec;
    }

    public void setIsRec(boolean IsRec) {
        this.IsRec = IsRec;
    }

    public boolean isIsShopRec() {
        return IsShopRec;
    }

    public void setIsShopRec(boolean IsShopRec) {
        this.IsShopRec = IsShopRec;
    }

    public boolean isIsShopIndex() {
        return IsShopIndex;
    }

    public void setIsShopIndex(boolean IsShopIndex) {
        this.IsShopIndex = IsShopIndex;
    }

    public boolean isIsth() {
        return Isth;
    }

    public void setIsth(boolean Isth) {
        this.Isth = Isth;
    }

    public int getIsStatus() {
        return IsStatus;
    }

    public void setIsStatus(int IsStatus) {
        this.IsStatus = IsStatus;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean IsDel) {
        this.IsDel = IsDel;
    }

    public int getMainClassId() {
        return MainClassId;
    }

    public void setMainClassId(int MainClassId) {
        this.MainClassId = MainClassId;
    }

    public String getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(String CollectionNum) {
        this.CollectionNum = CollectionNum;
    }

    public int getIimitNum() {
        return IimitNum;
    }

    public void setIimitNum(int IimitNum) {
        this.IimitNum = IimitNum;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String EditTime) {
        this.EditTime = EditTime;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getLongGps() {
        return LongGps;
    }

    public void setLongGps(String LongGps) {
        this.LongGps = LongGps;
    }

    public String getLatGps() {
        return LatGps;
    }

    public void setLatGps(String LatGps) {
        this.LatGps = LatGps;
    }

    public String getShowAddress() {
        return ShowAddress;
    }

    public void setShowAddress(String ShowAddress) {
        this.ShowAddress = ShowAddress;
    }

    public String getBuyNotice() {
        return BuyNotice;
    }

    public void setBuyNotice(String BuyNotice) {
        this.BuyNotice = BuyNotice;
    }

    public String getGoodsBody() {
        return GoodsBody;
    }

    public void setGoodsBody(String GoodsBody) {
        this.GoodsBody = GoodsBody;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(String MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public int getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(int SalesNum) {
        this.SalesNum = SalesNum;
    }

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int StockNum) {
        this.StockNum = StockNum;
    }

    public int getCurrentStockNum() {
        return CurrentStockNum;
    }

    public void setCurrentStockNum(int CurrentStockNum) {
        this.CurrentStockNum = CurrentStockNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int CommentNum) {
        this.CommentNum = CommentNum;
    }

    public int getCommentPicNum() {
        return CommentPicNum;
    }

    public void setCommentPicNum(int CommentPicNum) {
        this.CommentPicNum = CommentPicNum;
    }

    public String getReviewStatusName() {
        return ReviewStatusName;
    }

    public void setReviewStatusName(String ReviewStatusName) {
        this.ReviewStatusName = ReviewStatusName;
    }

    public List<StarGoodsTicketSpecListBean> getStarGoodsTicketSpecList() {
        return StarGoodsTicketSpecList;
    }

    public void setStarGoodsTicketSpecList(List<StarGoodsTicketSpecListBean> StarGoodsTicketSpecList) {
        this.StarGoodsTicketSpecList = StarGoodsTicketSpecList;
    }

    /**
     * Describes one ticket specification of the goods item. Its GoodsId is a separate value and is
     * not checked against the outer GoodsId.
     */
    public static class StarGoodsTicketSpecListBean implements Serializable{

        private String Id;
        private String GoodsId;
        /**
         * Attr_Id keeps its underscore in getAttr_Id and setAttr_Id.
         */
        private String Attr_Id;
        private String TicketName;
        private String ShowTime;
        /**
         * GoodsPrice, MarketPrice and SupplyPrice are strings, so any sum or comparison needs
         * parsing first. For example, new BigDecimal("12.50") can be compared numerically, whereas
         * the raw text only compares as text.
         */
        private String GoodsPrice;
        private String MarketPrice;
        private String SupplyPrice;
        private int LangId;
        private int CurrencyId;
        /**
         * Holds the stock for this specification alone. It is a primitive int and reads as 0 when
         * never set.
         */
        private int StockNum;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getAttr_Id() {
            return Attr_Id;
        }

        public void setAttr_Id(String Attr_Id) {
            this.Attr_Id = Attr_Id;
        }

        public String getTicketName() {
            return TicketName;
        }

        public void setTicketName(String TicketName) {
            this.TicketName = TicketName;
        }

        public String getShowTime() {
            return ShowTime;
        }

        public void setShowTime(String ShowTime) {
            this.ShowTime = ShowTime;
        }

        public String getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(String GoodsPrice) {
            this.GoodsPrice = GoodsPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public String getSupplyPrice() {
            return SupplyPrice;
        }

        public void setSupplyPrice(String SupplyPrice) {
            this.SupplyPrice = SupplyPrice;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int LangId) {
            this.LangId = LangId;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        public int getStockNum() {
            return StockNum;
        }

        public void setStockNum(int StockNum) {
            this.StockNum = StockNum;
        }
    }
}
