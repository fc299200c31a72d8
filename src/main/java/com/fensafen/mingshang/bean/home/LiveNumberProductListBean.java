/*
 * Describes one product attached to a live broadcast as a serializable holder of plain fields with
 * pass-through getters and setters. Serializable lets the whole object be written with Java
 * serialization, and every field is a String or an int, so no member blocks that.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;

public class LiveNumberProductListBean implements Serializable {
    /**
     * RecordId : 产品主键编号,
     * ProductId : 商品编号,
     * ProductName : 商品名称,
     * MainPicUrl : 图标,
     * ProductPrice : 售价,
     * CurrencyId : 币种,
     * LangId : 语言编号,
     * Sort : 排序,
     * ProductSubTitle : 副标题,
     * AppId : 行业编号
     */

    private String RecordId;
    private String ProductId;
    private String ProductName;
    private String MainPicUrl;
    /**
     * The price is a string, so any sum or comparison must parse it first. CurrencyId, a separate
     * int, gives the currency the text is in.
     */
    private String ProductPrice;
    private int CurrencyId;
    private int LangId;
    /**
     * Sort defaults to 0 when unset. The bean orders nothing itself, so any list order comes from
     * code that reads this value.
     */
    private int Sort;
    private String ProductSubTitle;
    private String AppId;

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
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

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int currencyId) {
        CurrencyId = currencyId;
    }

    public String getProductSubTitle() {
        return ProductSubTitle;
    }

    public void setProductSubTitle(String productSubTitle) {
        ProductSubTitle = productSubTitle;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }
}
