/*
 * Holds one transfer-detail response as a mutable data object: an outer envelope with a success
 * flag, message, error number and server time wraps a nested ResultDataBean that carries the
 * transfer record itself. Nothing here validates or derives values; every getter returns exactly
 * what its setter last stored, and each field keeps the Java default until it is set. The record
 * is reachable only through getResultData(), which is null until setResultData has been called.
 */
package com.fensafen.mingshang.bean.me;

public class WalletTransferDetailBean {

    private String ServerTime;
    /**
     * Defaults to false, so a bean whose Success was never set reads as a failure.
     */
    private boolean Success;
    private String Msg;
    /**
     * Stays null until setResultData is called, so code reading record fields through
     * getResultData() must handle null first.
     */
    private ResultDataBean ResultData;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit zero.
     */
    private int ErrNum;

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean resultData) {
        ResultData = resultData;
    }

    public int getErrNum() {
        return ErrNum;
    }

    public void setErrNum(int errNum) {
        ErrNum = errNum;
    }

    /**
     * Nested record for one transfer; being static, it can be created without an outer instance.
     */
    public static class ResultDataBean {

        /**
         * Held as an int here, while WalletTransferListBean keeps the same-named field as a
         * String, so an order number cannot pass between the two beans without conversion.
         */
        private int TfaOrderSn;
        private String UserId;
        private String CurrencySymbol;
        private int LangId;
        private String AddTime;
        private boolean Islose;
        private int StatusId;
        private String OtherUserName;
        private String OtherNickName;
        private String OtherHeadUrl;
        /**
         * The three amounts are doubles, so a decimal value such as 0.1 is stored only
         * approximately in binary; round or format before display or comparison.
         */
        private double TfatotalAmount;
        private double TfaAmount;
        private double CounterFee;
        private String TxtRemark;
        private String StatusName;
        /**
         * An int, unlike the double amounts above, so it holds whole numbers only.
         */
        private int BalancePrice;

        public int getBalancePrice() {
            return BalancePrice;
        }

        public void setBalancePrice(int balancePrice) {
            BalancePrice = balancePrice;
        }

        public int getTfaOrderSn() {
            return TfaOrderSn;
        }

        public void setTfaOrderSn(int tfaOrderSn) {
            TfaOrderSn = tfaOrderSn;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getOtherUserName() {
            return OtherUserName;
        }

        public void setOtherUserName(String otherUserName) {
            OtherUserName = otherUserName;
        }

        public String getOtherNickName() {
            return OtherNickName;
        }

        public void setOtherNickName(String otherNickName) {
            OtherNickName = otherNickName;
        }

        public String getOtherHeadUrl() {
            return OtherHeadUrl;
        }

        public void setOtherHeadUrl(String otherHeadUrl) {
            OtherHeadUrl = otherHeadUrl;
        }

        public double getTfatotalAmount() {
            return TfatotalAmount;
        }

        public void setTfatotalAmount(double tfatotalAmount) {
            TfatotalAmount = tfatotalAmount;
        }

        public double getTfaAmount() {
            return TfaAmount;
        }

        public void setTfaAmount(double tfaAmount) {
            TfaAmount = tfaAmount;
        }

        public double getCounterFee() {
            return CounterFee;
        }

        public void setCounterFee(double counterFee) {
            CounterFee = counterFee;
        }

        public String getTxtRemark() {
            return TxtRemark;
        }

        public void setTxtRemark(String txtRemark) {
            TxtRemark = txtRemark;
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

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        /**
         * The is-prefixed getter keeps the field's own spelling, which gives isIslose rather than
         * isLose.
         */
        public boolean isIslose() {
            return Islose;
        }

        public void setIslose(boolean islose) {
            Islose = islose;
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
    }
}
