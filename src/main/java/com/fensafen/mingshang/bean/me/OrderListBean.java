/*
 * Holds one order as shown in an order list, with shop, price, status and evaluation fields and a
 * list of line items, each carrying spec and attribute pairs. The nested classes are static and
 * repeat OrderSn, and nothing keeps those copies in step with the outer one. Getters return the
 * stored list references, and fields never set keep Java defaults, so Details is null until set.
 * Compared with the detail bean, this one has no invoice, consignee or status trail.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class OrderListBean {

    private String OrderSn;
    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String ShopLogo;
    private int ShopTypeId;
    private int CurrencyId;
    private int LangId;
    /**
     * These doubles are binary floating point, so totals built from them can show rounding error
     * and may need rounding before display.
     */
    private double TotalPrice;
    private double PayPrice;
    private double FarePrice;
    private boolean IsPreSale;
    /**
     * Held as an int here, while the detail bean holds the same field as a double. A value like
     * 12.5 can only be stored after a cast, and the cast drops the fraction, leaving 12.
     */
    private int PrepayPrice;
    /**
     * StatusId and StatusName are set separately, and neither setter updates the other.
     */
    private int StatusId;
    private String StatusName;
    private String Addtime;
    /**
     * Null until setDetails runs, so code looping over getDetails() must check for null first.
     */
    private List<DetailsBean> Details;
    private int EvaluationStatusID;
    private String EvaluationStatusName;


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

    public boolean isIsPreSale() {
        return IsPreSale;
    }

    public void setIsPreSale(boolean isPreSale) {
        IsPreSale = isPreSale;
    }

    public int getPrepayPrice() {
        return PrepayPrice;
    }

    public void setPrepayPrice(int prepayPrice) {
        PrepayPrice = prepayPrice;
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

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the caller's list reference rather than a copy. Later edits to that list change what
     * this bean returns.
     */
    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    /**
     * Holds one line item in the list view. It has the detail bean's item fields except RefundNum,
     * and only a double setter for ProductDiscountPrice; an int argument widens to it
     * automatically, so 5 is stored as 5.0.
     */
    public static class DetailsBean {

        private String DetailId;
        private String OrderSn;
        private String ProductId;
        private String ProductName;
        private String MainPicUrl;
        private int BuyNum;
        private double OriginalPrice;
        private double ProductPrice;
        private double PayProductPrice;
        private double PlatformDiscountPrice;
        private double OrderSaleDiscountPrice;
        private double ProductDiscountPrice;
        /**
         * RefundId reads 0 and RefundSn reads null until set, and the two are not checked against
         * each other.
         */
        private int RefundId;
        private int StatusId;
        private List<DetailSuksBean> DetailSuks;
        private String RefundSn;

        public String getRefundSn() {
            return RefundSn;
        }

        public void setRefundSn(String refundSn) {
            RefundSn = refundSn;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int statusId) {
            StatusId = statusId;
        }

        public String getDetailId() {
            return DetailId;
        }

        /**
         * The parameter name differs from the field by letter case, so the bare DetailId on the
         * left is the field. The same pattern holds in every setter of these list beans.
         */
        public void setDetailId(String detailId) {
            DetailId = detailId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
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

        public int getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(int buyNum) {
            BuyNum = buyNum;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            OriginalPrice = originalPrice;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double productPrice) {
            ProductPrice = productPrice;
        }

        public double getPayProductPrice() {
            return PayProductPrice;
        }

        public void setPayProductPrice(double payProductPrice) {
            PayProductPrice = payProductPrice;
        }

        public double getPlatformDiscountPrice() {
            return PlatformDiscountPrice;
        }

        public void setPlatformDiscountPrice(double platformDiscountPrice) {
            PlatformDiscountPrice = platformDiscountPrice;
        }

        public double getOrderSaleDiscountPrice() {
            return OrderSaleDiscountPrice;
        }

        public void setOrderSaleDiscountPrice(double orderSaleDiscountPrice) {
            OrderSaleDiscountPrice = orderSaleDiscountPrice;
        }

        public double getProductDiscountPrice() {
            return ProductDiscountPrice;
        }

        public void setProductDiscountPrice(double productDiscountPrice) {
            ProductDiscountPrice = productDiscountPrice;
        }

        public int getRefundId() {
            return RefundId;
        }

        public void setRefundId(int refundId) {
            RefundId = refundId;
        }

        /**
         * Returns the stored list itself, or null if setDetailSuks was never called.
         */
        public List<DetailSuksBean> getDetailSuks() {
            return DetailSuks;
        }

        public void setDetailSuks(List<DetailSuksBean> detailSuks) {
            DetailSuks = detailSuks;
        }

        /**
         * Holds one spec and attribute pair for a list line item. Its Id is a String here but an
         * int in the detail bean's pair, so values moving between them must be converted.
         */
        public static class DetailSuksBean {

            private String Id;
            private String OrderSn;
            private String OrderDetailId;
            private String SpecName;
            private String AttrName;

            public String getId() {
                return Id;
            }

            /**
             * Stores the id text as given, including null or an empty string. No numeric form is
             * checked.
             */
            public void setId(String id) {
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
