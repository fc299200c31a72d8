/*
 * Holds an account's balances together with the list of currencies, each as a list of nested
 * beans. BalancesBean gives the available and frozen amount per currency with its short name and
 * symbol. CurrencyListBean pairs a currency id with its name. The two lists sit side by side,
 * linked only by equal CurrencyId values, and nothing here checks that every balance has a
 * matching currency entry. All three classes implement Serializable, so an instance can go through
 * Java serialization as long as the list objects set into it are serializable too.
 */
package com.fensafen.mingshang.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * 余额list
 */

public class BalanceListBean implements Serializable{

    /**
     * Balances : [{"BalanceId":"594b6b07b57841978daafa7422375936","TfaId":"6b9c5f0691be47fe9ba70d05b34d0078","BalancePrice":0,"CurrencyId":1,"FrozenPrice":0,"AddDateTime":"/Date(1535876734000+0800)/","ModifyDateTime":"/Date(1535876734000+0800)/","DbVersion":0,"ShortName":"RMB","Name":"人民币","Symbol":"￥"},{"BalanceId":"55bc189e49c44cb1be3fa8801134537d","TfaId":"6b9c5f0691be47fe9ba70d05b34d0078","BalancePrice":0,"CurrencyId":2,"FrozenPrice":0,"AddDateTime":"/Date(1535876734000+0800)/","ModifyDateTime":"/Date(1535876734000+0800)/","DbVersion":0,"ShortName":"USD","Name":"美元","Symbol":"$"},{"BalanceId":"d23a129f10fd4c96875c66684fa903fa","TfaId":"6b9c5f0691be47fe9ba70d05b34d0078","BalancePrice":0,"CurrencyId":3,"FrozenPrice":0,"AddDateTime":"/Date(1535876734000+0800)/","ModifyDateTime":"/Date(1535876734000+0800)/","DbVersion":0,"ShortName":"CHF","Name":"瑞士法郎","Symbol":"Fr "},{"BalanceId":"3ef5c9a807ce44758785eeb672487595","TfaId":"6b9c5f0691be47fe9ba70d05b34d0078","BalancePrice":0,"CurrencyId":4,"FrozenPrice":0,"AddDateTime":"/Date(1535876734000+0800)/","ModifyDateTime":"/Date(1535876734000+0800)/","DbVersion":0,"ShortName":"HKD","Name":"港币","Symbol":"HK$"}]
     * CurrencyList : [{"CurrencyId":1,"CurrencyName":"人民币"},{"CurrencyId":2,"CurrencyName":"美元"},{"CurrencyId":3,"CurrencyName":"瑞士法郎"},{"CurrencyId":4,"CurrencyName":"港币"}]
     */

    private List<BalancesBean> Balances;
    /**
     * Both lists are null until set and are stored and returned by reference.
     */
    private List<CurrencyListBean> CurrencyList;

    public List<BalancesBean> getBalances() {
        return Balances;
    }

    public void setBalances(List<BalancesBean> Balances) {
        this.Balances = Balances;
    }

    public List<CurrencyListBean> getCurrencyList() {
        return CurrencyList;
    }

    public void setCurrencyList(List<CurrencyListBean> CurrencyList) {
        this.CurrencyList = CurrencyList;
    }

    /**
     * The sample above lists more keys than this class declares. Only BalancePrice, FrozenPrice,
     * CurrencyId, ShortName and Symbol have fields, so values under the other keys are not held.
     */
    public static class BalancesBean implements Serializable{
        /**
         * BalanceId : 594b6b07b57841978daafa7422375936
         * TfaId : 6b9c5f0691be47fe9ba70d05b34d0078
         * BalancePrice : 0
         * CurrencyId : 1
         * FrozenPrice : 0
         * AddDateTime : /Date(1535876734000+0800)/
         * ModifyDateTime : /Date(1535876734000+0800)/
         * DbVersion : 0
         * ShortName : RMB
         * Name : 人民币
         * Symbol : ￥
         */

        private double BalancePrice; //可用余额
        /**
         * Both amounts are doubles that read 0.0 when unset. The available and frozen amounts are
         * kept apart and never combined here.
         */
        private double FrozenPrice; //冻结余额
        private int CurrencyId;
        private String ShortName;
        /**
         * Symbol is held as given, including any trailing space such as in the sample's franc
         * entry. Joining it with an amount is left to the caller, since no formatting method
         * exists here.
         */
        private String Symbol;

        public double getBalancePrice() {
            return BalancePrice;
        }

        public void setBalancePrice(double BalancePrice) {
            this.BalancePrice = BalancePrice;
        }

        public double getFrozenPrice() {
            return FrozenPrice;
        }

        public void setFrozenPrice(double FrozenPrice) {
            this.FrozenPrice = FrozenPrice;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getSymbol() {
            return Symbol;
        }

        public void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }
    }

    /**
     * CurrencyListBean is static, so it can be created without an outer instance. It is matched to
     * a balance only through equal CurrencyId values.
     */
    public static class CurrencyListBean implements Serializable{
        /**
         * CurrencyId : 1
         * CurrencyName : 人民币
         */

        private int CurrencyId;
        private String CurrencyName;

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public void setCurrencyName(String CurrencyName) {
            this.CurrencyName = CurrencyName;
        }
    }
}
