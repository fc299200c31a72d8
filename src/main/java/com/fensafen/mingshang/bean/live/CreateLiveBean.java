/*
 * Describes a live session to be created: its title, cover links, begin and end times, column,
 * introduction and location ids, plus an optional product block. The product block,
 * ProductModelBean, carries record, language and currency ids and a list of ListModelBean entries.
 * Each entry is a product with an id, name, price, subtitle, main picture, sort value and record
 * id. All three classes implement Serializable, so a whole object graph can be written out with
 * standard Java serialization, provided the List implementation stored in it is itself
 * serializable. Every scalar value is a String, including ids and times, so no parsing or
 * validation happens here.
 */
package com.fensafen.mingshang.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping members changes that value, and forms serialized earlier then fail to read back.
 */
public class CreateLiveBean implements Serializable{

    private String LiveId;
    /**
     * Titile keeps this spelling in the field, the getter and the setter. Renaming the getter or
     * setter changes the property name that bean introspection sees.
     */
    private String Titile;
    private String BigUrl;
    private String SmallUrl;
    /**
     * Begin and end times are Strings with no format check, so this class does not enforce any
     * ordering between them.
     */
    private String BeginDateTime;
    private String EndDateTime;
    private String ColumnsId;
    private String Introduction;
    private String CountryId;
    private String ProvinceId;
    private String CityId;
    /**
     * ProductModel stays null unless it is set, so readers must check it before walking into its
     * list.
     */
    private ProductModelBean ProductModel;

    public ProductModelBean getProductModel() {
        return ProductModel;
    }

    public void setProductModel(ProductModelBean ProductModel) {
        this.ProductModel = ProductModel;
    }

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String LiveId) {
        this.LiveId = LiveId;
    }

    public String getTitile() {
        return Titile;
    }

    public void setTitile(String Titile) {
        this.Titile = Titile;
    }

    public String getBigUrl() {
        return BigUrl;
    }

    public void setBigUrl(String BigUrl) {
        this.BigUrl = BigUrl;
    }

    public String getSmallUrl() {
        return SmallUrl;
    }

    public void setSmallUrl(String SmallUrl) {
        this.SmallUrl = SmallUrl;
    }

    public String getBeginDateTime() {
        return BeginDateTime;
    }

    public void setBeginDateTime(String BeginDateTime) {
        this.BeginDateTime = BeginDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }

    public String getColumnsId() {
        return ColumnsId;
    }

    public void setColumnsId(String ColumnsId) {
        this.ColumnsId = ColumnsId;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public static class ProductModelBean implements Serializable{

        private String RecordId;
        /**
         * The language and currency ids here are Strings, whereas the standalone product-list type
         * in this package keeps them as ints.
         */
        private String LangId;
        private String CurrencyId;
        private List<ListModelBean> ListModel;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getLangId() {
            return LangId;
        }

        public void setLangId(String LangId) {
            this.LangId = LangId;
        }

        public String getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(String CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        public List<ListModelBean> getListModel() {
            return ListModel;
        }

        public void setListModel(List<ListModelBean> ListModel) {
            this.ListModel = ListModel;
        }
    }

    /**
     * No no-argument constructor is declared, so instances come only from the two constructors
     * below.
     */
    public static class ListModelBean implements Serializable{

        private String ProductId;
        private String ProductName;
        private String ProductPrice;
        private String ProductSubTitle;
        private String MainPicUrl;
        private String Sort;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        /**
         * RecordId is declared after its accessors, which has no effect on behaviour. It stays
         * null unless setRecordId is called, because neither constructor sets it.
         */
        private String RecordId;

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String mainPicUrl) {
            MainPicUrl = mainPicUrl;
        }

        /**
         * Sets only the name; every other field, Sort included, stays null.
         */
        public ListModelBean(String productName) {
            ProductName = productName;
        }



        /**
         * Fills the five product fields from the arguments in order and sets Sort to the string
         * "0". A product built here therefore sorts as zero until setSort changes it, and its
         * RecordId stays null.
         */
        public ListModelBean(String ProductId, String ProductName, String ProductPrice, String ProductSubTitle, String MainPicUrl) {
            this.ProductId = ProductId;
            this.ProductName = ProductName;
            this.ProductPrice = ProductPrice;
            this.ProductSubTitle = ProductSubTitle;
            this.MainPicUrl = MainPicUrl;
            this.Sort = "0";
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

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }
    }
}
