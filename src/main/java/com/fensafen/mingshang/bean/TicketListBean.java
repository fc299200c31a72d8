/*
 * Describes one ticket goods item: ids, flags, times as Strings, LongGps and LatGps Strings,
 * display text, prices and counts, plus a list of spec rows held in the nested
 * StarGoodsTicketSpecListBean. Every accessor reads or writes one field directly, with no
 * validation, so fields that look related, MinPrice and MaxPrice, StartTime and EndTime, StockNum
 * and CurrentStockNum, are never checked against each other. The spec list is returned as the
 * stored reference and is null until set.
 */
package com.fensafen.mingshang.bean;

import java.util.List;

public class TicketListBean {

    private String GoodsId;
    private String ShopId;
    private String MainPicUrl;
    /**
     * CountryId is a String here, unlike the int CountryId of CountryBean and
     * ClientSettingInfoBean, so joining them needs Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private String CountryId;
    private boolean IsRec;
    private boolean IsShopRec;
    private boolean IsShopIndex;
    private boolean Isth;
    /**
     * IsStatus is an int, not a boolean, and its getter isIsStatus returns that int, so callers
     * compare it with values instead of testing it as a condition.
     */
    private int IsStatus;
    private boolean IsDel;
    /**
     * AddTime, EditTime, StartTime and EndTime are Strings with no format fixed here, so ordering
     * them by compareTo gives time order only if all share one zero-padded layout.
     */
    private String AddTime;
    private String EditTime;
    private int LangId;
    private String GoodsName;
    /**
     * Coordinates are kept as Strings; Double.parseDouble is needed before any distance math, and
     * it throws NullPointerException when the field was never set.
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
     * Prices are doubles, so sums follow binary floating point: 0.1 + 0.2 gives
     * 0.30000000000000004, not 0.3, so round or format before showing a total. Nothing keeps
     * MinPrice at or below MaxPrice.
     */
    private double MinPrice;
    private double MaxPrice;
    private int SalesNum;
    private int StockNum;
    /**
     * StockNum and CurrentStockNum are independent; setting one leaves the other unchanged, and
     * nothing enforces CurrentStockNum <= StockNum.
     */
    private int CurrentStockNum;
    private int CommentNum;
    private int CommentPicNum;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        MainPicUrl = mainPicUrl;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public boolean isIsRec() {
        return IsRec;
    }

    public void setIsRec(boolean isRec) {
        IsRec = isRec;
    }

    public boolean isIsShopRec() {
        return IsShopRec;
    }

    public void setIsShopRec(boolean isShopRec) {
        IsShopRec = isShopRec;
    }

    public boolean isIsShopIndex() {
        return IsShopIndex;
    }

    public void setIsShopIndex(boolean isShopIndex) {
        IsShopIndex = isShopIndex;
    }

    public boolean isIsth() {
        return Isth;
    }

    public void setIsth(boolean isth) {
        Isth = isth;
    }

    public int isIsStatus() {
        return IsStatus;
    }

    public void setIsStatus(int isStatus) {
        IsStatus = isStatus;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean isDel) {
        IsDel = isDel;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String editTime) {
        EditTime = editTime;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getLongGps() {
        return LongGps;
    }

    public void setLongGps(String longGps) {
        LongGps = longGps;
    }

    public String getLatGps() {
        return LatGps;
    }

    public void setLatGps(String latGps) {
        LatGps = latGps;
    }

    public String getShowAddress() {
        return ShowAddress;
    }

    public void setShowAddress(String showAddress) {
        ShowAddress = showAddress;
    }

    public String getBuyNotice() {
        return BuyNotice;
    }

    public void setBuyNotice(String buyNotice) {
        BuyNotice = buyNotice;
    }

    public String getGoodsBody() {
        return GoodsBody;
    }

    public void setGoodsBody(String goodsBody) {
        GoodsBody = goodsBody;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double minPrice) {
        MinPrice = minPrice;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        MaxPrice = maxPrice;
    }

    public int getSalesNum() {
        return SalesNum;
    }

    public void setSalesNum(int salesNum) {
        SalesNum = salesNum;
    }

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int stockNum) {
        StockNum = stockNum;
    }

    public int getCurrentStockNum() {
        return CurrentStockNum;
    }

    public void setCurrentStockNum(int currentStockNum) {
        CurrentStockNum = currentStockNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public int getCommentPicNum() {
        return CommentPicNum;
    }

    public void setCommentPicNum(int commentPicNum) {
        CommentPicNum = commentPicNum;
    }

    /**
     * Declared after the flat fields' accessors; with no initializer, its position in the class
     * body has no runtime effect.
     */
    private List<StarGoodsTicketSpecListBean> StarGoodsTicketSpecList;


    public List<StarGoodsTicketSpecListBean> getStarGoodsTicketSpecList() {
        return StarGoodsTicketSpecList;
    }

    public void setStarGoodsTicketSpecList(List<StarGoodsTicketSpecListBean> StarGoodsTicketSpecList) {
        this.StarGoodsTicketSpecList = StarGoodsTicketSpecList;
    }

    /**
     * One spec row of the ticket: its own Id, a GoodsId, a name, a show time as a String and three
     * prices as Strings. The row's GoodsId is not checked against the outer GoodsId, so a row can
     * name another item.
     */
    public static class StarGoodsTicketSpecListBean {

        private String Id;
        private String GoodsId;
        private String TicketName;
        private String ShowTime;
        /**
         * GoodsPrice, MarketPrice and SupplyPrice are Strings while the outer MinPrice and
         * MaxPrice are doubles, so comparing a row with the item's range needs Double.parseDouble
         * first; "12.5" parsed equals a MinPrice of 12.5.
         */
        private String GoodsPrice;
        private String MarketPrice;
        private String SupplyPrice;
        /**
         * LangId and CurrencyId read 0 when not set, the same as a real code 0.
         */
        private int LangId;
        private int CurrencyId;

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
    }
}
