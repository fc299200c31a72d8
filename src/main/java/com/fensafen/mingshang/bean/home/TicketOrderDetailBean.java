/*
 * Holds one ticket order's details as plain mutable fields: order identifiers, shop and buyer
 * data, prices kept as strings, delivery and status data, timestamps as strings, an optional
 * InvoiceInfoBean and a list of StarTicketOrderDetailBean line items. Each accessor only reads or
 * writes its own field, and nothing validates, converts or derives a value. An unset reference
 * field therefore reads as null, and an unset int or boolean reads as 0 or false. The two nested
 * static classes are separate value holders that the outer bean points to through its fields, and
 * either can be created without an outer instance.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

/**
 * No constructor is declared, so the compiler-supplied no-argument one creates an instance with
 * every field at its default value, and values arrive only through the setters.
 */
public class TicketOrderDetailBean {
    /**
     * Read and written only through getIimitNum and setIimitNum; no other member uses it, and it
     * is 0 until set.
     */
    private int IimitNum;
    /**
     * OrderId and OrderSn are independent strings, and nothing here keeps them in step with the
     * OrderId and OrderSn held in each StarTicketOrderDetailBean or with the OrderSn in
     * InvoiceInfo.
     */
    private String OrderId;
    private String OrderSn;
    private String ShopId;
    private int LangId;
    private String UserId;
    private String UserName;
    private String ShopUserId;
    private String ShopUserName;
    private String ShopLogo;
    private String ShopName;
    private String StarHead;
    /**
     * OrderPrice, DiscountPrice, Freight, PayPrice and TotalPrice are all kept as text, so the
     * bean does no parsing or arithmetic: a value such as 12.50 comes back exactly as it was set,
     * and PayPrice is never computed from the others.
     */
    private String OrderPrice;
    private String DiscountPrice;
    /**
     * IsFreight and Freight share the accessor stem Freight: isFreight and setFreight(boolean)
     * handle this flag, while getFreight and setFreight(String) handle the amount.
     */
    private boolean IsFreight;
    private String Freight;
    private String PayPrice;
    private String TotalPrice;
    /**
     * CurrencyId and LangId are plain ints with no range check, so 0 is both the unset value and a
     * value that can be set.
     */
    private int CurrencyId;
    private String Contact;
    private String ContactPhone;
    private String ExpressNo;
    private int ExpressId;
    private String Address;
    private boolean IsInvoice;
    private boolean IsCoupon;
    /**
     * StatusId and EvaluationStatusID are kept apart from StatusName and EvaluationStatusName, so
     * setting StatusId to a new value leaves StatusName as it was, and both must be set to keep
     * them matching.
     */
    private int StatusId;
    private int EvaluationStatusID;
    private String StatusName;
    private String EvaluationStatusName;
    /**
     * Each time is an opaque string with no parsing or ordering check, so, for example,
     * DeliverTime can hold a value while PayTime is still null.
     */
    private String AddTime;
    private String PayTime;
    private boolean IsDel;
    private String Remark;
    private String ShopRemark;
    private String DeliverTime;
    private String ReceivingTime;
    private String CompleteTime;
    private String UpdateTime;
    /**
     * This field is null until setInvoiceInfo is called, and the IsInvoice flag is not tied to
     * whether this reference is present.
     */
    private InvoiceInfoBean InvoiceInfo;
    /**
     * This field is null until setStarTicketOrderDetail is called, so callers that loop over the
     * line items must handle a missing list as well as an empty one.
     */
    private List<StarTicketOrderDetailBean> StarTicketOrderDetail;

    public int getIimitNum() {
        return IimitNum;
    }

    public void setIimitNum(int iimitNum) {
        IimitNum = iimitNum;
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

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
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

    public String getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        OrderPrice = orderPrice;
    }

    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    /**
     * Returns the IsFreight flag; getFreight returns the String amount instead.
     */
    public boolean isFreight() {
        return IsFreight;
    }

    /**
     * The argument type picks which setFreight overload runs: setFreight(true) sets IsFreight,
     * while setFreight with a String sets Freight.
     */
    public void setFreight(boolean freight) {
        IsFreight = freight;
    }

    public String getFreight() {
        return Freight;
    }

    /**
     * A bare null argument can only match this overload, because the other one takes a primitive
     * boolean; so setFreight(null) clears Freight and leaves IsFreight unchanged.
     */
    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(String payPrice) {
        PayPrice = payPrice;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public int getExpressId() {
        return ExpressId;
    }

    public void setExpressId(int expressId) {
        ExpressId = expressId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public boolean isInvoice() {
        return IsInvoice;
    }

    public void setInvoice(boolean invoice) {
        IsInvoice = invoice;
    }

    public boolean isCoupon() {
        return IsCoupon;
    }

    public void setCoupon(boolean coupon) {
        IsCoupon = coupon;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public int getEvaluationStatusID() {
        return EvaluationStatusID;
    }

    public void setEvaluationStatusID(int evaluationStatusID) {
        EvaluationStatusID = evaluationStatusID;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getEvaluationStatusName() {
        return EvaluationStatusName;
    }

    public void setEvaluationStatusName(String evaluationStatusName) {
        EvaluationStatusName = evaluationStatusName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    /**
     * isDel and setDel only read and write IsDel, and the flag does not remove or hide this bean
     * anywhere in the class.
     */
    public boolean isDel() {
        return IsDel;
    }

    public void setDel(boolean del) {
        IsDel = del;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getShopRemark() {
        return ShopRemark;
    }

    public void setShopRemark(String shopRemark) {
        ShopRemark = shopRemark;
    }

    public String getDeliverTime() {
        return DeliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        DeliverTime = deliverTime;
    }

    public String getReceivingTime() {
        return ReceivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        ReceivingTime = receivingTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return InvoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        InvoiceInfo = invoiceInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents; it returns null if no list was ever set.
     */
    public List<StarTicketOrderDetailBean> getStarTicketOrderDetail() {
        return StarTicketOrderDetail;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list also show
     * through getStarTicketOrderDetail.
     */
    public void setStarTicketOrderDetail(List<StarTicketOrderDetailBean> starTicketOrderDetail) {
        StarTicketOrderDetail = starTicketOrderDetail;
    }

    /**
     * Holds the order's invoice data. InvoiceType and InvoiceContent are ints and RiseType is a
     * boolean, with no constants or checks here limiting their values.
     */
    public static class InvoiceInfoBean {
        private String OrderSn;
        private int InvoiceType;
        /**
         * RiseType is reached through isRiseType and setRiseType and reads false until set.
         */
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
     * Holds one line item of the order: a single ticket product with its show data, prices as
     * strings and counts as ints. Its fields match TicketOrderListBean.DetailsBean name for name,
     * but the two are distinct types, so one cannot be passed where the other is expected.
     */
    public static class StarTicketOrderDetailBean {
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
         * BuyNum and RefundNum are stored independently, and nothing here compares them or
         * computes a remainder; with BuyNum 2 and RefundNum 1, any remaining count of 1 must be
         * worked out by the caller.
         */
        private int BuyNum;
        private int RefundNum;
        private String DiscountPrice;
        /**
         * CancelId and RefundID are plain strings that stay null until set, and nothing here links
         * them to StatusId.
         */
        private String CancelId;
        private String RefundID;
        /**
         * This is the line item's own status, held apart from the outer bean's StatusId, so
         * changing one does not affect the other.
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
