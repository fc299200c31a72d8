/*
 * Groups a list of product entries under one record id, language id and currency id. The nested
 * ListModelBean holds each product's id, name, price, subtitle, main picture link and sort value.
 * Both levels are plain fields with getters and setters and no logic. The setter stores the list
 * reference and the getter returns that same reference, so a caller that changes the returned list
 * changes this object's contents. A list that was never set stays null rather than empty.
 */
package com.fensafen.mingshang.bean.live;

import java.util.List;

public class AddLiveProductBean {

    private String RecordId;
    private int LangId;
    private int CurrencyId;
    private List<ListModelBean> ListModel;

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String RecordId) {
        this.RecordId = RecordId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public List<ListModelBean> getListModel() {
        return ListModel;
    }

    public void setListModel(List<ListModelBean> ListModel) {
        this.ListModel = ListModel;
    }

    public static class ListModelBean {

        private String ProductId;
        private String ProductName;
        /**
         * Price stays a String, so no numeric parsing or rounding happens in this class.
         */
        private String ProductPrice;
        private String ProductSubTitle;
        /**
         * Sort is an int that defaults to 0 when never set, so every entry without a sort value
         * ties at zero.
         */
        private int Sort;

        private String MainPicUrl;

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

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getProductSubTitle() {
            return ProductSubTitle;
        }

        public void setProductSubTitle(String ProductSubTitle) {
            this.ProductSubTitle = ProductSubTitle;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
