/*
 * Carries the data of one product detail: ids, location, stock and sale counts, prices including
 * presale values, an HTML body and images. Four nested groups hold the store, the activity, the
 * spec options and the price tiers. The outer class and every nested class implement Serializable,
 * so the whole object graph can go through Java serialization. AttributesBean keeps the buyer's
 * current selection state next to the descriptive data, and that state is serialized with it. The
 * accessors only store and return values, and nothing is computed or validated here.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * B2C商品详情
 */
public class B2CProductDetailBean implements Serializable {

    /**
     * ProductId and ShopId are Strings, while PavilionId through CityId are ints. An unset int
     * reads 0, so 0 cannot be told apart from a missing id.
     */
    private String ProductId;//商品ID
    private String ProductCode;//商品编码
    /**
     * Weight and every price in this class are doubles, so sums of prices can carry binary
     * rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double Weight;//重量
    private String ShopId;//店铺ID
    private int PavilionId;//分馆ID
    private int ShopTypeId;//店铺类型ID
    private int CountryId;//国家ID
    private String CountryName;//国家名
    private int ProvinceId;//省ID
    private String ProvinceName;//省名
    private int CityId;//市ID
    private String CityName;//市名
    /**
     * SalesNum and StockNum are ints here, while B2CRecommendProductListBean holds its SalesNum as
     * a String.
     */
    private int SalesNum;//售出数量
    private int StockNum;//库存数量
    /**
     * IsPreSale, PreSaleRatio, PreSalePrice and FinalPaymentDay are stored separately, and nothing
     * in this class ties them together. The ratio and the presale price are kept as received and
     * are not recomputed from ProductPrice.
     */
    private boolean IsPreSale;//是否预售
    private double PreSaleRatio;//预售比例
    private double PreSalePrice;//预售价格
    /**
     * No unit or range is enforced for FinalPaymentDay, and an unset value reads 0.
     */
    private int FinalPaymentDay;//结尾付款日期
    private int CurrencyId;//货币ID
    private double MarketPrice;//市场价格
    private double ProductPrice;//商品价格
    private String ProductName;//商品名
    /**
     * CommentNum and CommentPicNum are separate counts, and neither is derived from the other.
     */
    private int CommentNum;//评论条数
    private int CommentPicNum;//图片评论条数
    /**
     * The HTML is kept as a plain String, and no escaping or parsing happens here.
     */
    private String ProductBody;//商品详情HTML
    private String AttributeContent;//属性内容
    /**
     * Store and ActivityInfo read as null until they are set, so a reader must check them before
     * use.
     */
    private StoreBean Store;//店铺
    private ActivityInfoBean ActivityInfo;//活动信息
    /**
     * The getters for Specs and AgentPrices return the stored list itself, not a copy. For
     * serialization to succeed, the list objects placed here must themselves be serializable, such
     * as an ArrayList.
     */
    private List<SpecsBean> Specs;//商品规格
    private List<AgentPricesBean> AgentPrices;//商品福利
    /**
     * The boolean flags default to false when never set, which reads the same as an explicit
     * false.
     */
    private boolean IsProductCollection; //商品是否被收藏 true 有，false 无
    private boolean Isth;//是否是第三方
    private int IsStatus;//是否失效 0正常，-1失效
    /**
     * Like the other list getters, getImgFiles hands back the same list object that the bean
     * holds.
     */
    private List<String> ImgFiles;//图片集合

    /**
     * CollectionNum is an int counter kept apart from the IsProductCollection flag, and setting
     * one does not change the other.
     */
    private int CollectionNum;//收藏数量

    /**
     * ProductTypeId is declared just below these two accessors. Field order inside a class does
     * not affect access, so they work the same as the others.
     */
    public int getProductTypeId() {
        return ProductTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        ProductTypeId = productTypeId;
    }

    //商品类型
    private int ProductTypeId;

