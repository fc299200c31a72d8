/*
 * Describes one top-up order in detail: order number, name, user, amount, currency symbol, status,
 * times, recharge type, balance, and the bank transfer data in two forms, a raw BankJson string
 * and a BankJsonModelBean object. The outer and nested classes only store values; nothing here
 * parses BankJson into BankJsonModel or keeps the two in step, so code that fills one must fill
 * the other if both are read.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

/**
 * 充值订单详情
 */

public class WalletTopupDetailBean {

    private String Txtbody;
    private String Updatetime;
    private int RechargeId;
    private String Rordersn;
    private String RName;
    private int UserId;
    /**
     * RAmount is an int here, so only whole amounts fit; a value such as 99.5 cannot be held,
     * unlike the double RAmount of WalletTopupListBean.
     */
    private int RAmount;
    private String CurrencySymbol;
    private int LangId;
    private int StatusId;
    private String StatusName;
    private String Addtime;
    /**
     * RechargeType is an int code with no meaning attached in this class; it reads 0 until set.
     */
    private int RechargeType;
    /**
     * Setting BankJson leaves BankJsonModel untouched and the reverse; both are null until set.
     */
    private String BankJson;
    private BankJsonModelBean BankJsonModel;
    /**
     * BalancePrice is an int, unlike the double BalancePrice of TransferInfoBean and
     * WalletBalanceBean.ResultDataBean, so it holds whole units only.
     */
    private int BalancePrice;

    public int getBalancePrice() {
        return BalancePrice;
    }

    public void setBalancePrice(int balancePrice) {
        BalancePrice = balancePrice;
    }

    public String getTxtbody() {
        return Txtbody;
    }

    public void setTxtbody(String Txtbody) {
        this.Txtbody = Txtbody;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }

    public int getRechargeId() {
        return RechargeId;
    }

    public void setRechargeId(int RechargeId) {
        this.RechargeId = RechargeId;
    }

    public String getRordersn() {
        return Rordersn;
    }

    public void setRordersn(String Rordersn) {
        this.Rordersn = Rordersn;
    }

    public String getRName() {
        return RName;
    }

    public void setRName(String RName) {
        this.RName = RName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getRAmount() {
        return RAmount;
    }

    public void setRAmount(int RAmount) {
        this.RAmount = RAmount;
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

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public int getRechargeType() {
        return RechargeType;
    }

    public void setRechargeType(int RechargeType) {
        this.RechargeType = RechargeType;
    }

    public String getBankJson() {
        return BankJson;
    }

    public void setBankJson(String BankJson) {
        this.BankJson = BankJson;
    }

    public BankJsonModelBean getBankJsonModel() {
        return BankJsonModel;
    }

    public void setBankJsonModel(BankJsonModelBean BankJsonModel) {
        this.BankJsonModel = BankJsonModel;
    }

    /**
     * A separate nested type from WalletTopupListBean.BankJsonModelBean despite the same name and
     * fields, so an instance of one cannot be stored in the other's BankJsonModel field.
     */
    public static class BankJsonModelBean {

        private String BankName;
        private String BankCardNumber;
        private String BankCardHolder;
        private String BankTransactionNo;
        /**
         * The nested RAmount is stored apart from the outer RAmount; this class never compares or
         * copies between them.
         */
        private int RAmount;
        private String BankImage;
        /**
         * Declared as List<?>, so elements can be read only as Object and nothing but null can be
         * added through this reference; the getter returns the stored list itself, so changes made
         * through it are seen by the bean.
         */
        private List<?> BankImageList;

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankCardNumber() {
            return BankCardNumber;
        }

        public void setBankCardNumber(String BankCardNumber) {
            this.BankCardNumber = BankCardNumber;
        }

        public String getBankCardHolder() {
            return BankCardHolder;
        }

        public void setBankCardHolder(String BankCardHolder) {
            this.BankCardHolder = BankCardHolder;
        }

        public String getBankTransactionNo() {
            return BankTransactionNo;
        }

        public void setBankTransactionNo(String BankTransactionNo) {
            this.BankTransactionNo = BankTransactionNo;
        }

        public int getRAmount() {
            return RAmount;
        }

        public void setRAmount(int RAmount) {
            this.RAmount = RAmount;
        }

        public String getBankImage() {
            return BankImage;
        }

        public void setBankImage(String BankImage) {
            this.BankImage = BankImage;
        }

        public List<?> getBankImageList() {
            return BankImageList;
        }

        public void setBankImageList(List<?> BankImageList) {
            this.BankImageList = BankImageList;
        }
    }
}
