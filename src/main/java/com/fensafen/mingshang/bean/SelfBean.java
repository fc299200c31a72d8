/*
 * Groups four lists, ad entries, function shortcuts, brands and buying items, each element type a
 * static nested class of plain String, int and boolean fields. The outer getters return the stored
 * list itself, so a caller that adds to or clears it changes this bean, and each list stays null
 * until its setter runs. No method here sorts, filters or derives anything.
 */
package com.fensafen.mingshang.bean;

import java.util.List;

public class SelfBean {

    /**
     * A list may be null or empty; iterating a null one without a check throws
     * NullPointerException.
     */
    private List<AdvInfosBean> AdvInfos;
    private List<FunctionSettingsBean> FunctionSettings;
    private List<BrandInfosBean> BrandInfos;

    private List<BuyingInfosBean> BuyingInfos;

    public List<AdvInfosBean> getAdvInfos() {
        return AdvInfos;
    }

    public void setAdvInfos(List<AdvInfosBean> AdvInfos) {
        this.AdvInfos = AdvInfos;
    }

    public List<FunctionSettingsBean> getFunctionSettings() {
        return FunctionSettings;
    }

    public void setFunctionSettings(List<FunctionSettingsBean> FunctionSettings) {
        this.FunctionSettings = FunctionSettings;
    }

    public List<BrandInfosBean> getBrandInfos() {
        return BrandInfos;
    }

    public void setBrandInfos(List<BrandInfosBean> BrandInfos) {
        this.BrandInfos = BrandInfos;
    }

    public List<BuyingInfosBean> getBuyingInfos() {
        return BuyingInfos;
    }

    public void setBuyingInfos(List<BuyingInfosBean> BuyingInfos) {
        this.BuyingInfos = BuyingInfos;
    }

    /**
     * Ad entry; besides Id and Name it holds an icon URL and two link fields, AppUrl and HtmlUrl,
     * and nothing here chooses between them, so both, one or neither may be set.
     */
    public static class AdvInfosBean {

        private String Id;
        private String Name;
        private String IconURL;
        private String AppUrl;
        private String HtmlUrl;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String appUrl) {
            AppUrl = appUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            HtmlUrl = htmlUrl;
        }
    }

    /**
     * Same link fields as AdvInfosBean but without an Id, so entries can only be told apart by
     * their contents.
     */
    public static class FunctionSettingsBean {

        private String IconURL;
        private String Name;
        private String AppUrl;
        private String HtmlUrl;

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            HtmlUrl = htmlUrl;
        }
    }

    /**
     * Brand entry; Brandsort is stored as given and nothing in this class orders brands by it, so
     * any ordering, including how ties and the default 0 rank, is up to the caller.
     */
    public static class BrandInfosBean {

        private int BrandId;
        private String BrandName;
        private String BrandLogo;
        private boolean IsHot;
        private int Brandsort;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandLogo() {
            return BrandLogo;
        }

        public void setBrandLogo(String BrandLogo) {
            this.BrandLogo = BrandLogo;
        }

        public boolean isIsHot() {
            return IsHot;
        }

        public void setIsHot(boolean IsHot) {
            this.IsHot = IsHot;
        }

        public int getBrandsort() {
            return Brandsort;
        }

        public void setBrandsort(int Brandsort) {
            this.Brandsort = Brandsort;
        }
    }

    /**
     * Buying entry with String prices and int stock values. Nothing relates the three stock
     * counts, so TotalActivityStock 10, ActivityStock 7 and ActivitySaleStock 3 are accepted
     * exactly like 10, 9 and 9.
     */
    public static class BuyingInfosBean {

        private String Id;
        private String ProductId;
        /**
         * LangId and CurrencyId are int codes with no mapping here; 0 is the unset default.
         */
        private int LangId;
        private int CurrencyId;
        private String ProductName;
        private String MainPicUrl;
        /**
         * String prices must be parsed before comparison: "9.5".compareTo("10") is positive, the
         * reverse of the numeric order, and Double.parseDouble throws NumberFormatException on
         * non-numeric text.
         */
        private String ActivityPrice;
        private String OriginalPrice;
        private int TotalActivityStock;
        private int ActivityStock;
        private int ActivitySaleStock;

        public String getId() {
            return Id;
        }

        /**
         * Parameter id differs from field Id only in case, so the plain assignment writes the
         * field; the same holds for the lowercase setters in AdvInfosBean and
         * FunctionSettingsBean.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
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

        public String getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(String ActivityPrice) {
            this.ActivityPrice = ActivityPrice;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public int getTotalActivityStock() {
            return TotalActivityStock;
        }

        public void setTotalActivityStock(int TotalActivityStock) {
            this.TotalActivityStock = TotalActivityStock;
        }

        public int getActivityStock() {
            return ActivityStock;
        }

        public void setActivityStock(int ActivityStock) {
            this.ActivityStock = ActivityStock;
        }

        public int getActivitySaleStock() {
            return ActivitySaleStock;
        }

        public void setActivitySaleStock(int ActivitySaleStock) {
            this.ActivitySaleStock = ActivitySaleStock;
        }
    }
}
