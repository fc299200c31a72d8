/*
 * Gathers the fields of an order submission (buyer, shop user, goods, spec, freight flag, address,
 * quantity, invoice details, coupon and remark) in a plain holder with get/set pairs and no logic.
 * Unlike BuyNowBean it does not implement Serializable, so it cannot go through Java serialization
 * as it stands.
 */
package com.fensafen.mingshang.bean.home;

public class BuySubmitOrder {

    private String UserId;
    private String ShopUserId;
    private String GoodsId;
    private String SpecId;
    /**
     * Its accessors are isFreight and setFreight, so JavaBeans introspection names the property
     * "freight"; IsInvoice and IsCoupon follow the same pattern.
     */
    private boolean IsFreight;
    private String AddressId;
    /**
     * An int that defaults to 0; nothing here enforces a minimum quantity.
     */
    private int BuyNum;
    private boolean IsInvoice;
    private int InvoiceType;
    private int RiseType;
    private String RiseName;
    /**
     * A String here, while the field of the same name in BuyNowBean.BuyStoreInfosBean is an int,
     * so moving a value between the two needs an explicit conversion.
     */
    private String InvoiceContent;
    private boolean IsCoupon;
    private String CouponId;
    private String Remark;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String shopUserId) {
        ShopUserId = shopUserId;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public boolean isFreight() {
        return IsFreight;
    }

    public void setFreight(boolean freight) {
        IsFreight = freight;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public String getSpecId() {
        return SpecId;
    }

    public void setSpecId(String specId) {
        SpecId = specId;
    }

    public int getBuyNum() {
        return BuyNum;
    }

    public void setBuyNum(int buyNum) {
        BuyNum = buyNum;
    }

    public boolean isInvoice() {
        return IsInvoice;
    }

    public void setInvoice(boolean invoice) {
        IsInvoice = invoice;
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

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        InvoiceContent = invoiceContent;
    }

    public boolean isCoupon() {
        return IsCoupon;
    }

    public void setCoupon(boolean coupon) {
        IsCoupon = coupon;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String couponId) {
        CouponId = couponId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
