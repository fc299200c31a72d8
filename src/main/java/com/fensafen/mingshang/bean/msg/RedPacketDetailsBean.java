/*
 * Read-only details of a red packet: sender, remark, amounts, expiry and packet counts, all
 * through getters. Amounts and expiry time are Strings, while type, currency and counts are ints.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 红包详情
 */
public class RedPacketDetailsBean {

    private String NickName;
    private String HeadUrl;
    private String PacketRemark;
    /**
     * Amounts are Strings, so any arithmetic on them needs parsing first, which can fail on a
     * malformed value.
     */
    private String TotalAmount;
    private String RemainingAmount;
    private String ExpiresTime;
    /**
     * PacketType and CurrencyId are bare int codes; this class does not map them to meanings.
     */
    private int PacketType;
    private int CurrencyId;
    private int TotalPacket;
    private int RemainingPacket;

    public String getNickName() {
        return NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public String getPacketRemark() {
        return PacketRemark;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getRemainingAmount() {
        return RemainingAmount;
    }

    public String getExpiresTime() {
        return ExpiresTime;
    }

    public int getPacketType() {
        return PacketType;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public int getTotalPacket() {
        return TotalPacket;
    }

    public int getRemainingPacket() {
        return RemainingPacket;
    }
}
