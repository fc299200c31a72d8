/*
 * Holds one pushed message: its text fields, the sending shop's ids, name and logo, image strings,
 * a time string, a language id and a nested list of the products sent with it. The class only
 * stores values: each setter keeps what it is given and each getter returns it unchanged, with no
 * checks, defaults or copies. Until they are set, String and List fields read as null and LangId
 * reads as 0, so callers must handle null before use.
 */
package com.fensafen.mingshang.bean.Sub;

import java.util.List;

/**
 * 推送消息内容详情实体类
 */

public class PushDetailsBean {

    private String Text;
    private String TxtBody;
    private String PushId;
    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String ShopLogo;
    private String Titile;
    private String Image;
    private String ProductImage;
    private String AddDateTime;
    /**
     * As an int, LangId reads 0 when never set, so a missing value and an explicit 0 look the
     * same.
     */
    private int LangId;
    /**
     * The setter keeps the list reference it receives and the getter returns that same list, so
     * later edits by the caller to that list show through this bean.
     */
    private List<ProductListBean> ProductList;

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getTxtBody() {
        return TxtBody;
    }

    public void setTxtBody(String TxtBody) {
        this.TxtBody = TxtBody;
    }

    public String getPushId() {
        return PushId;
    }

    public void setPushId(String PushId) {
        this.PushId = PushId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopUserId() {
        return ShopUserId;
    }

    public void setShopUserId(String ShopUserId) {
        this.ShopUserId = ShopUserId;
    }

    public String getTitile() {
        return Titile;
    }

    public void setTitile(String Titile) {
        this.Titile = Titile;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String ProductImage) {
        this.ProductImage = ProductImage;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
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

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> ProductList) {
        this.ProductList = ProductList;
    }

    /**
     * Product entry carried with the message. It repeats the outer PushId and ShopId field names,
     * but nothing here links them, so whoever fills the object decides whether they match.
     */
    public static class ProductListBean {

        private String PushId;
        private String ShopId;
        private String ProductId;
        private String ProductName;
        /**
         * MarketPrice and ProductPrice are text, so comparing or adding prices needs parsing
         * first, and null or non-numeric values must be handled by the caller.
         */
        private String MarketPrice;
        private String ProductPrice;
        /**
         * CurrencyId and LangId read 0 when unset, the same as an explicit 0.
         */
        private int CurrencyId;
        private int LangId;
        private String MainPicUrl;

        public String getPushId() {
            return PushId;
        }

        public void setPushId(String PushId) {
            this.PushId = PushId;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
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

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int LangId) {
            this.LangId = LangId;
        }

        public String getMainPicUrl() {
            return MainPicUrl;
        }

        public void setMainPicUrl(String MainPicUrl) {
            this.MainPicUrl = MainPicUrl;
        }
    }
}
