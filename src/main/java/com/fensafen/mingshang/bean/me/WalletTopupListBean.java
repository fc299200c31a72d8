/*
 * Represents one row of a top-up order list, with the order fields of WalletTopupDetailBean plus
 * UserName, minus Txtbody, Updatetime and BalancePrice, and with RAmount as a double. Like the
 * detail bean it keeps bank transfer data both as a raw BankJson string and as a nested
 * BankJsonModelBean, which this class neither parses nor links.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

/**
 * 充值订单列表
 */

public class WalletTopupListBean {

    private String Rordersn;
    private String RName;
    /**
     * UserId is an int here while TransferInfoBean and the trade beans hold it as a String;
     * converting between them is left to callers.
     */
    private int UserId;
    private String UserName;
    /**
     * A double, so fractional amounts such as 99.5 fit, whereas the nested
     * BankJsonModelBean.RAmount is an int and holds whole units only.
     */
    private double RAmount;
    private String CurrencySymbol;
    private int LangId;
    private int StatusId;
    private String StatusName;
    private String Addtime;
    /**
     * RechargeId defaults to 0 when unset, so this class alone cannot tell 0 apart from a missing
     * id.
     */
    private int RechargeId;
    private int RechargeType;
    /**
     * BankJson and BankJsonModel are independent; setting one leaves the other as it was, null by
     * default.
     */
    private String BankJson;
    private BankJsonModelBean BankJsonModel;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getRechargeId() {
        return RechargeId;
    }

    public void setRechargeId(int rechargeId) {
        RechargeId = rechargeId;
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

    public double getRAmount() {
        return RAmount;
    }

    public void setRAmount(double RAmount) {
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
     * A separate class from WalletTopupDetailBean.BankJsonModelBean with the same fields; the two
     * are not interchangeable.
     */
    public static class BankJsonModelBean {

        private String BankName;
        private String BankCardNumber;
        private String BankCardHolder;
        private String BankTransactionNo;
        private int RAmount;
        private String BankImage;
        /**
         * List<?> means elements come out only as Object; the getter hands back the stored list,
         * not a copy, so changes made through it show in the bean.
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
