/*
 * Holds one received red packet record: a record Id, user profile strings, a RedPacketId,
 * PacketType and CurrencyId codes, the Amount and an AddTime. Amount is a String, so it keeps
 * whatever text the data held and needs parsing before any sum, e.g. joining "1.5" and "2" as
 * strings gives "1.52". Accessors only read or write fields.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 收到的红包
 */

public class PacketReceiveBean {

    /**
     * Id : string
     * UserId : string
     * UserName : string
     * NickName : string
     * HeadUrl : string
     * RedPacketId : string
     * PacketType : 0
     * Amount : string
     * CurrencyId : 0
     * AddTime : string
     */

    private String Id;
    private String UserId;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    /**
     * RedPacketId is a key separate from Id; the two are held as independent strings.
     */
    private String RedPacketId;
    private int PacketType;
    private String Amount;//金额
    /**
     * CurrencyId is an int code with no mapping here; 0 is both the sample value and the unset
     * value.
     */
    private int CurrencyId;
    private String AddTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getRedPacketId() {
        return RedPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        RedPacketId = redPacketId;
    }

    public int getPacketType() {
        return PacketType;
    }

    public void setPacketType(int packetType) {
        PacketType = packetType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
