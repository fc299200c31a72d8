/*
 * Holds a cart order request: the chosen address id, a shop type, an order-level coupon id and one
 * BuyStoreInfosBean per shop with that shop's coupon, invoice choices and message. Fields are set
 * through plain setters with no validation or derived values, and no call order is needed. Every
 * class implements Serializable, so the request serializes as one object when the list given to
 * setBuyStoreInfos is itself serializable.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartOrderBean implements Serializable {

    private String AddressId;
    private int ShopTypeId;
    /**
     * An order-level coupon id, separate from the per-shop CouponId in each BuyStoreInfosBean;
     * both can be set at once, and this class does not relate them.
     */
    private String CouponId;
    /**
     * Returned and stored by reference, so changes made to the list after setBuyStoreInfos are
     * part of this order.
     */
    private List<BuyStoreInfosBean> BuyStoreInfos;

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int shopTypeId) {
        ShopTypeId = shopTypeId;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String couponId) {
        CouponId = couponId;
    }

    public List<BuyStoreInfosBean> getBuyStoreInfos() {
        return BuyStoreInfos;
    }

    public void setBuyStoreInfos(List<BuyStoreInfosBean> buyStoreInfos) {
        BuyStoreInfos = buyStoreInfos;
    }

    /**
     * One shop's choices within the order, identified by ShopId.
     */
    public static class BuyStoreInfosBean implements Serializable {

        private String ShopId;
        private String CouponId;
        /**
         * InvoiceType, RiseType and InvoiceContent are primitive ints, so an unset value reads as
         * 0, indistinguishable from an explicit 0.
         */
        private int InvoiceType;
        private int RiseType;
        private String RiseName;
        private int InvoiceContent;
        private String Msg;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getCouponId() {
            return CouponId;
        }

        public void setCouponId(String couponId) {
            CouponId = couponId;
        }

        public int getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            InvoiceType = invoiceType;
        }

        public int getRiseType() {
            return RiseType;
        }

        public void setRiseType(int riseType) {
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
}
