/*
 * Models a shop's category tree. Each top node has an int id, an int parent id, a name and a list
 * of ChildNodesBeanX children, and each child has the same fields plus its own ChildNodes list of
 * ChildNodesBean. The getters return the lists they hold, not copies, so an edit made through a
 * getter changes the tree.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

/**
 * 店铺分类
 */
public class B2CShopClassBean {

    private int ClassId;//分类ID
    /**
     * ParentId is an int here, unlike the String ParentId in B2CClassChildBean, and an unset value
     * reads 0.
     */
    private int ParentId;//分类父节点ID
    private String ClassName;//分类名称
    private List<ChildNodesBeanX> ChildNodes;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public List<ChildNodesBeanX> getChildNodes() {
        return ChildNodes;
    }

    public void setChildNodes(List<ChildNodesBeanX> ChildNodes) {
        this.ChildNodes = ChildNodes;
    }

    /**
     * It is static nested, so it and its own ChildNodesBean can be created without an enclosing
     * instance.
     */
    public static class ChildNodesBeanX {

        private int ClassId;
        private int ParentId;
        private String ClassName;
        private List<ChildNodesBean> ChildNodes;

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public List<ChildNodesBean> getChildNodes() {
            return ChildNodes;
        }

        public void setChildNodes(List<ChildNodesBean> ChildNodes) {
            this.ChildNodes = ChildNodes;
        }

        public static class ChildNodesBean {
        }
    }
}
