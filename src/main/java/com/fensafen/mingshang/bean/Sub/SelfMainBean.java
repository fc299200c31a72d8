/*
 * Describes a shop on a personal-centre page: ids, logo, name, an average score, a subscription
 * flag and a list of product summaries. Like the other beans, it only stores and returns values.
 * Its fields are a subset of SubShopMainBean's, and its nested product type has the same fields as
 * that class's, but no type is shared, so converting between them means copying field by field.
 */
package com.fensafen.mingshang.bean.Sub;

import java.util.List;

/**
 * 个人中心实体类
 */

public class SelfMainBean {

    private String ShopId;
    private String UserId;
    private String ShopLogo;
    private String ShopName;
    /**
     * ScoreAvg is text, so numeric use needs parsing and a null check.
     */
    private String ScoreAvg;
    /**
     * IsSubscribe is false until set, so an unfilled object reads as not subscribed.
     */
    private boolean IsSubscribe;
    private List<ProductListBean> ProductList;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String ShopLogo) {
        this.ShopLogo = ShopLogo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getScoreAvg() {
        return ScoreAvg;
    }

    public void setScoreAvg(String ScoreAvg) {
        this.ScoreAvg = ScoreAvg;
    }

    /**
     * The getter takes the boolean is-prefix in front of the field name, which gives
     * isIsSubscribe.
     */
    public boolean isIsSubscribe() {
        return IsSubscribe;
    }

    public void setIsSubscribe(boolean IsSubscribe) {
        this.IsSubscribe = IsSubscribe;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> ProductList) {
        this.ProductList = ProductList;
    }

    /**
     * Each of several beans in this package has its own nested class named ProductListBean, so
     * references must be qualified by the outer class to pick this one.
     */
    public static class ProductListBean {

        private String ProductId;
        private String ShopId;
        private String ProductName;
        private String MainPicUrl;
        /**
         * Both prices are text, and CurrencyId reads 0 when unset.
         */
        private String ProductPrice;
        private String MarketPrice;
        private int CurrencyId;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String MainPicUrl) {
            this.MainPicUrl = MainPicUrl;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }
    }
}
