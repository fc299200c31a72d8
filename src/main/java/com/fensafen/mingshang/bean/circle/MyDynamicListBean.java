/*
 * Describes one entry of a dynamic list: the post's text, first image, link title and author,
 * location, counts, author display data, a list of file strings and a list of attached products.
 * It implements MultiItemEntity so an adapter can ask for its view type, which is fixed at 1. The
 * nested ProductListBean holds one attached product's identifiers, name, image, price and three
 * int codes. Every accessor stores or returns its value unchanged, with no validation or
 * defaulting.
 */
package com.fensafen.mingshang.bean.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyDynamicListBean implements MultiItemEntity {

    private String Id;
    private String UserId;
    private String TxtContent;
    private String FirstImgUrl;
    /**
     * CircleTypeID reads 0 until set, and nothing in this class chooses fields or layout from it.
     */
    private int CircleTypeID;
    private String LinkUrlTitle;
    private String LinkUrlAuthor;
    private String OtherId;
    private String Address;
    private int PraiseNum;
    private int CommentNum;
    private String NickName;
    private String HeadUrl;
    private boolean IsPraise;
    private String Addtime;
    /**
     * Both lists stay null until set, not empty, so callers iterating them must handle null. The
     * setters keep the given list reference, so later changes to that list show through the
     * getters.
     */
    private List<String> FileList;
    private List<ProductListBean> ProductList;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String txtContent) {
        TxtContent = txtContent;
    }

    public String getFirstImgUrl() {
        return FirstImgUrl;
    }

    public void setFirstImgUrl(String firstImgUrl) {
        FirstImgUrl = firstImgUrl;
    }

    public int getCircleTypeID() {
        return CircleTypeID;
    }

    public void setCircleTypeID(int circleTypeId) {
        CircleTypeID = circleTypeId;
    }

    public String getLinkUrlTitle() {
        return LinkUrlTitle;
    }

    public void setLinkUrlTitle(String linkUrlTitle) {
        LinkUrlTitle = linkUrlTitle;
    }

    public String getOtherId() {
        return OtherId;
    }

    public void setOtherId(String otherId) {
        OtherId = otherId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        PraiseNum = praiseNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    /**
     * The praise accessors keep the "Is" prefix (isIsPraise, setIsPraise), matching
     * CircleCommentBean but not CircleListBean.
     */
    public boolean isIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(boolean isPraise) {
        IsPraise = isPraise;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public List<String> getFileList() {
        return FileList;
    }

    public void setFileList(List<String> fileList) {
        FileList = fileList;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> productList) {
        ProductList = productList;
    }

    /**
     * These accessors sit after the list accessors even though LinkUrlAuthor is declared next to
     * LinkUrlTitle. Like that pair, they pass values through unchanged.
     */
    public String getLinkUrlAuthor() {
        return LinkUrlAuthor;
    }

    public void setLinkUrlAuthor(String linkUrlAuthor) {
        LinkUrlAuthor = linkUrlAuthor;
    }


    /**
     * Always returns 1, so every entry reports the same view type to the adapter, whatever its
     * CircleTypeID or content.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * A static nested class, so products can be created without an enclosing MyDynamicListBean.
     * Each one carries its own CircleId in addition to ProductId.
     */
    public static class ProductListBean {

        private String CircleId;
        private String ProductId;
        private String ProductName;
        private String ProductMainUrl;
        /**
         * The price is text and the currency is a separate int. Nothing here formats the price or
         * combines it with the currency; that is left to the caller.
         */
        private String ProductPrice;
        /**
         * These three int codes read 0 when never set, and this class defines no mapping for their
         * values.
         */
        private int CurrencyId;
        private int ShopTypeId;
        private int LangId;

        public String getCircleId() {
            return CircleId;
        }

        public void setCircleId(String circleId) {
            CircleId = circleId;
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

        public String getProductMainUrl() {
            return ProductMainUrl;
        }

        public void setProductMainUrl(String productMainUrl) {
            ProductMainUrl = productMainUrl;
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

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }
    }
}
