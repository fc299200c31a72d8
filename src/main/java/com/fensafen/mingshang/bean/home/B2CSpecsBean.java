/*
 * Pairs one spec (id and name) with one attribute (id and name) in a plain holder with get/set
 * pairs and no logic.
 */
package com.fensafen.mingshang.bean.home;

public class B2CSpecsBean {

    /**
     * Both ids are int and default to 0, so an unset id cannot be told apart from an id that is
     * really 0.
     */
    private int SpecId;
    private String SpecName;
    private int AttrId;
    private String AttrName;

    public int getSpecId() {
        return SpecId;
    }

    public void setSpecId(int SpecId) {
        this.SpecId = SpecId;
    }

    public String getSpecName() {
        return SpecName;
    }

    public void setSpecName(String SpecName) {
        this.SpecName = SpecName;
    }

    public int getAttrId() {
        return AttrId;
    }

    public void setAttrId(int AttrId) {
        this.AttrId = AttrId;
    }

    public String getAttrName() {
        return AttrName;
    }

    public void setAttrName(String AttrName) {
        this.AttrName = AttrName;
    }
}
