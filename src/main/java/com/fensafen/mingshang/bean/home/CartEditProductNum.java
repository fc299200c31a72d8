/*
 * Pairs a cart line id with a new quantity in a plain holder with get/set pairs and no logic;
 * BuyNum defaults to 0.
 */
package com.fensafen.mingshang.bean.home;

public class CartEditProductNum {

    private String CartId;
    private int BuyNum;

    public int getBuyNum() {
        return BuyNum;
    }

    public void setBuyNum(int BuyNum) {
        this.BuyNum = BuyNum;
    }

    public String getCartId() {
        return CartId;
    }

    public void setCartId(String CartId) {
        this.CartId = CartId;
    }
}
