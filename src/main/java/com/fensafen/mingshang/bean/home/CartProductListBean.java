/*
 * Models a cart grouped by shop on three levels. The outer object holds one shop's id, logo and
 * name plus a list of ProductsBean lines, and each line holds its product, stock, price, quantity
 * and status values plus its own list of AttributesBean spec pairs. All three classes are plain
 * holders with get/set pairs and no logic, and none implements Serializable. Each list stays null
 * until its setter is called, and each getter returns the stored reference, so edits made through
 * it change the bean.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

public class CartProductListBean {

    /**
     * Each product line carries its own ShopId as well; nothing here keeps it equal to this outer
     * value.
     */
    private String ShopId;
    private String ShopLogo;
    private String ShopName;
    private List<ProductsBean> Products;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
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

    public List<ProductsBean> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
    }

    public static class ProductsBean {

        private String CartId;
        private String ShopId;
        private String ProductId;
        private String StockId;
        private String ProductName;
        private String MainPicUrl;
        /**
         * Stored as a double, so price sums pick up binary rounding (for example 0.1 * 3 gives
         * 0.30000000000000004) and need rounding before they are shown.
         */
        private double ProductPrice;
        private int ShopTypeId;
        private int BuyNum;
        private double Weight;
        private int ProductTypeId;
        private int CurrencyId;
        /**
         * Stock count and BuyNum are separate fields; nothing in this class caps the quantity at
         * the stock.
         */
        private int StockNum;
        /**
         * False by default, so a line counts as unchecked until setIsCheck(true) is called.
         */
        private boolean IsCheck;
        private int ErrorNum;
        /**
         * Null until setAttributes is called; readers must handle a null list as well as an empty
         * one.
         */
        private List<AttributesBean> Attributes;
        /**
         * These accessors assign without "this." because their parameter names differ from the
         * fields only in the case of the first letter.
         */
        public int getProductTypeId() {
            return ProductTypeId;
        }

        public void setProductTypeId(int productTypeId) {
            ProductTypeId = productTypeId;
        }

        public int getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(int currencyId) {
            CurrencyId = currencyId;
        }
        public int getStockNum() {
            return StockNum;
        }

        public void setStockNum(int stockNum) {
            StockNum = stockNum;
        }

        public String getCartId() {
            return CartId;
        }

        public void setCartId(String CartId) {
            this.CartId = CartId;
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

        public String getStockId() {
            return StockId;
        }

        public void setStockId(String StockId) {
            this.StockId = StockId;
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

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public int getShopTypeId() {
            return ShopTypeId;
        }

        public void setShopTypeId(int ShopTypeId) {
            this.ShopTypeId = ShopTypeId;
        }

        public int getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(int BuyNum) {
            this.BuyNum = BuyNum;
        }

        public double getWeight() {
            return Weight;
        }

        public void setWeight(double Weight) {
            this.Weight = Weight;
        }

        public boolean isIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean IsCheck) {
            this.IsCheck = IsCheck;
        }

        public int getErrorNum() {
            return ErrorNum;
        }

        public void setErrorNum(int ErrorNum) {
            this.ErrorNum = ErrorNum;
        }

        public List<AttributesBean> getAttributes() {
            return Attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            Attributes = attributes;
        }

        /**
         * Spec and attribute ids are Strings here, while B2CSpecsBean stores the same ids as ints,
         * so matching the two needs a conversion.
         */
        public static class AttributesBean {

            private String AttrId;
            private String AttrName;
            private String SpecId;
            private String SpecName;

            public String getSpecId() {
                return SpecId;
            }

            public void setSpecId(String specId) {
                SpecId = specId;
            }

            public String getSpecName() {
                return SpecName;
            }

            public void setSpecName(String specName) {
                SpecName = specName;
            }

            public String getAttrId() {
                return AttrId;
            }

            public void setAttrId(String attrId) {
                AttrId = attrId;
            }

            public String getAttrName() {
                return AttrName;
            }

            public void setAttrName(String attrName) {
                AttrName = attrName;
            }
        }
    }
}
