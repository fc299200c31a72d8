/*
 * Holds one product record as eight strings, including CurrencyId and Sort, which the beans in
 * HomeBean keep as ints. Every accessor stores and returns its field unchanged; all fields start
 * null and nothing here parses, trims or validates them.
 */
package com.fensafen.mingshang.bean.home;

public class LiveAddProductBean {

    private String RecordId;
    private String ProductId;
    private String ProductName;
    private String MainPicUrl;
    private String ProductPrice;
    /**
     * CurrencyId is a String here, so moving a value to or from an int CurrencyId elsewhere needs
     * Integer.parseInt or String.valueOf, and parseInt throws on null or non-digit text.
     */
    private String CurrencyId;
    private String ProductSubTitle;
    /**
     * Sort is text, so sorting on it as a string puts "10" before "9"; parse it to a number first
     * for numeric order.
     */
    private String Sort;

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String RecordId) {
        this.RecordId = RecordId;
    }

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

    public String getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(String CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public String getProductSubTitle() {
        return ProductSubTitle;
    }

    public void setProductSubTitle(String ProductSubTitle) {
        this.ProductSubTitle = ProductSubTitle;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }
}
