/*
 * Represents a shop category node: class id, shop id, parent id, name, logo and a list of child
 * nodes. Only two levels have a type here: ChildNodesBean has the same fields but no list of its
 * own, so a deeper tree cannot be held. Every accessor stores or returns its value unchanged.
 */
package com.fensafen.mingshang.bean.Sub;

import java.util.List;

/**
 * 店铺类型实体类
 */

public class ShopTypeBean {

    private String ClassId;
    private String ShopId;
    /**
     * ParentId names the parent by id. Nothing here checks it against the ClassId of an enclosing
     * node.
     */
    private String ParentId;
    private String ClassName;
    private String ClassLogo;
    /**
     * ChildNodes is null until set. Callers that iterate over it must check for null, which is not
     * the same as an empty list.
     */
    private List<ChildNodesBean> ChildNodes;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getClassLogo() {
        return ClassLogo;
    }

    public void setClassLogo(String ClassLogo) {
        this.ClassLogo = ClassLogo;
    }

    public List<ChildNodesBean> getChildNodes() {
        return ChildNodes;
    }

    public void setChildNodes(List<ChildNodesBean> ChildNodes) {
        this.ChildNodes = ChildNodes;
    }

    /**
     * A child category. It has no ChildNodes field, so it ends the tree.
     */
    public static class ChildNodesBean {

        private String ClassId;
        private String ShopId;
        private String ParentId;
        private String ClassName;
        private String ClassLogo;

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getClassLogo() {
            return ClassLogo;
        }

        public void setClassLogo(String ClassLogo) {
            this.ClassLogo = ClassLogo;
        }
    }
}
