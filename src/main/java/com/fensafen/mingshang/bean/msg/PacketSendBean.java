/*
 * Holds one sent red packet record: its Id, a PacketType code, total and remaining figures,
 * CurrencyId, LangId and two time strings. Totals and remainders come in pairs, an amount string
 * and an int packet count, and nothing here keeps them consistent, e.g. RemainingPacket 0 with
 * RemainingAmount "3.00" is stored as given. Accessors read or write one field each.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 发出的红包
 */

public class PacketSendBean {

    /**
     * Id : string
     * PacketType : 0
     * TotalAmount : string
     * TotalPacket : 0
     * RemainingAmount : string
     * RemainingPacket : 0
     * CurrencyId : 0
     * LangId : 0
     * AddTime : string
     * ExpiresTime : string
     */

    private String Id;
    private int PacketType;
    private String TotalAmount;
    private int TotalPacket;
    /**
     * RemainingAmount is text like TotalAmount, so the gap between them is found only by parsing
     * both first, e.g. "10.00" and "4.00" give 6.00.
     */
    private String RemainingAmount;
    private int RemainingPacket;
    private int CurrencyId;
    private int LangId;
    private String AddTime;
    /**
     * AddTime and ExpiresTime are unparsed strings; no comparison between them is made here.
     */
    private String ExpiresTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getPacketType() {
        return PacketType;
    }

    public void setPacketType(int packetType) {
        PacketType = packetType;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public int getTotalPacket() {
        return TotalPacket;
    }

    public void setTotalPacket(int totalPacket) {
        TotalPacket = totalPacket;
    }

    public String getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public int getRemainingPacket() {
        return RemainingPacket;
    }

    public void setRemainingPacket(int remainingPacket) {
        RemainingPacket = remainingPacket;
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

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getExpiresTime() {
        return ExpiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        ExpiresTime = expiresTime;
    }
}
