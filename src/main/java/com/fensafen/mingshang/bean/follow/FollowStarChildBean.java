/*
 * Holds a string V together with a list of star-shop entries, each a StarShopOutBean. The outer
 * and nested classes only store and return values, and the list comes back as the same object
 * passed to the setter. Each entry keeps its own PYCharName string as given. FollowChildBean, by
 * contrast, extends the pinyin index base class.
 */
package com.fensafen.mingshang.bean.follow;

import java.util.List;

public class FollowStarChildBean {

    private String V;
    private List<StarShopOutBean> StarShopOut;

    public String getV() {
        return V;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the
     * assignment would write the parameter to itself and leave the field null.
     */
    public void setV(String V) {
        this.V = V;
    }

    public List<StarShopOutBean> getStarShopOut() {
        return StarShopOut;
    }

    /**
     * The same shadowing applies here, so the this. prefix must stay.
     */
    public void setStarShopOut(List<StarShopOutBean> StarShopOut) {
        this.StarShopOut = StarShopOut;
    }

    /**
     * Has the same fields as FollowStarListBean except ToShopId, but it is a separate class, so
     * converting between them needs a field-by-field copy.
     */
    public static class StarShopOutBean {

        private int MainClassId;
        private String ShopId;
        private int CountryId;
        private String StarName;
        private String StarHead;
        private int FansNum;
        private String ShopUserId;
        /**
         * Stored as given. Nothing here computes it from StarName, so the two can disagree.
         */
        private String PYCharName;
        private boolean IsFollow;
        private boolean IsLangShop;

        /**
         * This pair exposes a JavaBeans property called langShop, while the IsFollow pair below
         * exposes isFollow.
         */
        public boolean isLangShop() {
            return IsLangShop;
        }

        public void setLangShop(boolean langShop) {
            IsLangShop = langShop;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getStarName() {
            return StarName;
        }

        public void setStarName(String starName) {
            StarName = starName;
        }

        public String getPYCharName() {
            return PYCharName;
        }

        public void setPYCharName(String pYCharName) {
            PYCharName = pYCharName;
        }

        public String getStarHead() {
            return StarHead;
        }

        public void setStarHead(String starHead) {
            StarHead = starHead;
        }

        public int getFansNum() {
            return FansNum;
        }

        public void setFansNum(int fansNum) {
            FansNum = fansNum;
        }

        public String getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(String shopUserId) {
            ShopUserId = shopUserId;
        }

        public int getMainClassId() {
            return MainClassId;
        }

        public void setMainClassId(int mainClassId) {
            MainClassId = mainClassId;
        }

        public int getCountryId() {
            return CountryId;
        }

        public void setCountryId(int countryId) {
            CountryId = countryId;
        }

        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean isFollow) {
            IsFollow = isFollow;
        }
    }
}
