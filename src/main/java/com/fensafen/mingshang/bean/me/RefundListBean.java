/*
 * Represents one refund as shown in a list: refund and order serials, buyer and shop identity,
 * currency and language codes, status, timestamp, refund type, and the refunded items, each with
 * its own spec attributes. Unlike RefundOrderDetailBean, money here is kept as strings (TotalPrice
 * on the refund and RefundPrice on each item), so the text arrives and leaves unchanged and any
 * arithmetic needs a parse first. None of the three classes implements Serializable, so instances
 * can't be passed where Java serialization is required. All accessors store and return values as
 * given.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class RefundListBean {

    private String RefundSn;
    /**
     * Spelled Ordersn here, so its accessors are getOrdersn and setOrdersn, not getOrderSn as in
     * the nested spec class.
     */
    private String Ordersn;
    private String UserId;
    private String UserName;
    private int CurrencyId;
    private int LangId;
    /**
     * This is a string, so a value like 12.50 keeps its trailing zero. Parse it, for example with
     * BigDecimal, before adding or comparing amounts, because comparing strings orders 9.00 after
     * 10.00.
     */
    private String TotalPrice;
    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String ShopLogo;
    private int ShopTypeId;
    /**
     * StatusId and StatusName are set separately, and nothing here keeps the name matching the
     * code.
     */
    private int StatusId;
    private String StatusName;
    private String Addtime;
    /**
     * RefundType is an int code with no range check; when unset it reads 0.
     */
    private int RefundType;
    /**
     * Refunded items; null until set. The getter returns this same list, so edits made through it
     * change this bean.
     */
    private List<DetailsBean> Details;

    public String getRefundSn() {
        return RefundSn;
    }

    public void setRefundSn(String refundSn) {
        RefundSn = refundSn;
    }

    public String getOrdersn() {
        return Ordersn;
    }

    public void setOrdersn(String ordersn) {
        Ordersn = ordersn;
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

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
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

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public int getRefundType() {
        return RefundType;
    }

    public void setRefundType(int refundType) {
        RefundType = refundType;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    /**
     * One refunded item. Its RefundSn, CurrencyId and LangId repeat the outer refund's fields but
     * are stored separately, so a caller building both must set both.
     */
    public static class DetailsBean {

        private String DetailId;
        private String RefundSn;
        private String OrderDetailId;
        private String ProductId;
        private int CurrencyId;
        private int LangId;
        /**
         * RefundNum is a primitive int, so an item with no count set reads 0, not absent.
         */
        private int RefundNum;
        /**
         * Kept as a string like TotalPrice, so summing item refunds means parsing each one first.
         * For example, 3.10 and 2.05 give 5.15 only after conversion, while joining the strings
         * gives 3.102.05.
         */
        private String RefundPrice;
        private String ProductUrl;
        private String ProductName;
        /**
         * ProductTypeId is stored as given; this class doesn't interpret it.
         */
        private int ProductTypeId;
        /**
         * Null until set.
         */
        private List<DetailSuksBean> DetailSuks;

        public String getDetailId() {
            return DetailId;
        }

        public void setDetailId(String detailId) {
            DetailId = detailId;
        }

        public String getRefundSn() {
            return RefundSn;
        }

        public void setRefundSn(String refundSn) {
            RefundSn = refundSn;
        }

        public String getOrderDetailId() {
            return OrderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            OrderDetailId = orderDetailId;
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

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public int getRefundNum() {
            return RefundNum;
        }

        public void setRefundNum(int refundNum) {
            RefundNum = refundNum;
        }


        public String getProductUrl() {
            return ProductUrl;
        }

        public void setProductUrl(String productUrl) {
            ProductUrl = productUrl;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getRefundPrice() {
            return RefundPrice;
        }

        public void setRefundPrice(String refundPrice) {
            RefundPrice = refundPrice;
        }

        public int getProductTypeId() {
            return ProductTypeId;
        }

        public void setProductTypeId(int productTypeId) {
            ProductTypeId = productTypeId;
        }

        public List<DetailSuksBean> getDetailSuks() {
            return DetailSuks;
        }

        public void setDetailSuks(List<DetailSuksBean> detailSuks) {
            DetailSuks = detailSuks;
        }

        /**
         * One attribute and spec pair for an item; its OrderSn and OrderDetailId are held
         * separately from the enclosing item's fields.
         */
        public static class DetailSuksBean {

            private String Id;
            private String OrderDetailId;
            private String OrderSn;
            private String AttrName;
            private String SpecName;

            public String getId() {
                return Id;
            }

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

            public String getSpecName() {return SpecName;}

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
