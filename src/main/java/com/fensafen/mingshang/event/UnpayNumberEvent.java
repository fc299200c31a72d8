/*
 * Event carrying a single unpaid-order count, stored as given with no range check, so zero or
 * negative values pass through unchanged.
 */
package com.fensafen.mingshang.event;

/**
 * 刷新未支付订单数量
 */
public class UnpayNumberEvent {
    private int unpayNumber;

    public UnpayNumberEvent(int unpayNumber) {
        this.unpayNumber = unpayNumber;
    }

    public int getUnpayNumber() {
        return unpayNumber;
    }

    public void setUnpayNumber(int unpayNumber) {
        this.unpayNumber = unpayNumber;
    }
}
