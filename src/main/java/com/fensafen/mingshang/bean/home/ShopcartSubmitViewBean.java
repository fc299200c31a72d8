/*
 * Holds the data a cart-submit screen works from as a tree of plain objects: one delivery address,
 * a list of shops (each with its products and its own coupons), and a list of platform-wide
 * coupons. Every nested class is static and implements Serializable, so the whole tree can be
 * Java-serialized as one object, provided every List put into it is itself a serializable
 * implementation. Fields are the only state, and each accessor just reads or writes one field with
 * no checks, conversion or derived values. No call order is required, and any field left unset
 * stays null, false, 0 or 0.0.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized before such a change fail to
 * deserialize afterwards.
 */
public class ShopcartSubmitViewBean implements Serializable {

    /**
     * A single address, not a list; it stays null until setAddressInfo is called, so readers must
     * handle a missing address.
     */
    private AddressInfoBean AddressInfo;
    /**
     * One entry per shop in the submission; null until set, which is different from an empty list.
     */
    private List<ShopsBean> Shops;
    /**
     * Coupons that are not tied to one shop, kept beside Shops rather than inside any ShopsBean.
     */
    private List<PlatformCouponsBean> PlatformCoupons;

    public AddressInfoBean getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(AddressInfoBean AddressInfo) {
        this.AddressInfo = AddressInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's contents.
     */
    public List<ShopsBean> getShops() {
        return Shops;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list are seen
     * through getShops.
     */
    public void setShops(List<ShopsBean> Shops) {
        this.Shops = Shops;
    }

    public List<PlatformCouponsBean> getPlatformCoupons() {
        return PlatformCoupons;
    }

    public void setPlatformCoupons(List<PlatformCouponsBean> PlatformCoupons) {
        this.PlatformCoupons = PlatformCoupons;
    }

    /**
     * Address block shown on the submit screen; every field but IsDefault is a String, ID fields
     * included, so ids are compared as text.
     */
    public static class AddressInfoBean implements Serializable {

        private String ID;
        private String UserId;
        private String CountryId;
        private String CountryName;
        private String ProvinceId;
        private String ProvinceName;
        private String CityId;
        private String CityName;
        private String AreaId;
        private String AreaName;
        private String Consignee;
        private String Address;
        private String Phone;
        private String Code;
        /**
         * Primitive boolean, so an address that never had it set reads as false, not as unknown.
         */
        private boolean IsDefault;
        private String Addtime;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCountryId() {
            return CountryId;
        }

        public void setCountryId(String CountryId) {
            this.CountryId = CountryId;
        }

        public String getCountryName() {
            return CountryName;
        }

        public void setCountryName(String CountryName) {
            this.CountryName = CountryName;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        /**
         * The getter is isIsDefault because the field is IsDefault; under the JavaBeans naming
         * rule a tool that reads properties through accessors sees a property called isDefault,
         * while one that reads fields directly sees IsDefault.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }
    }

    /**
     * One shop's part of the submission: its identity and display data, its totals, its products
     * and the coupons usable at that shop.
     */
    public static class ShopsBean implements Serializable {

        private String Msg;
        private String ShopId;
        private String ShopUserId;
        private String ShopLogo;
        private String ShopName;
        private boolean IsInvoice;
        /**
         * Prices are doubles, so arithmetic on them carries binary rounding: adding 0.1 and 0.2
         * gives 0.30000000000000004, which shows up if sums are displayed without rounding.
         */
        private double PostagePrice;
        /**
         * A stored value, not computed here: nothing in this class recomputes TotalPrice when
         * Products or PostagePrice change, so it only matches them if whoever fills the bean keeps
         * them in step.
         */
        private double TotalPrice;
        /**
         * Products and ShopCoupons are independent lists; nothing here links a coupon to
         * particular products.
         */
        private List<ProductsBean> Products;
        private List<ShopCouponsBean> ShopCoupons;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(String ShopUserId) {
            this.ShopUserId = ShopUserId;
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

        public boolean isIsInvoice() {
            return IsInvoice;
        }

        public void setIsInvoice(boolean IsInvoice) {
            this.IsInvoice = IsInvoice;
        }

        public double getPostagePrice() {
            return PostagePrice;
        }

        public void setPostagePrice(double PostagePrice) {
            this.PostagePrice = PostagePrice;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        public List<ShopCouponsBean> getShopCoupons() {
            return ShopCoupons;
        }

        public void setShopCoupons(List<ShopCouponsBean> ShopCoupons) {
            this.ShopCoupons = ShopCoupons;
        }

        /**
         * One product line within a shop, carrying the chosen stock entry, prices, pre-sale
         * settings, quantity and the selected attributes.
         */
        public static class ProductsBean implements Serializable {

            private int ProductTypeId;
            private int MainClassId;
            /**
             * Repeats the owning shop's id; the nesting does not enforce that it equals the parent
             * ShopsBean's ShopId, so both must be filled consistently.
             */
            private String ShopId;
            private String ProductId;
            private String ActivityProductId;
            private String StockId;
            private String ProductName;
            /**
             * StockNum and BuyNum are separate ints with no check between them, so a BuyNum
             * greater than StockNum is stored as given.
             */
            private int StockNum;
            private int CurrencyId;
            private String MainPicUrl;
            private double MarketPrice;
            private double ProductPrice;
            /**
             * IsPreSale, PreSaleRatio and FinalPaymentDay are set independently; the ratio and day
             * keep their values, 0 by default, even when IsPreSale is false.
             */
            private boolean IsPreSale;
            private int PreSaleRatio;
            private int FinalPaymentDay;
            private int ShopTypeId;
            private int BuyNum;
            private double Weight;
            private int ErrorNum;
            /**
             * Null until set; a product with no attribute choices may carry null or an empty list,
             * and readers must handle both.
             */
            private List<AttributesBean> Attributes;

            public int getProductTypeId() {
                return ProductTypeId;
            }

            public void setProductTypeId(int ProductTypeId) {
                this.ProductTypeId = ProductTypeId;
            }

            public int getMainClassId() {
                return MainClassId;
            }

            public void setMainClassId(int MainClassId) {
                this.MainClassId = MainClassId;
            }

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String ShopId) {
                this.ShopId = ShopId;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getActivityProductId() {
                return ActivityProductId;
            }

            public void setActivityProductId(String ActivityProductId) {
                this.ActivityProductId = ActivityProductId;
            }

            public String getStockId() {
                return StockId;
            }

            public void setStockId(String StockId) {
                this.StockId = StockId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public int getStockNum() {
                return StockNum;
            }

            public void setStockNum(int StockNum) {
                this.StockNum = StockNum;
            }

            public int getCurrencyId() {
                return CurrencyId;
            }

            public void setCurrencyId(int CurrencyId) {
                this.CurrencyId = CurrencyId;
            }

            public String getMainPicUrl() {
                return MainPicUrl;
            }

            public void setMainPicUrl(String MainPicUrl) {
                this.MainPicUrl = MainPicUrl;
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

            public boolean isIsPreSale() {
                return IsPreSale;
            }

            public void setIsPreSale(boolean IsPreSale) {
                this.IsPreSale = IsPreSale;
            }

            public int getPreSaleRatio() {
                return PreSaleRatio;
            }

            public void setPreSaleRatio(int PreSaleRatio) {
                this.PreSaleRatio = PreSaleRatio;
            }

            public int getFinalPaymentDay() {
                return FinalPaymentDay;
            }

            public void setFinalPaymentDay(int FinalPaymentDay) {
                this.FinalPaymentDay = FinalPaymentDay;
            }

            public int getShopTypeId() {
                return ShopTypeId;
            }

            public void setShopTypeId(int ShopTypeId) {
                this.ShopTypeId = ShopTypeId;
            }

            public int getBuyNum() {
                return BuyNum;
            }

            public void setBuyNum(int BuyNum) {
                this.BuyNum = BuyNum;
            }

            public double getWeight() {
                return Weight;
            }

            public void setWeight(double Weight) {
                this.Weight = Weight;
            }

            public int getErrorNum() {
                return ErrorNum;
            }

            public void setErrorNum(int ErrorNum) {
                this.ErrorNum = ErrorNum;
            }

            public List<AttributesBean> getAttributes() {
                return Attributes;
            }

            public void setAttributes(List<AttributesBean> Attributes) {
                this.Attributes = Attributes;
            }

            /**
             * One selected specification for a product, pairing a spec id and name with the chosen
             * attribute id and name, all as Strings.
             */
            public static class AttributesBean implements Serializable {

                private String SpecId;
                private String SpecName;
                private String AttrId;
                private String AttrName;

                public String getSpecId() {
                    return SpecId;
                }

                public void setSpecId(String SpecId) {
                    this.SpecId = SpecId;
                }

                public String getSpecName() {
                    return SpecName;
                }

                public void setSpecName(String SpecName) {
                    this.SpecName = SpecName;
                }

                public String getAttrId() {
                    return AttrId;
                }

                public void setAttrId(String AttrId) {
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
         * A coupon offered by one shop; it has the same field names as PlatformCouponsBean, but
         * ShopTypeId and CouponTypeId are Strings here and ints there, so copying between the two
         * classes needs explicit conversion.
         */
        public static class ShopCouponsBean implements Serializable {
            private String ShopName;

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String shopName) {
                ShopName = shopName;
            }

            /**
             * Returns a String, unlike ProductsBean.getShopTypeId and
             * PlatformCouponsBean.getShopTypeId, which return int.
             */
            public String getShopTypeId() {
                return ShopTypeId;
            }

            public void setShopTypeId(String shopTypeId) {
                ShopTypeId = shopTypeId;
            }

            public int getCurrencyId() {
                return CurrencyId;
            }

            public void setCurrencyId(int currencyId) {
                CurrencyId = currencyId;
            }

            public String getCouponTypeName() {
                return CouponTypeName;
            }

            public void setCouponTypeName(String couponTypeName) {
                CouponTypeName = couponTypeName;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String beginTime) {
                BeginTime = beginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String explain) {
                Explain = explain;
            }

            public int getLangId() {
                return LangId;
            }

            public void setLangId(int langId) {
                LangId = langId;
            }

            /**
             * One of two setUsePrice overloads: a call with a double argument such as 50.5
             * resolves here and stores 50.5.
             */
            public void setUsePrice(double usePrice) {
                UsePrice = usePrice;
            }

            /**
             * These fields are declared after the methods that use them; Java resolves instance
             * fields by name throughout the class, so placement has no effect on behaviour.
             */
            private String ShopTypeId;
            private int CurrencyId;
            private String CouponTypeName;
            private String BeginTime;
            private String EndTime;
            private String Explain;
            private int LangId;

            private String Id;
            private boolean IsPlatform;
            private String ShopId;
            private String CouponName;
            private double CouponPrice;
            /**
             * Both setUsePrice overloads write this one double field, so the stored value does not
             * depend on which overload was used.
             */
            private double UsePrice;
            /**
             * A String here, while the platform coupon's CouponTypeId is an int, so a comparison
             * between the two needs conversion first.
             */
            private String CouponTypeId;
            private String ForeignKeyId;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public boolean isIsPlatform() {
                return IsPlatform;
            }

            public void setIsPlatform(boolean IsPlatform) {
                this.IsPlatform = IsPlatform;
            }

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String ShopId) {
                this.ShopId = ShopId;
            }

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }

            public double getCouponPrice() {
                return CouponPrice;
            }

            public void setCouponPrice(double CouponPrice) {
                this.CouponPrice = CouponPrice;
            }

            public double getUsePrice() {
                return UsePrice;
            }

            /**
             * Chosen over the double overload when the argument is an int, because an exact match
             * beats widening: setUsePrice(50) lands here and the int is widened on assignment, so
             * getUsePrice returns 50.0.
             */
            public void setUsePrice(int UsePrice) {
                this.UsePrice = UsePrice;
            }

            public String getCouponTypeId() {
                return CouponTypeId;
            }

            public void setCouponTypeId(String CouponTypeId) {
                this.CouponTypeId = CouponTypeId;
            }

            public String getForeignKeyId() {
                return ForeignKeyId;
            }

            public void setForeignKeyId(String ForeignKeyId) {
                this.ForeignKeyId = ForeignKeyId;
            }
        }
    }

    /**
     * A coupon held at the top level of the view rather than under a shop; it carries ShopId and
     * ShopName fields as well.
     */
    public static class PlatformCouponsBean implements Serializable {

        private String Id;
        private boolean IsPlatform;
        private String ShopId;
        private String ShopName;
        private int LangId;
        private String CouponName;
        private int CurrencyId;
        /**
         * An int, whereas ShopCouponsBean holds ShopTypeId as a String; an unset value reads as 0,
         * not null.
         */
        private int ShopTypeId;
        private double CouponPrice;
        /**
         * UsePrice has a single double setter here, unlike ShopCouponsBean, which also accepts an
         * int.
         */
        private double UsePrice;
        private String CouponTypeName;
        private String BeginTime;
        private String EndTime;
        private String Explain;
        /**
         * Primitive int, so an unset coupon type reads as 0 rather than null, and 0 cannot be told
         * apart from a real type id of 0.
         */
        private int CouponTypeId;
        private String ForeignKeyId;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public boolean isIsPlatform() {
            return IsPlatform;
        }

        public void setIsPlatform(boolean IsPlatform) {
            this.IsPlatform = IsPlatform;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        public int getShopTypeId() {
            return ShopTypeId;
        }

        public void setShopTypeId(int ShopTypeId) {
            this.ShopTypeId = ShopTypeId;
        }

        public double getCouponPrice() {
            return CouponPrice;
        }

        public void setCouponPrice(double CouponPrice) {
            this.CouponPrice = CouponPrice;
        }

        public double getUsePrice() {
            return UsePrice;
        }

        public void setUsePrice(double UsePrice) {
            this.UsePrice = UsePrice;
        }

        public String getCouponTypeName() {
            return CouponTypeName;
        }

        public void setCouponTypeName(String CouponTypeName) {
            this.CouponTypeName = CouponTypeName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int LangId) {
            this.LangId = LangId;
        }

        public int getCouponTypeId() {
            return CouponTypeId;
        }

        public void setCouponTypeId(int CouponTypeId) {
            this.CouponTypeId = CouponTypeId;
        }

        public String getForeignKeyId() {
            return ForeignKeyId;
        }

        public void setForeignKeyId(String ForeignKeyId) {
            this.ForeignKeyId = ForeignKeyId;
        }
    }
}
