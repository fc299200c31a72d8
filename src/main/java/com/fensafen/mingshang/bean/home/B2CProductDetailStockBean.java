/*
 * Describes one stock entry of a product: its id, price, count and weight, plus the list of spec
 * and attribute id pairs that go with the entry. Values are only stored and returned.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

/**
 * B2C商品详情库存实体类
 */
public class B2CProductDetailStockBean {

    private String StockId;//库存ID
    private double ProductPrice;//商品价格
    private int StockNum;//库存数量
    private double Weight;//重量
    /**
     * This SpecAttributesBean is a different class from
     * B2CProductStockBodyBean.SpecAttributesBean, even though both hold SpecId and AttrId as ints.
     * Moving pairs between the two classes means copying the two fields one by one.
     */
    private List<SpecAttributesBean> SpecAttributes;

    public String getStockId() {
        return StockId;
    }

    public void setStockId(String StockId) {
        this.StockId = StockId;
    }

    public double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(double ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public int getStockNum() {
        return StockNum;
    }

    public void setStockNum(int StockNum) {
        this.StockNum = StockNum;
    }

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double Weight) {
        this.Weight = Weight;
    }

    public List<SpecAttributesBean> getSpecAttributes() {
        return SpecAttributes;
    }

    public void setSpecAttributes(List<SpecAttributesBean> SpecAttributes) {
        this.SpecAttributes = SpecAttributes;
    }

    public static class SpecAttributesBean {

        private int SpecId;
        private int AttrId;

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
