/*
 * Pairs a cart line id with its checked flag in a plain holder with get/set pairs and no logic;
 * the flag is false until set.
 */
package com.fensafen.mingshang.bean.home;

public class CartEditSelectBodyBean {

    private String CartId;
    private boolean IsCheck;

    public boolean isIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(boolean IsCheck) {
        this.IsCheck = IsCheck;
    }

    public String getCartId() {
        return CartId;
    }

    public void setCartId(String CartId) {
        this.CartId = CartId;
    }
}
