/*
 * Holds one category, with its id and name, and a nested list of brands, each with an id, name,
 * logo, hot flag and Brandsort. The accessors read or write fields directly, and neither class is
 * Serializable.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

public class B2CCategoryBean {

    private int ClassId;
    private String ClassName;
    /**
     * This list is null until setBrands runs. The setter keeps the given list reference, so
     * callers must null-check before iterating, and later changes to that list show through the
     * bean.
     */
    private List<BrandsBean> Brands;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public List<BrandsBean> getBrands() {
        return Brands;
    }

    public void setBrands(List<BrandsBean> Brands) {
        this.Brands = Brands;
    }

    public static class BrandsBean {

        private int BrandId;
        private String BrandName;
        private String BrandLogo;
        private boolean IsHot;
        /**
         * Brandsort is only stored. Nothing here orders the Brands list by it, so the list stays
         * in whatever order it was set.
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
}
