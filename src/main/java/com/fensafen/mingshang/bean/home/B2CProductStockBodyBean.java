/*
 * Holds the body used to get stock: a product id, a quantity, and the chosen spec and attribute id
 * pairs. The nested pair class has a two-argument constructor, so an entry can be built in one
 * step.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

/**
 * 获取库存
 */
public class B2CProductStockBodyBean {

    private String ProductId;//商品ID
    /**
     * BuyStockNum is an int and starts at 0 when it is not set.
     */
    private int BuyStockNum;//购买数量
    private List<SpecAttributesBean> SpecAttributes;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public int getBuyStockNum() {
        return BuyStockNum;
    }

    public void setBuyStockNum(int BuyStockNum) {
        this.BuyStockNum = BuyStockNum;
    }

    public List<SpecAttributesBean> getSpecAttributes() {
        return SpecAttributes;
    }

    public void setSpecAttributes(List<SpecAttributesBean> SpecAttributes) {
        this.SpecAttributes = SpecAttributes;
    }

    public static class SpecAttributesBean {

        private int SpecId;//规格id
        private int AttrId;//属性id

        /**
         * Declaring the two-argument constructor removes Java's implicit default constructor, so
         * this empty one keeps new SpecAttributesBean() working.
         */
        public SpecAttributesBean(){}

        public SpecAttributesBean(int specId, int attrId) {
            SpecId = specId;
            AttrId = attrId;
        }

        public int getSpecId() {
            return SpecId;
        }

        public void setSpecId(int SpecId) {
            this.SpecId = SpecId;
        }

        public int getAttrId() {
            return AttrId;
        }

        public void setAttrId(int AttrId) {
            this.AttrId = AttrId;
        }
    }
}
