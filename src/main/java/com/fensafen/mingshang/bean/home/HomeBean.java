/*
 * Holds one home-screen payload as eleven lists, each of its own nested static record type, with
 * plain getters and setters and no other logic. Nothing is computed or validated: a setter keeps
 * the reference it is given, the matching getter returns that same reference, and a list that was
 * never set reads back as null rather than empty. None of the nested types refers to another or to
 * the enclosing object, since all their fields are strings, ints or booleans, so each can be
 * created and filled on its own. Callers own null checks, any parsing of the number-like string
 * fields, and any copying of the lists.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

public class HomeBean {

    /**
     * Field names start with a capital letter while the accessors use getX and setX, so code that
     * maps data by field name sees these spellings and code using the accessors sees the method
     * names; renaming a field without its accessors, or the reverse, breaks one of the two.
     */
    private List<StarUserFollwBean> StarUserFollw;
    private List<MyStarUserFollwBean> MyStarUserFollw;
    private List<NewInfoBean> NewInfo;
    private List<ProductListBean> ProductList;
    private List<RecProductListBean> RecProductList;
    private List<VideoAdvInfosBean> VideoAdvInfos;
    private List<AuctionProductListBean> AuctionProductList;
    private List<AdvInfosBean> AdvInfos;
    private List<FunctionSettingsBean> FunctionSettings;
    private List<StarVideoAdvBean> StarVideoAdv;
    private List<RecProductTwoListBean> RecProductTwoList;

    /**
     * Each list getter returns the stored list itself, not a copy, so adding to or clearing a
     * returned list changes what this object holds; a caller that needs a private snapshot must
     * copy it.
     */
    public List<RecProductTwoListBean> getRecProductTwoList() {
        return RecProductTwoList;
    }

    /**
     * Passing null here is accepted and simply makes the matching getter return null again; no
     * empty list is substituted.
     */
    public void setRecProductTwoList(List<RecProductTwoListBean> recProductTwoList) {
        RecProductTwoList = recProductTwoList;
    }

    public List<StarVideoAdvBean> getStarVideoAdv() {
        return StarVideoAdv;
    }

    public void setStarVideoAdv(List<StarVideoAdvBean> starVideoAdv) {
        StarVideoAdv = starVideoAdv;
    }

    public List<AdvInfosBean> getAdvInfos() {
        return AdvInfos;
    }

    public void setAdvInfos(List<AdvInfosBean> advInfos) {
        AdvInfos = advInfos;
    }

    public List<FunctionSettingsBean> getFunctionSettings() {
        return FunctionSettings;
    }

    public void setFunctionSettings(List<FunctionSettingsBean> functionSettings) {
        FunctionSettings = functionSettings;
    }

    public List<StarUserFollwBean> getStarUserFollw() {
        return StarUserFollw;
    }

    public void setStarUserFollw(List<StarUserFollwBean> starUserFollw) {
        StarUserFollw = starUserFollw;
    }

    public List<MyStarUserFollwBean> getMyStarUserFollw() {
        return MyStarUserFollw;
    }

    public void setMyStarUserFollw(List<MyStarUserFollwBean> myStarUserFollw) {
        MyStarUserFollw = myStarUserFollw;
    }

    public List<NewInfoBean> getNewInfo() {
        return NewInfo;
    }

    public void setNewInfo(List<NewInfoBean> newInfo) {
        NewInfo = newInfo;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> productList) {
        ProductList = productList;
    }

    public List<RecProductListBean> getRecProductList() {
        return RecProductList;
    }

    public void setRecProductList(List<RecProductListBean> recProductList) {
        RecProductList = recProductList;
    }

    public List<VideoAdvInfosBean> getVideoAdvInfos() {
        return VideoAdvInfos;
    }

    public void setVideoAdvInfos(List<VideoAdvInfosBean> videoAdvInfos) {
        VideoAdvInfos = videoAdvInfos;
    }

    public List<AuctionProductListBean> getAuctionProductList() {
        return AuctionProductList;
    }

    public void setAuctionProductList(List<AuctionProductListBean> auctionProductList) {
        AuctionProductList = auctionProductList;
    }



    /**
     * No nested bean here overrides equals or hashCode, so two entries whose fields all match are
     * still unequal under equals and are kept as separate elements in a HashSet; deduplicate by
     * comparing fields, for example Id.
     */
    public static class AdvInfosBean {
        /**
         * All five fields are strings that start null; the two link fields are stored as separate
         * values and nothing here chooses between them or checks that either is present.
         */
        private String Id;
        private String Name;
        private String IconURL;
        private String AppUrl;
        private String HtmlUrl;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String HtmlUrl) {
            this.HtmlUrl = HtmlUrl;
        }
    }

    /**
     * Auction row mixing types: both prices are strings, while AuctionStatus, CurrencyId and the
     * two shop class ids are ints that read 0 when never set. ShopClassId is an int here but a
     * String in the product beans below, so values cannot be passed between them without
     * conversion.
     */
    public static class AuctionProductListBean {
        private String AuctionId;
        private String AuctionName;
        private String MainPicUrl;
        /**
         * AuctionStatus is a bare int with no named values in this class and no range check; an
         * unset status and an explicit 0 look the same.
         */
        private int AuctionStatus;
        /**
         * Prices kept as strings compare as text, not as amounts: "12.50".compareTo("9.00") is
         * negative because '1' sorts before '9', so parse both to numbers before ordering or
         * comparing bids.
         */
        private String CurrentMaxPrice;
        private String StartPrice;
        private int CurrencyId;
        private int ShopClassId;
        private int TwoShopClassId;

        public String getStartPrice() {
            return StartPrice;
        }

        public void setStartPrice(String startPrice) {
            StartPrice = startPrice;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        /**
         * Accessors in this class are not grouped by field; setAuctionId sits further down but
         * still writes only AuctionId.
         */
        public String getAuctionId() {
            return AuctionId;
        }


        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String Mainpicurl) {
            this.MainPicUrl = Mainpicurl;
        }

        public String getAuctionName() {
            return AuctionName;
        }

        public void setAuctionName(String auctionName) {
            AuctionName = auctionName;
        }

        public void setAuctionId(String auctionId) {
            AuctionId = auctionId;
        }

        public String getCurrentMaxPrice() {
            return CurrentMaxPrice;
        }

        public void setCurrentMaxPrice(String CurrentMaxPrice) {
            this.CurrentMaxPrice = CurrentMaxPrice;
        }

        public int getAuctionStatus() {
            return AuctionStatus;
        }

        public void setAuctionStatus(int AuctionStatus) {
            this.AuctionStatus = AuctionStatus;
        }

        public int getShopClassId() {
            return ShopClassId;
        }

        public void setShopClassId(int shopClassId) {
            ShopClassId = shopClassId;
        }

        public int getTwoShopClassId() {
            return TwoShopClassId;
        }

        public void setTwoShopClassId(int twoShopClassId) {
            TwoShopClassId = twoShopClassId;
        }
    }

    /**
     * Same five string fields and accessors as AdvInfosBean, yet a separate type, so a list of one
     * cannot be stored in the other's field without building new objects.
     */
    public static class VideoAdvInfosBean {

        private String Id;
        private String Name;
        private String IconURL;
        private String AppUrl;
        private String HtmlUrl;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String HtmlUrl) {
            this.HtmlUrl = HtmlUrl;
        }
    }

    /**
     * Product row with an int CurrencyId and six string fields; ProductListBean below has the same
     * seven fields and types, and RecProductTwoListBean adds SecondClassId and Sort.
     */
    public static class RecProductListBean {

        /**
         * CurrencyId is an int beside string prices, so an unset currency reads 0 and cannot be
         * told apart from a currency whose id is really 0.
         */
        private int CurrencyId;
        private String ProductId;
        private String ProductName;
        private String MainPicUrl;
        /**
         * Both prices stay text; with "100" and "99", text order puts "100" first, so convert
         * before sorting or computing a discount from the two.
         */
        private String ProductPrice;
        private String MarketPrice;
        private String ShopClassId;

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String MainPicUrl) {
            this.MainPicUrl = MainPicUrl;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public String getShopClassId() {
            return ShopClassId;
        }

        public void setShopClassId(String ShopClassId) {
            this.ShopClassId = ShopClassId;
        }
    }

    /**
     * Same fields and types as RecProductListBean but a distinct class, so converting between the
     * two means copying each field by hand.
     */
    public static class ProductListBean {
        private int CurrencyId;

        private String ProductId;
        private String ProductName;
        private String MainPicUrl;
        private String ProductPrice;
        private String MarketPrice;
        private String ShopClassId;

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }


        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        /**
         * Setters here are grouped apart from their getters; each still writes only the one field
         * it names.
         */
        public void setProductPrice(String productPrice) {
            ProductPrice = productPrice;
        }

        public void setMarketPrice(String marketPrice) {
            MarketPrice = marketPrice;
        }

        public void setShopClassId(String shopClassId) {
            ShopClassId = shopClassId;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public String getShopClassId() {
            return ShopClassId;
        }
    }

    /**
     * All six fields are strings, ids included, so ids must be compared with equals rather than
     * ==, and "007" and "7" remain different ids.
     */
    public static class NewInfoBean {

        private String NewId;
        private String Title;
        private String MainFigure;
        private String Author;
        private String CardName;
        private String UserId;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getMainFigure() {
            return MainFigure;
        }

        public void setMainFigure(String MainFigure) {
            this.MainFigure = MainFigure;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getNewId() {
            return NewId;
        }

        public void setNewId(String NewId) {
            this.NewId = NewId;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }
    }

    /**
     * IsFollow has two accessor pairs, isFollow/setFollow and isIsFollow/setIsFollow, and both
     * read and write the same field, so a value set through either pair is seen by the other; it
     * reads false until set.
     */
    public static class MyStarUserFollwBean {

        private String StarHead;
        private String StarName;
        private String Id;
        /**
         * FansNum is an int, so it reads 0 when unset and cannot hold counts above 2,147,483,647;
         * FollowTime is kept as an unparsed string.
         */
        private int FansNum;
        private String FromUserId;
        private String ToShopId;
        private String ShopUserId;
        private boolean IsFollow;
        private String FollowTime;

        public String getStarName() {
            return StarName;
        }

        public void setStarName(String StarName) {
            this.StarName = StarName;
        }

        public String getStarHead() {
            return StarHead;
        }

        public void setStarHead(String StarHead) {
            this.StarHead = StarHead;
        }

        public int getFansNum() {
            return FansNum;
        }

        public void setFansNum(int FansNum) {
            this.FansNum = FansNum;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getFromUserId() {
            return FromUserId;
        }

        public void setFromUserId(String FromUserId) {
            this.FromUserId = FromUserId;
        }

        public String getToShopId() {
            return ToShopId;
        }

        public void setToShopId(String ToShopId) {
            this.ToShopId = ToShopId;
        }

        public String getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(String ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public boolean isFollow() {
            return IsFollow;
        }

        public void setFollow(boolean follow) {
            IsFollow = follow;
        }

        public String getFollowTime() {
            return FollowTime;
        }

        public void setFollowTime(String FollowTime) {
            this.FollowTime = FollowTime;
        }

        /**
         * Second view of the same IsFollow field; removing this pair or the isFollow pair leaves
         * the field working through the other, but callers of the removed names stop compiling.
         */
        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean IsFollow) {
            this.IsFollow = IsFollow;
        }
    }

    /**
     * Same follow fields and double IsFollow accessors as MyStarUserFollwBean, plus IsLangShop and
     * ShopId; IsLangShop is reached only through isLangShop and setLangShop.
     */
    public static class StarUserFollwBean {

        private String StarName;
        private String Id;
        private int FansNum;
        private String FromUserId;
        private String ToShopId;
        private String ShopUserId;
        private boolean IsFollow;
        private String FollowTime;
        private boolean IsLangShop;
        private String ShopId;

        /**
         * IsLangShop reads false until set, so an unset value and an explicit false are
         * indistinguishable.
         */
        public boolean isLangShop() {
            return IsLangShop;
        }

        public void setLangShop(boolean langShop) {
            IsLangShop = langShop;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getStarName() {
            return StarName;
        }

        public void setStarName(String StarName) {
            this.StarName = StarName;
        }

        public String getStarHead() {
            return StarHead;
        }

        public void setStarHead(String starHead) {
            StarHead = starHead;
        }

        /**
         * StarHead is declared after the accessors that use it; Java resolves field names in
         * method bodies regardless of where the field is declared, so moving this line changes
         * nothing.
         */
        private String StarHead;

        public int getFansNum() {
            return FansNum;
        }

        public void setFansNum(int FansNum) {
            this.FansNum = FansNum;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getFromUserId() {
            return FromUserId;
        }

        public void setFromUserId(String FromUserId) {
            this.FromUserId = FromUserId;
        }

        public String getToShopId() {
            return ToShopId;
        }

        public void setToShopId(String ToShopId) {
            this.ToShopId = ToShopId;
        }

        public String getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(String ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public boolean isFollow() {
            return IsFollow;
        }

        public void setFollow(boolean follow) {
            IsFollow = follow;
        }

        public String getFollowTime() {
            return FollowTime;
        }

        public void setFollowTime(String FollowTime) {
            this.FollowTime = FollowTime;
        }

        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean IsFollow) {
            this.IsFollow = IsFollow;
        }
    }

    /**
     * Same icon, name and two link strings as AdvInfosBean but with no Id, so entries are only
     * told apart by their contents or their list position.
     */
    public static class FunctionSettingsBean {

        private String IconURL;
        private String Name;
        private String AppUrl;
        private String HtmlUrl;

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String iconURL) {
            IconURL = iconURL;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String appUrl) {
            AppUrl = appUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            HtmlUrl = htmlUrl;
        }
    }

    /**
     * VideoId is an int that reads 0 when unset, so a missing id and an id of 0 look the same; the
     * three string fields are stored exactly as given.
     */
    public static class StarVideoAdvBean {

        private int VideoId;
        private String AdvImg;
        private String VideoFileUrl;
        private String VideoImg;

        public String getVideoFileUrl() {
            return VideoFileUrl;
        }

        public void setVideoFileUrl(String videoFileUrl) {
            VideoFileUrl = videoFileUrl;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int VideoId) {
            this.VideoId = VideoId;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String VideoImg) {
            this.VideoImg = VideoImg;
        }

        public String getAdvImg() {
            return AdvImg;
        }

        public void setAdvImg(String AdvImg) {
            this.AdvImg = AdvImg;
        }
    }

    /**
     * Unlike the other nested beans, all fields here are public, so they can be read and written
     * directly as well as through the accessors, and both routes touch the same storage.
     */
    public static class RecProductTwoListBean {

        public String ProductId;
        public String ProductName;
        public String MainPicUrl;
        public String ProductPrice;
        public String MarketPrice;
        public String ShopClassId;
        public int CurrencyId;
        /**
         * SecondClassId is an int while ShopClassId above is a String, so comparing the two class
         * ids needs a conversion first.
         */
        public int SecondClassId;
        /**
         * Sort is a plain int that reads 0 when unset; nothing in this class orders a list by it,
         * so any ordering is done by whoever sorts the list.
         */
        public int Sort;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String productPrice) {
            ProductPrice = productPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            MarketPrice = marketPrice;
        }

        public String getShopClassId() {
            return ShopClassId;
        }

        public void setShopClassId(String shopClassId) {
            ShopClassId = shopClassId;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public int getSecondClassId() {
            return SecondClassId;
        }

        public void setSecondClassId(int secondClassId) {
            SecondClassId = secondClassId;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
