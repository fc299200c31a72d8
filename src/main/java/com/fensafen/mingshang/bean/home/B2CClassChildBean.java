/*
 * Holds one B2C product category as a two-level tree. The top node carries its image, parent id,
 * name and id, and ChildNodes holds its direct children. Each child repeats the same four String
 * fields but has no list of its own, so the tree stops at the second level. All values are Strings
 * that are only stored and returned, and no field is checked or derived.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

/**
 * B2C商品子分类
 */
public class B2CClassChildBean {

    private String ImgUrl;//图片
    private String ParentId;//父Id
    private String ClassName;//分类名称
    private String ClassId;//分类ID
    /**
     * This list is null until it is set. getChildNodes returns this same list object, so any edit
     * to the returned list changes the bean.
     */
    private List<ChildNodesBean> ChildNodes;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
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

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public List<ChildNodesBean> getChildNodes() {
        return ChildNodes;
    }

    public void setChildNodes(List<ChildNodesBean> ChildNodes) {
        this.ChildNodes = ChildNodes;
    }

    /**
     * It is static nested, so a child can be created without an enclosing B2CClassChildBean
     * instance.
     */
    public static class ChildNodesBean {

        private String ImgUrl;
        private String ParentId;
        private String ClassName;
        private String ClassId;

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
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

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }
    }
}
