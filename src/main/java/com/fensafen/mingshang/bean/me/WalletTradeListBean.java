/*
 * Represents one row of the wallet transaction record list: transaction id and numbers, title,
 * user id and name, currency symbol, pay and transaction type ids and names, amount, external
 * serial number, status, lost flag and times. Each private field is reached only through its
 * getter and setter, with no validation or derived values, so unset fields read as null, 0, 0.0 or
 * false.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 钱包-交易记录
 */

public class WalletTradeListBean {

    /**
     * TranId, PayNo and TranNo are distinct strings, none derived from another here, so matching a
     * row to its WalletTradeDetailBean depends on which id the caller compares.
     */
    private String TranId;
    private String PayNo;
    private String TranNo;
    private String Trantitle;
    private String UserId;
    private String CurrencySymbol;
    private int LangId;
    private int PayTypeId;
    private String PayTypeName;
    /**
     * A double; after arithmetic such as 0.1 + 0.2 it prints as 0.30000000000000004, so round or
     * format before display.
     */
    private double TranAmount;
    /**
     * TranTypeId and TranTypeName are stored side by side and set separately; this class does not
     * map ids to names.
     */
    private int TranTypeId;
    private String TranTypeName;
    private String ForeignSn;
    private int StatusId;
    private String StatusName;
    /**
     * Defaults to false; isIslose exposes it under the bean property name islose.
     */
    private boolean Islose;
    private String Expirytime;
    /**
     * Addtime, like Expirytime and Updatetime, is an unparsed string.
     */
    private String Addtime;
    private String Updatetime;
    /**
     * UserName is the only field of this row that WalletTradeDetailBean lacks.
     */
    private String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTranId() {
        return TranId;
    }

    public void setTranId(String TranId) {
        this.TranId = TranId;
    }

    public String getPayNo() {
        return PayNo;
    }

    public void setPayNo(String PayNo) {
        this.PayNo = PayNo;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String TranNo) {
        this.TranNo = TranNo;
    }

    public String getTrantitle() {
        return Trantitle;
    }

    public void setTrantitle(String Trantitle) {
        this.Trantitle = Trantitle;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String CurrencySymbol) {
        this.CurrencySymbol = CurrencySymbol;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getPayTypeId() {
        return PayTypeId;
    }

    public void setPayTypeId(int PayTypeId) {
        this.PayTypeId = PayTypeId;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String PayTypeName) {
        this.PayTypeName = PayTypeName;
    }

    public double getTranAmount() {
        return TranAmount;
    }

    public void setTranAmount(double TranAmount) {
        this.TranAmount = TranAmount;
    }

    public int getTranTypeId() {
        return TranTypeId;
    }

    public void setTranTypeId(int TranTypeId) {
        this.TranTypeId = TranTypeId;
    }

    public String getTranTypeName() {
        return TranTypeName;
    }

    public void setTranTypeName(String TranTypeName) {
        this.TranTypeName = TranTypeName;
    }

    public String getForeignSn() {
        return ForeignSn;
    }

    public void setForeignSn(String ForeignSn) {
        this.ForeignSn = ForeignSn;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public boolean isIslose() {
        return Islose;
    }

    public void setIslose(boolean Islose) {
        this.Islose = Islose;
    }

    public String getExpirytime() {
        return Expirytime;
    }

    public void setExpirytime(String Expirytime) {
        this.Expirytime = Expirytime;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }
}
