/*
 * Holds one top-level B2C product category with its image, parent id, name and id, stored and
 * returned without checks.
 */
package com.fensafen.mingshang.bean.home;

/**
 * B2C商品分类bean
 */
public class B2CClassParentBean {

    private String ImgUrl;
    private String ParentId;
    private String ClassName;
    /**
     * ClassId is an int here but a String in B2CClassChildBean, so matching a parent to its
     * children needs a conversion. An unset value reads 0.
     */
    private int ClassId;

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

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }
}
