/*
 * Pairs a buy quantity with a stock id. The no-argument constructor leaves BuyNum 0 and StockId
 * null until they are set, and nothing checks that BuyNum is positive.
 */
package com.fensafen.mingshang.bean.home;

public class B2CAddCartBean {

    private int BuyNum;
    private String StockId;

    public B2CAddCartBean() {
    }

    public B2CAddCartBean(int buyNum, String stockId) {
        BuyNum = buyNum;
        StockId = stockId;
    }

    public int getBuyNum() {
        return BuyNum;
    }

    public void setBuyNum(int buyNum) {
        BuyNum = buyNum;
    }

    public String getStockId() {
        return StockId;
    }

    public void setStockId(String stockId) {
        StockId = stockId;
    }
}
