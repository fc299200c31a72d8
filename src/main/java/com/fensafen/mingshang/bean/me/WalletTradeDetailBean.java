/*
 * Holds one wallet transaction in detail: shop, remarks, transaction id and numbers, title, user,
 * currency symbol, pay type and transaction type as id and name pairs, amount, external serial
 * number, status, lost flag, expiry, add and update times, and a balance. It has the fields of
 * WalletTradeListBean except UserName, plus ShopId, ShopName, Remarks and BalancePrice, though the
 * two classes share no code, and it only stores values through getter and setter pairs.
 */
package com.fensafen.mingshang.bean.me;

/**
 * 金融-交易详情
 */

public class WalletTradeDetailBean {

    private String ShopId;
    private String ShopName;
    private String Remarks;
    private String TranId;
    private String PayNo;
    private String TranNo;
    private String Trantitle;
    private String UserId;
    private String CurrencySymbol;
    private int LangId;
    /**
     * PayTypeId and PayTypeName, like the transaction type and status pairs, are stored
     * separately; the class never derives a name from an id, so a changed id needs its name set
     * too.
     */
    private int PayTypeId;
    private String PayTypeName;
    /**
     * TranAmount is a double with no sign or rounding applied here; how it is shown as income or
     * expense is left to callers.
     */
    private double TranAmount;
    private int TranTypeId;
    private String TranTypeName;
    private String ForeignSn;
    private int StatusId;
    private String StatusName;
    /**
     * Returns false until set; isIslose follows the is-prefix bean convention, so introspection
     * names the property islose.
     */
    private boolean Islose;
    /**
     * Expirytime, Addtime and Updatetime are raw strings with no parsing or format check.
     */
    private String Expirytime;
    private String Addtime;
    private String Updatetime;
    /**
     * BalancePrice is a String here, unlike the double in TransferInfoBean and
     * WalletBalanceBean.ResultDataBean, so it must be parsed before arithmetic and may be null.
     */
    private String BalancePrice;

    public String getBalancePrice() {
        return BalancePrice;
    }

    public void setBalancePrice(String balancePrice) {
        BalancePrice = balancePrice;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTranId() {
        return TranId;
    }

    public void setTranId(String tranId) {
        TranId = tranId;
    }

    public String getPayNo() {
        return PayNo;
    }

    public void setPayNo(String payNo) {
        PayNo = payNo;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getTrantitle() {
        return Trantitle;
    }

    public void setTrantitle(String trantitle) {
        Trantitle = trantitle;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public int getPayTypeId() {
        return PayTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        PayTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public double getTranAmount() {
        return TranAmount;
    }

    public void setTranAmount(double tranAmount) {
        TranAmount = tranAmount;
    }

    public int getTranTypeId() {
        return TranTypeId;
    }

    public void setTranTypeId(int tranTypeId) {
        TranTypeId = tranTypeId;
    }

    public String getTranTypeName() {
        return TranTypeName;
    }

    public void setTranTypeName(String tranTypeName) {
        TranTypeName = tranTypeName;
    }

    public String getForeignSn() {
        return ForeignSn;
    }

    public void setForeignSn(String foreignSn) {
        ForeignSn = foreignSn;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public boolean isIslose() {
        return Islose;
    }

    public void setIslose(boolean islose) {
        Islose = islose;
    }

    public String getExpirytime() {
        return Expirytime;
    }

    public void setExpirytime(String expirytime) {
        Expirytime = expirytime;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String updatetime) {
        Updatetime = updatetime;
    }
}
