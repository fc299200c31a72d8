/*
 * One entry of a red packet's claim list: who claimed it, the amount, the time, the currency and
 * the IsOptimum flag, all read-only.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 红包领取记录
 */
public class RobRedPacketListBean {

    private String UserId;
    private String NickName;
    private String HeadUrl;
    private String Amount;
    private String AddTime;
    private int CurrencyId;
    private boolean IsOptimum;

    public String getUserId() {
        return UserId;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public String getAmount() {
        return Amount;
    }

    public String getAddTime() {
        return AddTime;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    /**
     * The getter keeps the Is of the field name, giving isIsOptimum; renaming it changes the
     * public method name.
     */
    public boolean isIsOptimum() {
        return IsOptimum;
    }
}
