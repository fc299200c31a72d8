/*
 * Carries a payment record: a pay number and amount with their currency, plus two nested lists,
 * one of currencies and one of transactions. The outer bean and both nested classes are plain
 * holders whose getters and setters store and return values with no checks. The nested classes are
 * static, so each can be built on its own without an outer PaymentBean.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

public class PaymentBean {
    private String PayNo;
    /**
     * PayAmount is text and must be parsed before any arithmetic. CurrencyId gives the currency
     * the amount is in.
     */
    private String PayAmount;
    private int CurrencyId;
    /**
     * The lists are held by reference: setters keep the list passed in, and getters return that
     * same list. A caller who changes the returned list therefore changes this bean, and both
     * lists stay null until set.
     */
    private List<CurrencyListBean> CurrencyList;
    private List<TransactionListBean> TransactionList;

    public String getPayNo() {
        return PayNo;
    }

    public void setPayNo(String payNo) {
        PayNo = payNo;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public List<CurrencyListBean> getCurrencyList() {
        return CurrencyList;
    }

    public void setCurrencyList(List<CurrencyListBean> currencyList) {
        CurrencyList = currencyList;
    }

    public List<TransactionListBean> getTransactionList() {
        return TransactionList;
    }

    public void setTransactionList(List<TransactionListBean> transactionList) {
        TransactionList = transactionList;
    }

    /**
     * One currency option, pairing a numeric currency id with its display name.
     */
    public static class CurrencyListBean {
        /**
         * CurrencyId : 币种编号,
         * CurrencyName : 币种名称
         */

        private int CurrencyId;
        private String CurrencyName;

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public void setCurrencyName(String currencyName) {
            CurrencyName = currencyName;
        }
    }

    /**
     * One transaction line. Its amount and add time are strings, and its CurrencyId is an int of
     * the same kind as the ids in CurrencyListBean.
     */
    public static class TransactionListBean {
        /**
         * TranNo : 交易单号,
         * Trantitle : 业务标题,
         * TranAmount : 交易金额,
         * ForeignSn : 业务单号,
         * CurrencyId : 币种编号,
         * Addtime : 添加时间
         */

        private String TranNo;
        private String Trantitle;
        private String TranAmount;
        private String ForeignSn;
        private int CurrencyId;
        private String Addtime;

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

        public String getTranAmount() {
            return TranAmount;
        }

        public void setTranAmount(String tranAmount) {
            TranAmount = tranAmount;
        }

        public String getForeignSn() {
            return ForeignSn;
        }

        public void setForeignSn(String foreignSn) {
            ForeignSn = foreignSn;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }
    }
}
