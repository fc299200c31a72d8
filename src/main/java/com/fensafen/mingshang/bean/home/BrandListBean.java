/*
 * Holds one brand's id, name, logo text, hot flag and sort value as plain fields with get/set
 * pairs and no logic.
 */
package com.fensafen.mingshang.bean.home;

public class BrandListBean {

    private int BrandId;
    private String BrandName;
    private String BrandLogo;
    private boolean IsHot;
    /**
     * Only stored and returned here; this class never orders anything itself, and the value is 0
     * when unset.
     */
    private int Brandsort;

    public int getBrandId() {
        return BrandId;
    }

    public void setBrandId(int BrandId) {
        this.BrandId = BrandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public String getBrandLogo() {
        return BrandLogo;
    }

    public void setBrandLogo(String BrandLogo) {
        this.BrandLogo = BrandLogo;
    }

    /**
     * Named isIsHot, so JavaBeans introspection sees a property called "isHot"; the flag is false
     * until set.
     */
    public boolean isIsHot() {
        return IsHot;
    }

    public void setIsHot(boolean IsHot) {
        this.IsHot = IsHot;
    }

    public int getBrandsort() {
        return Brandsort;
    }

    public void setBrandsort(int Brandsort) {
        this.Brandsort = Brandsort;
    }
}
