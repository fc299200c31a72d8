/*
 * Models a wallet balance response: an envelope with server time, success flag, message and error
 * number, wrapping a ResultDataBean with the available and frozen amounts and the currency id,
 * short name and symbol. Both classes implement Serializable, so a whole instance can go through
 * Java serialization.
 */
package com.fensafen.mingshang.bean.me;

import java.io.Serializable;

/**
 * 钱包余额
 */
public class WalletBalanceBean implements Serializable {

    private String ServerTime;
    private boolean Success;
    private String Msg;
    /**
     * Null until setResultData is called, so callers must check it before reading any balance.
     */
    private ResultDataBean ResultData;
    private int ErrNum;

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String ServerTime) {
        this.ServerTime = ServerTime;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public int getErrNum() {
        return ErrNum;
    }

    public void setErrNum(int ErrNum) {
        this.ErrNum = ErrNum;
    }

    /**
     * Must stay Serializable itself: the outer class holds it as a field, and serializing an outer
     * instance with a non-null ResultData would otherwise throw NotSerializableException. Neither
     * class declares serialVersionUID, so the runtime derives one from the class shape, and adding
     * or removing fields breaks reading data serialized before.
     */
    public static class ResultDataBean implements Serializable {

        /**
         * BalancePrice and FrozenPrice are separate doubles; nothing here adds them or derives one
         * from the other.
         */
        private double BalancePrice;
        private double FrozenPrice;
        private int CurrencyId;
        private String ShortName;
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
}
