/*
 * Gathers everything one shop page needs into a single serializable graph: a ShopInfoBean header,
 * a list of StarShopAdvBean entries, two lists of ProductListBeanX category groups, a list of
 * AuctionProductBean groups and a list of StarGoodsTicketBean entries. Each grouping class pairs a
 * ClassId and ClassName with an item list, so data runs from the root to a group to its items.
 * Every nested class is static and implements Serializable, which lets Java serialization write
 * the whole tree without reaching an outer instance. The accessors only store and return
 * references, and the lists stay null until set.
 */
package com.fensafen.mingshang.bean.follow;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so each class gets a computed
 * one. A field change then breaks reading any bytes written before it.
 */
public class StarShopInfoBean implements Serializable{

    private ShopInfoBean ShopInfo;
    private List<StarShopAdvBean> StarShopAdv;
    /**
     * ProductList and ProductTwoList share the element type ProductListBeanX. Nothing in this
     * class treats them differently, so only the caller's choice of list separates them.
     */
    private List<ProductListBeanX> ProductList;
    private List<AuctionProductBean> AuctionProduct;
    private List<StarGoodsTicketBean> StarGoodsTicket;
    private List<ProductListBeanX> ProductTwoList;

    public List<ProductListBeanX> getProductTwoList() {
        return ProductTwoList;
    }

    public void setProductTwoList(List<ProductListBeanX> productTwoList) {
        ProductTwoList = productTwoList;
    }

    public ShopInfoBean getShopInfo() {
        return ShopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        ShopInfo = shopInfo;
    }

    public List<StarShopAdvBean> getStarShopAdv() {
        return StarShopAdv;
    }

    public void setStarShopAdv(List<StarShopAdvBean> starShopAdv) {
        StarShopAdv = starShopAdv;
    }

