/*
 * Holds a pushed message with the same fields and the same nested product fields as
 * PushDetailsBean. The two classes share no supertype, so an object of one cannot be passed where
 * the other is expected, and moving data between them means copying every field, including each
 * ProductListBean entry. Accessors pass values in and out unchanged. Unset String and List fields
 * are null, and the int fields are 0.
 */
package com.fensafen.mingshang.bean.Sub;

import java.util.List;

/**
 * 推送消息实体类
 */

public class SubMsgListBean {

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
     * As an int, LangId cannot be null and reads 0 when the value was never set.
     */
    private int LangId;
    /**
     * The list is shared by reference with whoever set it or read it, and it is null until set, so
     * callers that iterate must check it first.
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
     * Product entry for the message. It is a distinct class from PushDetailsBean.ProductListBean
     * even though the fields match, so lists of one cannot be assigned to the other.
     */
    public static class ProductListBean {

        private String PushId;
        private String ShopId;
        private String ProductId;
        private String ProductName;
        /**
         * Prices are kept as text, so any arithmetic or ordering needs parsing and null handling
         * by the caller.
         */
        private String MarketPrice;
        private String ProductPrice;
        /**
         * CurrencyId and LangId default to 0 when not set.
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
