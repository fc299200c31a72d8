/*
 * Holds one purchased product line: price amounts as doubles, a buy count and a status as ints,
 * and a nested DetailSuksBean list with the line's spec and attribute names. Every method is a
 * direct getter or setter with no checks or conversion, so each value reads back exactly as it was
 * set. Strings and the list stay null until set, and the numbers stay 0.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class EvaluationListBean {

    private String DetailId;
    private String OrderSn;
    private String ProductId;
    private String ProductName;
    private String MainPicUrl;
    /**
     * BuyNum accepts any int, including 0 or a negative value; no range is enforced here.
     */
    private int BuyNum;
    /**
     * Each price is a separate double; nothing in this class sums, compares or derives one price
     * from another. Because double is binary floating point, a caller adding 0.1 and 0.2 gets
     * 0.30000000000000004, not 0.3, so totals built from these fields need rounding before
     * display.
     */
    private double OriginalPrice;
    private double ProductPrice;
    private double PayProductPrice;
    private double PlatformDiscountPrice;
    private double OrderSaleDiscountPrice;
    private double ProductDiscountPrice;
    private String RefundId;
    /**
     * StatusId is a bare int. This class gives its values no meaning, accepts any value, and reads
     * 0 when it has never been set.
     */
    private int StatusId;
    private List<DetailSuksBean> DetailSuks;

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

    public String getRefundId() {
        return RefundId;
    }

    public void setRefundId(String RefundId) {
        this.RefundId = RefundId;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public List<DetailSuksBean> getDetailSuks() {
        return DetailSuks;
    }

    /**
     * The list is stored by reference, so the caller and this bean share one list object.
     */
    public void setDetailSuks(List<DetailSuksBean> DetailSuks) {
        this.DetailSuks = DetailSuks;
    }

    /**
     * This is a separate nested type from EvaluationDetailBean.DetailSuksBean, despite having the
     * same five String fields; code that moves entries between the two beans has to copy them
     * field by field.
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

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public String getOrderDetailId() {
            return OrderDetailId;
        }

        public void setOrderDetailId(String OrderDetailId) {
            this.OrderDetailId = OrderDetailId;
        }

        public String getSpecName() {
            return SpecName;
        }

        public void setSpecName(String SpecName) {
            this.SpecName = SpecName;
        }

        public String getAttrName() {
            return AttrName;
        }

        public void setAttrName(String AttrName) {
            this.AttrName = AttrName;
        }
    }
}