    public List<ProductListBeanX> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBeanX> productList) {
        ProductList = productList;
    }

    public List<AuctionProductBean> getAuctionProduct() {
        return AuctionProduct;
    }

    public void setAuctionProduct(List<AuctionProductBean> auctionProduct) {
        AuctionProduct = auctionProduct;
    }

    public List<StarGoodsTicketBean> getStarGoodsTicket() {
        return StarGoodsTicket;
    }

    public void setStarGoodsTicket(List<StarGoodsTicketBean> starGoodsTicket) {
        StarGoodsTicket = starGoodsTicket;
    }

    /**
     * Shop header data: owner and shop ids, display names, images, text fields, a hire price and
     * follower state.
     */
    public static class ShopInfoBean implements Serializable {

        private String UserId;
        private String ShopId;
        private String StarName;
        private String StarHead;
        private String ShopLogo;
        private String ShopName;
        private String ShopProfile;

        public String getShopBrief() {
            return ShopBrief;
        }

        public void setShopBrief(String shopBrief) {
            ShopBrief = shopBrief;
        }

        /**
         * ShopBrief is declared below its accessors, which Java allows. It is independent of
         * ShopProfile, and no code here derives one from the other.
         */
        private String ShopBrief;
        /**
         * HirePrice is kept as text, so any arithmetic must parse it first. Double.parseDouble
         * throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String HirePrice;

        public String getHirePrice() {
            return HirePrice;
        }

        public void setHirePrice(String hirePrice) {
            HirePrice = hirePrice;
        }

        /**
         * FansNum reads 0 and IsFollow reads false until set. The accessor name isIsFollow makes
         * introspection report a property named isFollow.
         */
        private int FansNum;
        private boolean IsFollow;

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

        public String getStarName() {
            return StarName;
        }

        public void setStarName(String starName) {
            StarName = starName;
        }

        public String getStarHead() {
            return StarHead;
        }

        public void setStarHead(String starHead) {
            StarHead = starHead;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String shopLogo) {
            ShopLogo = shopLogo;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getShopProfile() {
            return ShopProfile;
        }

        public void setShopProfile(String shopProfile) {
            ShopProfile = shopProfile;
        }

        public int getFansNum() {
            return FansNum;
        }

        public void setFansNum(int fansNum) {
            FansNum = fansNum;
        }

        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean isFollow) {
            IsFollow = isFollow;
        }
    }

    /**
     * One advertisement entry. It holds both an image URL and a video URL, and nothing here
     * decides which one a view should use.
     */
    public static class StarShopAdvBean implements Serializable {

        private String AdvId;
        private String ShopId;
        private String ProductId;
        private String AdvImgUrl;
        private String VideoUrl;
        private String AdvName;
        /**
         * IsPC defaults to false, and GoodType and LangId default to 0, so an unset value looks
         * the same as an explicit false or 0.
         */
        private boolean IsPC;
        private int GoodType;
        private int LangId;
        /**
         * AddTime is plain text and is not parsed here. It is spelled with a capital T, while
         * PostDynamicListData spells its field Addtime, so any name-based mapping treats them as
         * different keys.
         */
        private String AddTime;

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public String getAdvId() {
            return AdvId;
        }

        public void setAdvId(String advId) {
            AdvId = advId;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getAdvImgUrl() {
            return AdvImgUrl;
        }

        public void setAdvImgUrl(String advImgUrl) {
            AdvImgUrl = advImgUrl;
        }

        public String getAdvName() {
            return AdvName;
        }

        public void setAdvName(String advName) {
            AdvName = advName;
        }

        public boolean isIsPC() {
            return IsPC;
        }

        public void setIsPC(boolean isPC) {
            IsPC = isPC;
        }

        public int getGoodType() {
            return GoodType;
        }

        public void setGoodType(int goodType) {
            GoodType = goodType;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }
    }

    /**
     * A category group in which ClassId and ClassName label a list of ProductListBean items. Its
     * own ProductList field has the same name as the root's field but holds ProductListBean rather
     * than ProductListBeanX. Code therefore reaches a product by going from the root list to a
     * group and then to the group's inner list.
     */
    public static class ProductListBeanX implements Serializable {

        private String ClassId;
        private String ClassName;
        private List<ProductListBean> ProductList;

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            ProductList = productList;
        }

        /**
         * A static class nested two levels deep, referred to as
         * StarShopInfoBean.ProductListBeanX.ProductListBean. It holds one product row: an id,
         * name, picture, two price strings and two int ids.
         */
        public static class ProductListBean implements Serializable {

            private String ProductId;
            private String ProductName;
            private String MainPicUrl;
            /**
             * Both prices are strings, so comparing ProductPrice with MarketPrice as text gives
             * lexical order. For example, "9" sorts after "10" because '9' is greater than '1'; a
             * numeric comparison needs both values parsed first.
             */
            private String ProductPrice;
            private String MarketPrice;
            /**
             * ShopClassId is an int here, but the auction item declares ShopClassId as a String,
             * so code that matches the two must convert one side.
             */
            private int ShopClassId;
            /**
             * Product, auction and ticket items all carry CurrencyId as an int. No code here
             * converts or formats prices by it.
             */
            private int CurrencyId;

            public int getCurrencyId() {
                return CurrencyId;
            }

            public void setCurrencyId(int currencyId) {
                CurrencyId = currencyId;
            }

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

            public int getShopClassId() {
                return ShopClassId;
            }

            public void setShopClassId(int shopClassId) {
                ShopClassId = shopClassId;
            }
        }
    }

    /**
     * An auction category group shaped like ProductListBeanX: ClassId and ClassName label a list
     * of AuctionProductListBean items.
     */
    public static class AuctionProductBean implements Serializable{

        private String ClassId;
        private String ClassName;
        private List<AuctionProductListBean> AuctionProductList;

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public List<AuctionProductListBean> getAuctionProductList() {
            return AuctionProductList;
        }

        public void setAuctionProductList(List<AuctionProductListBean> auctionProductList) {
            AuctionProductList = auctionProductList;
        }

        /**
         * One auction item row. The accessors for StartPrice sit above the field, which Java
         * allows.
         */
        public static class AuctionProductListBean implements Serializable {

            private String AuctionId;
            private String AuctionName;
            private String MainPicUrl;

            public String getStartPrice() {
                return StartPrice;
            }

            public void setStartPrice(String startPrice) {
                StartPrice = startPrice;
            }

            /**
             * StartPrice is text while CurrentMaxPrice is a double, so comparing them needs
             * parsing. With StartPrice "100" and CurrentMaxPrice 120.0, Double.parseDouble gives
             * 100.0, which is below 120.0. CurrentMaxPrice reads 0.0 when unset, the same as an
             * explicit 0.0.
             */
            private String StartPrice;
            private double CurrentMaxPrice;
            /**
             * AuctionStatus is an int whose unset default is 0; this class gives its values no
             * meaning.
             */
            private int AuctionStatus;
            private String ShopClassId;
            /**
             * ShopClassId and TwoShopClassId are separate string ids, and nothing here relates
             * them to the ClassId of the enclosing group.
             */
            private String TwoShopClassId;
            private int CurrencyId;

            public int getCurrencyId() {
                return CurrencyId;
            }

            public void setCurrencyId(int currencyId) {
                CurrencyId = currencyId;
            }

            public String getAuctionId() {
                return AuctionId;
            }

            public void setAuctionId(String auctionId) {
                AuctionId = auctionId;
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

            public double getCurrentMaxPrice() {
                return CurrentMaxPrice;
            }

            public void setCurrentMaxPrice(double currentMaxPrice) {
                CurrentMaxPrice = currentMaxPrice;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int auctionStatus) {
                AuctionStatus = auctionStatus;
            }

            public String getShopClassId() {
                return ShopClassId;
            }

            public void setShopClassId(String shopClassId) {
                ShopClassId = shopClassId;
            }

            public String getTwoShopClassId() {
                return TwoShopClassId;
            }

            public void setTwoShopClassId(String twoShopClassId) {
                TwoShopClassId = twoShopClassId;
            }
        }
    }

    /**
     * One ticket entry with an id, name, picture, category id, address, start and end times, a
     * minimum price string and a currency id.
     */
    public static class StarGoodsTicketBean implements Serializable {

        private String GoodsId;
        private String GoodsName;
        private String MainPicUrl;
        private int MainClassId;
        private String ShowAddress;
        /**
         * StartTime and EndTime are strings that are neither parsed nor checked for order, so
         * nothing here guarantees that EndTime falls after StartTime.
         */
        private String StartTime;

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        private String EndTime;
        /**
         * MinPrice is text like the other prices and must be parsed for any numeric use.
         * MainClassId is an int, matching the int MainClassId in MainClassPageListBean, though
         * nothing here links the two.
         */
        private String MinPrice;
        private int CurrencyId;

        public String getShowAddress() {
            return ShowAddress;
        }

        public void setShowAddress(String showAddress) {
            ShowAddress = showAddress;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String goodsId) {
            GoodsId = goodsId;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }

        public int getMainClassId() {
            return MainClassId;
        }

        public void setMainClassId(int mainClassId) {
            MainClassId = mainClassId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(String minPrice) {
            MinPrice = minPrice;
        }
    }
}
