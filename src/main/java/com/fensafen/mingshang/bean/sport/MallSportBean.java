/*
 * Groups two lists for one mall sport screen: Sport entries of SportInformationBean and Product
 * entries of the nested ProductBean. Both lists stay null until their setters run. The getters
 * return the same list object that was set, so a change a caller makes through one reference is
 * seen by every other holder of it.
 */
package com.fensafen.mingshang.bean.sport;

import java.util.List;

public class MallSportBean {

    private List<SportInformationBean> Sport;

    public List<SportInformationBean> getSport() {
        return Sport;
    }

    public void setSport(List<SportInformationBean> sport) {
        Sport = sport;
    }

    private List<ProductBean> Product;

    public List<ProductBean> getProduct() {
        return Product;
    }

    public void setProduct(List<ProductBean> product) {
        Product = product;
    }

    /**
     * One product row with ids, name, picture path and prices. Both prices are Strings, so any
     * arithmetic or comparison needs parsing first and a plan for null, while the class ids,
     * CurrencyId and Sort are ints that read as 0 when unset.
     */
    public static class ProductBean {
        private String MainPicUrl;
        private String ProductId;
        private String ProductName;
        private String ProductPrice;
        private String MarketPrice;
        private int ShopClassId;
        private int CurrencyId;
        private int SecondClassId;
        /**
         * Sort only carries an ordering value; nothing here sorts products by it, so a caller that
         * wants that order must apply it itself.
         */
        private int Sort;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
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

        public int getShopClassId() {
            return ShopClassId;
        }

        public void setShopClassId(int shopClassId) {
            ShopClassId = shopClassId;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }

        public int getSecondClassId() {
            return SecondClassId;
        }

        public void setSecondClassId(int secondClassId) {
            SecondClassId = secondClassId;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
