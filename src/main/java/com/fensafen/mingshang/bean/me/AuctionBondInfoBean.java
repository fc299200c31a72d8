/*
 * Describes one auction bond refund record: its currency, refund id, returned amount, time added
 * and how it was returned.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 拍卖保证金明细实体
 */

public class AuctionBondInfoBean {
    /**
     * CurrencyId and RefundMethod are ints that read 0 when never set. The amount and the time are
     * kept as text and never parsed here.
     */
    private int CurrencyId;
    private String RefundId; //拍卖退款单号
    private String RefundPrice;       //退回金额
    private String AddDateTime;
    private int RefundMethod;//退回方式

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getRefundId() {
        return RefundId;
    }

    public void setRefundId(String refundId) {
        RefundId = refundId;
    }

    public String getRefundPrice() {
        return RefundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        RefundPrice = refundPrice;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        AddDateTime = addDateTime;
    }

    public int getRefundMethod() {
        return RefundMethod;
    }

    public void setRefundMethod(int refundMethod) {
        RefundMethod = refundMethod;
    }
}
