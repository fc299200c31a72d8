/*
 * Carries the data for an immediate purchase: stock id, quantity, address id, shop type, coupon
 * id, and one BuyStoreInfosBean per shop with that shop's coupon, invoice settings and message.
 * The outer class and the nested class both implement Serializable, so the whole request can be
 * passed through Java serialization provided the stored List is serializable. The class only
 * stores and returns values; it never checks that the quantity is positive or that the ids are
 * present.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;
import java.util.List;

public class BuyNowBean implements Serializable {

    private String StockId;
    /**
     * Unlike the other fields this one starts with a lowercase letter, yet its accessors are still
     * getBuyNum and setBuyNum.
     */
    private int buyNum;
    private String AddressId;
    private int ShopTypeId;
    /**
     * A coupon id exists both here and in each store entry; this class keeps them independent and
     * never copies one into the other.
     */
    private String CouponId;
    /**
     * Null until set; the getter hands back the stored reference, so changes to the list show up
     * in this bean.
     */
    private List<BuyStoreInfosBean> BuyStoreInfos;

    public String getStockId() {
        return StockId;
    }

    public void setStockId(String StockId) {
        this.StockId = StockId;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String AddressId) {
        this.AddressId = AddressId;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int ShopTypeId) {
        this.ShopTypeId = ShopTypeId;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String CouponId) {
        this.CouponId = CouponId;
    }

    public List<BuyStoreInfosBean> getBuyStoreInfos() {
        return BuyStoreInfos;
    }

    public void setBuyStoreInfos(List<BuyStoreInfosBean> BuyStoreInfos) {
        this.BuyStoreInfos = BuyStoreInfos;
    }

    /**
     * Per-shop settings. As a static nested class it holds no reference to the outer purchase
     * object.
     */
    public static class BuyStoreInfosBean implements Serializable{

        private String ShopId;
        private String CouponId;
        /**
         * The invoice type, rise type and invoice content are ints here and default to 0 when
         * unset.
         */
        private int InvoiceType;
        private int RiseType;
        private String RiseName;
        private int InvoiceContent;
        /**
         * The message field sits directly above its accessors, and its setter assigns without
         * "this." because the parameter msg differs from Msg in case.
         */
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

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getCouponId() {
            return CouponId;
        }

        public void setCouponId(String CouponId) {
            this.CouponId = CouponId;
        }

        public int getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(int InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public int getRiseType() {
            return RiseType;
        }

        public void setRiseType(int RiseType) {
            this.RiseType = RiseType;
        }

        public String getRiseName() {
            return RiseName;
        }

        public void setRiseName(String RiseName) {
            this.RiseName = RiseName;
        }

        public int getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(int InvoiceContent) {
            this.InvoiceContent = InvoiceContent;
        }
    }
}
