/*
 * Holds one order's full detail as a tree of beans. At the top sit the order and shop fields, then
 * an optional invoice record, a list of status entries, and a list of line items, each with its
 * own list of spec and attribute pairs. Every nested type is static, so it holds no reference to
 * the order it sits in. Each nested type repeats OrderSn itself, and nothing keeps those copies
 * equal to the outer one. Getters hand back the stored list references, so changing a returned
 * list changes the bean. Fields never set keep Java defaults, which means the invoice and every
 * list stay null.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class OrderDetailBean {

    /**
     * Several amounts are strings here: fare discount, platform discount, sale discount, retainage
     * and total discount. TotalPrice, PayPrice, PrepayPrice and FarePrice are doubles. Arithmetic
     * across the two groups needs each string parsed first, and a string that was never set is
     * null rather than "0".
     */
    private String FareDisCountPrice;
    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String ShopLogo;
    private int ShopTypeId;
    private String ExpressId;
    private String ExpressNo;
    private String PlatformDiscountPrice;
    private String OrderSaleDiscountPrice;
    private String RetainagePrice;
    /**
     * These are binary floating-point doubles, so sums can carry rounding error. For example, 0.1
     * + 0.2 gives 0.30000000000000004, and a displayed total may need rounding.
     */
    private double TotalPrice;
    private double PayPrice;
    private double PrepayPrice;
    /**
     * The presale flag, PrepayPrice, RetainagePrice, FinalPaymentDay and RetainageOutTime are
     * independent fields. Nothing here requires the retainage fields to be set only when IsPreSale
     * is true.
     */
    private boolean IsPreSale;
    private String BuyMsg;
    /**
     * StatusId and StatusName are stored separately. Changing one through its setter leaves the
     * other as it was.
     */
    private int StatusId;
    private String StatusName;
    private String Addtime;
    /**
     * FinalPaymentDay is an int that reads 0 until set. RetainageOutTime is a separate string and
     * is not computed from it.
     */
    private int FinalPaymentDay;
    private String RetainageOutTime;
    /**
     * Stays null until setInvoiceInfo is called. It is independent of the IsInvoice flag, so a
     * true flag does not guarantee an invoice object is present.
     */
    private InvoiceInfoBean InvoiceInfo;
    /**
     * Both lists keep whatever order and contents the setter was given. No sorting or filtering
     * happens here.
     */
    private List<StateOperatesBean> StateOperates;
    private List<DetailsBean> Details;
    private String  Consignee; // 收货人
    private String  Phone; // 电话
    private String  Address; // 地址
    private String  OrderSn; // 订单号
    private String  UserId ;
    private String  UserName ;
    /**
     * Plain int codes that read 0 until set. No lookup of a currency or language happens here.
     */
    private int CurrencyId;
    private int LangId;
    private double FarePrice;
    private String TotalDiscountPrice;

    private boolean IsInvoice; // 发票信息
    /**
     * Paired with EvaluationStatusName only by convention. Each has its own setter, and neither
     * updates the other.
     */
    private int EvaluationStatusID;
    private String EvaluationStatusName;


    public String getTotalDiscountPrice() {
        return TotalDiscountPrice;
    }

    public void setTotalDiscountPrice(String totalDiscountPrice) {
        TotalDiscountPrice = totalDiscountPrice;
    }


    public int getFinalPaymentDay() {
        return FinalPaymentDay;
    }

    public void setFinalPaymentDay(int finalPaymentDay) {
        FinalPaymentDay = finalPaymentDay;
    }

    public String getRetainageOutTime() {
        return RetainageOutTime;
    }

    public void setRetainageOutTime(String retainageOutTime) {
        RetainageOutTime = retainageOutTime;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getExpressId() {
        return ExpressId;
    }

    public void setExpressId(String expressId) {
        ExpressId = expressId;
    }

    public boolean isIsInvoice() {
        return IsInvoice;
    }

    /**
     * The parameter name differs from the field, so the bare IsInvoice on the left is the field.
     */
    public void setIsInvoice(boolean invoice) {
        IsInvoice = invoice;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return InvoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        InvoiceInfo = invoiceInfo;
    }

    public String getBuyMsg() {
        return BuyMsg;
    }

    public void setBuyMsg(String buyMsg) {
        BuyMsg = buyMsg;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getOrderSn() {
        return OrderSn;
    }

    public void setOrderSn(String orderSn) {
        OrderSn = orderSn;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int shopTypeId) {
        ShopTypeId = shopTypeId;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getFareDisCountPrice() {
        return FareDisCountPrice;
    }

    public void setFareDisCountPrice(String fareDisCountPrice) {
        FareDisCountPrice = fareDisCountPrice;
    }

    public String getPlatformDiscountPrice() {
        return PlatformDiscountPrice;
    }

    public void setPlatformDiscountPrice(String platformDiscountPrice) {
        PlatformDiscountPrice = platformDiscountPrice;
    }

    public String getOrderSaleDiscountPrice() {
        return OrderSaleDiscountPrice;
    }

    public void setOrderSaleDiscountPrice(String orderSaleDiscountPrice) {
        OrderSaleDiscountPrice = orderSaleDiscountPrice;
    }

    public String getRetainagePrice() {
        return RetainagePrice;
    }

    public void setRetainagePrice(String retainagePrice) {
        RetainagePrice = retainagePrice;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public double getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(double payPrice) {
        PayPrice = payPrice;
    }

    public double getFarePrice() {
        return FarePrice;
    }

    public void setFarePrice(double farePrice) {
        FarePrice = farePrice;
    }

    public double getPrepayPrice() {
        return PrepayPrice;
    }

    public void setPrepayPrice(double prepayPrice) {
        PrepayPrice = prepayPrice;
    }

    public boolean isIsPreSale() {
        return IsPreSale;
    }

    /**
     * The parameter shares the field's exact name, so the this. prefix is required. Without it the
     * parameter would be assigned to itself and the flag would stay false.
     */
    public void setIsPreSale(boolean IsPreSale) {
        this.IsPreSale = IsPreSale;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public int getEvaluationStatusID() {
        return EvaluationStatusID;
    }

    public void setEvaluationStatusID(int evaluationStatusID) {
        EvaluationStatusID = evaluationStatusID;
    }

    public String getEvaluationStatusName() {
        return EvaluationStatusName;
    }

    public void setEvaluationStatusName(String evaluationStatusName) {
        EvaluationStatusName = evaluationStatusName;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result edits this
     * order's status trail directly.
     */
    public List<StateOperatesBean> getStateOperates() {
        return StateOperates;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getStateOperates.
     */
    public void setStateOperates(List<StateOperatesBean> StateOperates) {
        this.StateOperates = StateOperates;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    /**
     * Holds invoice settings for the order. InvoiceType and InvoiceContent are bare int codes and
     * RiseType is a boolean, and none of them is interpreted here. An instance reaches the order
     * only through setInvoiceInfo.
     */
    public static class InvoiceInfoBean {
        /**
         * This copy of the order number is separate from the outer OrderSn, and setting either one
         * leaves the other unchanged.
         */
        private String OrderSn;
        private int InvoiceType;
        private boolean RiseType;
        private String RiseName;
        private int InvoiceContent;

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
        }

        public int getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            InvoiceType = invoiceType;
        }

        public boolean isRiseType() {
            return RiseType;
        }

        public void setRiseType(boolean riseType) {
            RiseType = riseType;
        }

        public String getRiseName() {
            return RiseName;
        }

        public void setRiseName(String riseName) {
            RiseName = riseName;
        }

        public int getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(int invoiceContent) {
            InvoiceContent = invoiceContent;
        }
    }

    /**
     * Holds one entry of the order's status trail, with the same id, name, language and time
     * fields the order itself has. Entries are not linked to the order's current StatusId, so the
     * last entry and the order's status can differ.
     */
    public static class StateOperatesBean {
        private String OrderSn;
        private int StatusId;
        private String StatusName;
        private int LangId;
        private String Addtime;


        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int statusId) {
            StatusId = statusId;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }
    }

    /**
     * Holds one line item of the order. Its prices and discounts are all doubles, even though the
     * order-level platform and sale discounts are strings, so comparing the two levels needs
     * parsing on the string side.
     */
    public static class DetailsBean {

        private String DetailId;
        private String OrderSn;
        private String ProductId;
        private String ProductName;
        private String MainPicUrl;
        /**
         * BuyNum and RefundNum are independent ints, and nothing here requires RefundNum to stay
         * at or below BuyNum.
         */
        private int BuyNum;
        private double OriginalPrice;
        private double ProductPrice;
        private double PayProductPrice;
        private double PlatformDiscountPrice;
        private double OrderSaleDiscountPrice;
        private double ProductDiscountPrice;
        /**
         * RefundId reads 0 and RefundSn reads null until set, and the two are not kept consistent
         * with each other.
         */
        private int RefundId;
        private int RefundNum;
        private String RefundSn;
        private int StatusId;
        private List<DetailSuksBean> DetailSuks;

        public int getRefundNum() {
            return RefundNum;
        }

        public void setRefundNum(int refundNum) {
            RefundNum = refundNum;
        }

        public String getRefundSn() {
            return RefundSn;
        }

        public void setRefundSn(String refundSn) {
            RefundSn = refundSn;
        }

        public String getDetailId() {
            return DetailId;
        }

        public void setDetailId(String DetailId) {
            this.DetailId = DetailId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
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

        public int getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(int BuyNum) {
            this.BuyNum = BuyNum;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public double getPayProductPrice() {
            return PayProductPrice;
        }

        public void setPayProductPrice(double PayProductPrice) {
            this.PayProductPrice = PayProductPrice;
        }

        public double getPlatformDiscountPrice() {
            return PlatformDiscountPrice;
        }

        public void setPlatformDiscountPrice(double PlatformDiscountPrice) {
            this.PlatformDiscountPrice = PlatformDiscountPrice;
        }

        public double getOrderSaleDiscountPrice() {
            return OrderSaleDiscountPrice;
        }

        public void setOrderSaleDiscountPrice(double OrderSaleDiscountPrice) {
            this.OrderSaleDiscountPrice = OrderSaleDiscountPrice;
        }

        public double getProductDiscountPrice() {
            return ProductDiscountPrice;
        }

        public void setProductDiscountPrice(double ProductDiscountPrice) {
            this.ProductDiscountPrice = ProductDiscountPrice;
        }

        /**
         * Overloads the double setter. An int argument selects this version and is widened, so
         * setProductDiscountPrice(5) stores 5.0, while a double argument such as 5.5 selects the
         * version above. Both write the same field.
         */
        public void setProductDiscountPrice(int ProductDiscountPrice) {
            this.ProductDiscountPrice = ProductDiscountPrice;
        }

        public int getRefundId() {
            return RefundId;
        }

        public void setRefundId(int RefundId) {
            this.RefundId = RefundId;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }

        /**
         * Returns the stored list reference, or null if setDetailSuks was never called, so callers
         * iterating it need a null check.
         */
        public List<DetailSuksBean> getDetailSuks() {
            return DetailSuks;
        }

        public void setDetailSuks(List<DetailSuksBean> DetailSuks) {
            this.DetailSuks = DetailSuks;
        }

        /**
         * Holds one spec and attribute pair for a line item. Its Id is an int here, while the list
         * bean's matching class uses a String Id, so copying between the two needs a conversion
         * such as Integer.parseInt, which throws on non-numeric text.
         */
        public static class DetailSuksBean {
            private int Id;
            private String OrderSn;
            /**
             * A string line-item id, matching the type of DetailId on the enclosing item. Nothing
             * here ties the two together.
             */
            private String OrderDetailId;
            private String SpecName;
            private String AttrName;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String orderSn) {
                OrderSn = orderSn;
            }

            public String getOrderDetailId() {
                return OrderDetailId;
            }

            public void setOrderDetailId(String orderDetailId) {
                OrderDetailId = orderDetailId;
            }

            public String getSpecName() {
                return SpecName;
            }

            public void setSpecName(String specName) {
                SpecName = specName;
            }

            public String getAttrName() {
                return AttrName;
            }

            public void setAttrName(String attrName) {
                AttrName = attrName;
            }
        }
    }
}