    public int getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        CollectionNum = collectionNum;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double Weight) {
        this.Weight = Weight;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public int getPavilionId() {
        return PavilionId;
    }

    public void setPavilionId(int PavilionId) {
        this.PavilionId = PavilionId;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int ShopTypeId) {
        this.ShopTypeId = ShopTypeId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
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

    public boolean isIsPreSale() {
        return IsPreSale;
    }

    public void setIsPreSale(boolean IsPreSale) {
        this.IsPreSale = IsPreSale;
    }

    public double getPreSaleRatio() {
        return PreSaleRatio;
    }

    public void setPreSaleRatio(double PreSaleRatio) {
        this.PreSaleRatio = PreSaleRatio;
    }

    public double getPreSalePrice() {
        return PreSalePrice;
    }

    public void setPreSalePrice(double PreSalePrice) {
        this.PreSalePrice = PreSalePrice;
    }

    public int getFinalPaymentDay() {
        return FinalPaymentDay;
    }

    public void setFinalPaymentDay(int FinalPaymentDay) {
        this.FinalPaymentDay = FinalPaymentDay;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double MarketPrice) {
        this.MarketPrice = MarketPrice;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(double ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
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

    public String getProductBody() {
        return ProductBody;
    }

    public void setProductBody(String ProductBody) {
        this.ProductBody = ProductBody;
    }

    public String getAttributeContent() {
        return AttributeContent;
    }

    public void setAttributeContent(String AttributeContent) {
        this.AttributeContent = AttributeContent;
    }

    public StoreBean getStore() {
        return Store;
    }

    public void setStore(StoreBean Store) {
        this.Store = Store;
    }

    public ActivityInfoBean getActivityInfo() {
        return ActivityInfo;
    }

    public void setActivityInfo(ActivityInfoBean ActivityInfo) {
        this.ActivityInfo = ActivityInfo;
    }

    public boolean isIsProductCollection() {
        return IsProductCollection;
    }

    public void setIsProductCollection(boolean IsProductCollection) {
        this.IsProductCollection = IsProductCollection;
    }

    public boolean isIsth() {
        return Isth;
    }

    public void setIsth(boolean Isth) {
        this.Isth = Isth;
    }

    /**
     * Returns the int status code as stored, with no mapping to a boolean.
     */
    public int isIsStatus() {
        return IsStatus;
    }

    public void setIsStatus(int IsStatus) {
        this.IsStatus = IsStatus;
    }

    public List<String> getImgFiles() {
        return ImgFiles;
    }

    public void setImgFiles(List<String> ImgFiles) {
        this.ImgFiles = ImgFiles;
    }

    public List<SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<SpecsBean> Specs) {
        this.Specs = Specs;
    }

    public List<AgentPricesBean> getAgentPrices() {
        return AgentPrices;
    }

    public void setAgentPrices(List<AgentPricesBean> AgentPrices) {
        this.AgentPrices = AgentPrices;
    }

    /**
     * Holds the store data embedded in the product detail. It repeats the outer class's location
     * and shop type fields, and the two copies are set independently, so they can differ.
     */
    public static class StoreBean implements Serializable {

        private String ShopId;//店铺id
        private String UserId;//用户id
        private String ShopLogo;//店铺logo
        private String ShopName;//店铺名称
        private int ShopTypeId;//店铺类型id
        private String CityName;//城市名称
        private String ProvinceName;//省名称
        private String CountryName;//国家名称
        /**
         * ShopScore is a String here but an int in B2CShopDetailBean. Comparing or sorting these
         * scores as Strings orders them by characters, so "10" sorts before "9".
         */
        private String ShopScore;//店铺评分
        private boolean IsShopCollection;//店铺是否被收藏
        private int Status;//店铺状态 0开启，1关闭
        private String ShopProfile; //店铺简介
        private String ShopBrief; //店铺简介

        public String getShopProfile() {
            return ShopProfile;
        }

        public void setShopProfile(String shopProfile) {
            ShopProfile = shopProfile;
        }

        public String getShopBrief() {
            return ShopBrief;
        }

        public void setShopBrief(String shopBrief) {
            ShopBrief = shopBrief;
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

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getShopTypeId() {
            return ShopTypeId;
        }

        public void setShopTypeId(int ShopTypeId) {
            this.ShopTypeId = ShopTypeId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCountryName() {
            return CountryName;
        }

        public void setCountryName(String CountryName) {
            this.CountryName = CountryName;
        }

        public String getShopScore() {
            return ShopScore;
        }

        public void setShopScore(String ShopScore) {
            this.ShopScore = ShopScore;
        }

        public boolean isIsShopCollection() {
            return IsShopCollection;
        }

        public void setIsShopCollection(boolean IsShopCollection) {
            this.IsShopCollection = IsShopCollection;
        }

        public int isStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }

    /**
     * Holds one activity's price, stock counts and time window. The begin and end times are kept
     * as Strings and never parsed here, so their format is whatever the source supplied.
     */
    public static class ActivityInfoBean implements Serializable {

        private double ActivityPrice;//活动价格
        /**
         * ActivityStock and ActivitySaleStock are independent ints, and nothing here keeps the
         * remaining count at or below the total.
         */
        private int ActivityStock;//活动总库存
        private int ActivitySaleStock;//活动剩余库存
        private String ActivityBegintime;//活动开始时间
        private String ActivityEndtime;//活动结束时间

        public double getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(double ActivityPrice) {
            this.ActivityPrice = ActivityPrice;
        }

        public int getActivityStock() {
            return ActivityStock;
        }

        public void setActivityStock(int ActivityStock) {
            this.ActivityStock = ActivityStock;
        }

        public int getActivitySaleStock() {
            return ActivitySaleStock;
        }

        public void setActivitySaleStock(int ActivitySaleStock) {
            this.ActivitySaleStock = ActivitySaleStock;
        }

        public String getActivityBegintime() {
            return ActivityBegintime;
        }

        public void setActivityBegintime(String ActivityBegintime) {
            this.ActivityBegintime = ActivityBegintime;
        }

        public String getActivityEndtime() {
            return ActivityEndtime;
        }

        public void setActivityEndtime(String ActivityEndtime) {
            this.ActivityEndtime = ActivityEndtime;
        }
    }

    /**
     * Holds one spec dimension, which has a name and a list of selectable attributes. SpecId
     * together with an AttributesBean's AttrId forms the same pair of ints that
     * B2CProductStockBodyBean.SpecAttributesBean carries.
     */
    public static class SpecsBean implements Serializable{

        private int SpecId;//规格id
        private String SpecName;//规格名称
        private List<AttributesBean> Attributes;

        public int getSpecId() {
            return SpecId;
        }

        public void setSpecId(int SpecId) {
            this.SpecId = SpecId;
        }

        public String getSpecName() {
            return SpecName;
        }

        public void setSpecName(String SpecName) {
            this.SpecName = SpecName;
        }

        public List<AttributesBean> getAttributes() {
            return Attributes;
        }

        public void setAttributes(List<AttributesBean> Attributes) {
            this.Attributes = Attributes;
        }

        /**
         * Holds descriptive data (AttrId and AttrName) together with selection state (isClicked,
         * canClick, StockNumber, CurrentBuyNumger and StockId) on the same object. None of these
         * fields is transient, so the selection state is serialized along with the data.
         */
        public static class AttributesBean implements Serializable{

            private int AttrId;//属性id
            private String AttrName;//属性名
            private boolean isClicked; //当前属性是否被选择
            /**
             * Both isClicked and canClick default to false, so a freshly created attribute reads
             * as neither selected nor selectable until it is set.
             */
            private boolean canClick; //当前属性是否可以选择 false 无库存不能选
            private int StockNumber; //库存剩余
            private int CurrentBuyNumger; //当前购买数量
            /**
             * StockId starts as null, and CurrentBuyNumger and StockNumber start at 0 until
             * something sets them.
             */
            private String StockId; //当前选择库存StockId
            public String getStockId() {
                return StockId;
            }

            public void setStockId(String stockId) {
                StockId = stockId;
            }
            public int getCurrentBuyNumger() {
                return CurrentBuyNumger;
            }

            public void setCurrentBuyNumger(int currentBuyNumger) {
                CurrentBuyNumger = currentBuyNumger;
            }

            public int getStockNumber() {
                return StockNumber;
            }

            public void setStockNumber(int stockNumber) {
                StockNumber = stockNumber;
            }

            public boolean isClicked() {
                return isClicked;
            }

            public void setClicked(boolean clicked) {
                isClicked = clicked;
            }

            public boolean isCanClick() {
                return canClick;
            }

            public void setCanClick(boolean canClick) {
                this.canClick = canClick;
            }

            public int getAttrId() {
                return AttrId;
            }

            public void setAttrId(int AttrId) {
                this.AttrId = AttrId;
            }

            public String getAttrName() {
                return AttrName;
            }

            public void setAttrName(String AttrName) {
                this.AttrName = AttrName;
            }
        }
    }

    /**
     * Holds one price tier, in which MinSaleNum pairs with a ProductPrice. The list order is kept
     * as received, and no lookup by quantity is done here.
     */
    public static class AgentPricesBean implements Serializable{

        private int MinSaleNum;//最小购买量
        /**
         * This ProductPrice belongs to the tier and is a separate field from the outer class's
         * ProductPrice of the same name.
         */
        private double ProductPrice;//商品价格

        public int getMinSaleNum() {
            return MinSaleNum;
        }

        public void setMinSaleNum(int MinSaleNum) {
            this.MinSaleNum = MinSaleNum;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }
    }
}
