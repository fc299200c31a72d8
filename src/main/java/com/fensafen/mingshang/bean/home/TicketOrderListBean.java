/*
 * Holds one order as it appears in an order list: shop data, currency and language ids, price
 * strings including FarePrice and PrepayPrice, a pre-sale flag, status ids and names, a creation
 * time string, and a list of DetailsBean line items. Every accessor reads or writes a single field
 * with no checks or conversions. The nested DetailsBean is a separate value holder reached through
 * the Details list. Unlike TicketOrderDetailBean, it has no OrderId, buyer, address or invoice
 * fields.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

/**
 * No constructor is declared, so every field starts at its default value (null, 0 or false) until
 * its setter is called.
 */
public class TicketOrderListBean {
    private String OrderSn;
    private String ShopId;
    private String ShopUserId;
    private String ShopUserName;
    private String ShopLogo;
    private String ShopName;
    private String StarHead;
    private int CurrencyId;
    private int LangId;
    /**
     * TotalPrice, PayPrice, FarePrice and PrepayPrice are text, so no sum is taken: nothing checks
     * TotalPrice against PayPrice plus FarePrice.
     */
    private String TotalPrice;
    private String PayPrice;
    private String FarePrice;
    /**
     * IsPreSale is reached through isPreSale and setPreSale. PrepayPrice is stored whether or not
     * the flag is set, and neither field changes the other.
     */
    private boolean IsPreSale;
    private String PrepayPrice;
    /**
     * StatusId and StatusName are set separately, so a new StatusId leaves the old StatusName in
     * place until it is also set.
     */
    private int StatusId;
    private String StatusName;
    /**
     * This field is a String here, whereas TicketOrderDetailBean keeps EvaluationStatusID as an
     * int. Copying between the two needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private String EvaluationStatusID;
    private String EvaluationStatusName;
    /**
     * The accessors are spelled getAddtime and setAddtime, unlike getAddTime in
     * TicketOrderDetailBean, so code shared between the beans must use each bean's own spelling.
     */
    private String Addtime;
    private List<DetailsBean> Details;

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

    public String getShopUserName() {
        return ShopUserName;
    }

    public void setShopUserName(String shopUserName) {
        ShopUserName = shopUserName;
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

    public String getStarHead() {
        return StarHead;
    }

    public void setStarHead(String starHead) {
        StarHead = starHead;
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

    public String getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(String payPrice) {
        PayPrice = payPrice;
    }

    public String getFarePrice() {
        return FarePrice;
    }

    public void setFarePrice(String farePrice) {
        FarePrice = farePrice;
    }

    public boolean isPreSale() {
        return IsPreSale;
    }

    public void setPreSale(boolean preSale) {
        IsPreSale = preSale;
    }

    public String getPrepayPrice() {
        return PrepayPrice;
    }

    public void setPrepayPrice(String prepayPrice) {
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

    public String getEvaluationStatusID() {
        return EvaluationStatusID;
    }

    public void setEvaluationStatusID(String evaluationStatusID) {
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

    /**
     * Returns the stored list reference rather than a copy, so changes made through it alter this
     * bean; the result is null if Details was never set.
     */
    public List<DetailsBean> getDetails() {
        return Details;
    }

    /**
     * Keeps the caller's list as is, so later edits to that list show through getDetails.
     */
    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    /**
     * Holds one line item in the list view. Its 17 fields, their types and their accessors match
     * TicketOrderDetailBean.StarTicketOrderDetailBean, but the classes are unrelated, so a field
     * added to one is not carried to the other.
     */
    public static class DetailsBean {
        private String DetailId;
        private String OrderId;
        private String OrderSn;
        private String GoodsId;
        private String GoodsName;
        private String MainPicUrl;
        private String GoodsPrice;
        private String SupplyPrice;
        private String ShowAddress;
        private String ShowTime;
        private String TicketSpec;
        /**
         * BuyNum and RefundNum are independent ints that default to 0, and nothing here checks one
         * against the other.
         */
        private int BuyNum;
        private int RefundNum;
        private String DiscountPrice;
        private String CancelId;
        private String RefundID;
        /**
         * This is the line item's status, separate from the enclosing order's StatusId.
         */
        private int StatusId;

        public String getDetailId() {
            return DetailId;
        }

        public void setDetailId(String detailId) {
            DetailId = detailId;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String goodsId) {
            GoodsId = goodsId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }

        public String getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            GoodsPrice = goodsPrice;
        }

        public String getSupplyPrice() {
            return SupplyPrice;
        }

        public void setSupplyPrice(String supplyPrice) {
            SupplyPrice = supplyPrice;
        }

        public String getShowAddress() {
            return ShowAddress;
        }

        public void setShowAddress(String showAddress) {
            ShowAddress = showAddress;
        }

        public String getShowTime() {
            return ShowTime;
        }

        public void setShowTime(String showTime) {
            ShowTime = showTime;
        }

        public String getTicketSpec() {
            return TicketSpec;
        }

        public void setTicketSpec(String ticketSpec) {
            TicketSpec = ticketSpec;
        }

        public int getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(int buyNum) {
            BuyNum = buyNum;
        }

        public int getRefundNum() {
            return RefundNum;
        }

        public void setRefundNum(int refundNum) {
            RefundNum = refundNum;
        }

        public String getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            DiscountPrice = discountPrice;
        }

        public String getCancelId() {
            return CancelId;
        }

        public void setCancelId(String cancelId) {
            CancelId = cancelId;
        }

        public String getRefundID() {
            return RefundID;
        }

        public void setRefundID(String refundID) {
            RefundID = refundID;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int statusId) {
            StatusId = statusId;
        }
    }
}
