/*
 * Holds a product summary as a Serializable data object: id, image URL, name, price, currency id
 * and shop type id, each reached through its own getter and setter.
 */
package com.fensafen.mingshang.bean.msg;

import java.io.Serializable;

public class CircleGoodsBean implements Serializable {

    private String ProductId;
    private String ProductMainUrl;
    private String ProductName;
    /**
     * Kept as a String, so any arithmetic on the price needs parsing first, and the text is stored
     * exactly as supplied.
     */
    private String ProductPrice;
    /**
     * CurrencyId and ShopTypeId are int codes that default to 0; their values are not defined in
     * this class.
     */
    private int CurrencyId;
    private int ShopTypeId;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductMainUrl() {
        return ProductMainUrl;
    }

    public void setProductMainUrl(String productMainUrl) {
        ProductMainUrl = productMainUrl;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int shopTypeId) {
        ShopTypeId = shopTypeId;
    }
}
