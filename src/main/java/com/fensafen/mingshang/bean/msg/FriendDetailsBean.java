/*
 * Holds one user's detail record as plain fields: profile strings at the top level, a relationship
 * block (FriendBean), a company block (CompanyInfoBean) and three lists of nested items. The
 * Javadoc sample shows the key layout, and each field name copies one of its keys letter for
 * letter, capital first letter included. UserId is the one field with no key in that sample. Every
 * accessor only reads or writes its own field, with no checks, copies or defaults, so objects and
 * lists read null, ints read 0 and booleans read false until set. The nested types are static, so
 * each can be built and filled without an outer instance.
 */
package com.fensafen.mingshang.bean.msg;

import java.util.List;

/**
 * 好友详情
 */

public class FriendDetailsBean {


    /**
     * IsFriend : false
     * UserName : test
     * Remarks : sdfsdfsdfsd1
     * HeadUrl : string
     * NickName : g
     * Friend : {"IsOpen":false,"IsExcuse":false,"IsFriendLookMyCircle":false,"IsMyLookFriendCircle":false,"IsBlack":false,"SourceId":0}
     * FriendCircleList : [{"CircleType":0,"FirstImgUrl":"string"}]
     * CompanyInfo : {"CompanyLogo":"string","CompanyEmail":"string","CompanyName":"string","CompanyPhone":"string"}
     * BusinessList : [{"CircleType":0,"FirstImgUrl":"string"}]
     * Shops : [{"ShopId":"string","ShopLogo":"string","ShopName":"string","ShopTypeId":"string","TypeName":"string","LangId":0}]
     * Sex : 0
     * VideoUrl : string
     * UserAbstract : string
     * CountryName : string
     * ProvinceName : string
     * CityName : string
     */

    private boolean IsFriend;
    /**
     * Null until setFriend is called; callers must check it before reading any relationship flag,
     * because the getter returns whatever reference was stored.
     */
    private FriendBean Friend;
    private CompanyInfoBean CompanyInfo;

    /**
     * Unlike the other strings, UserId has no key in the sample above; it stays null until
     * setUserId is called.
     */
    private String UserId;
    private String UserName;
    private String Remarks;
    private String NickName;
    private String HeadUrl;
    /**
     * Sex is kept as a raw int code (0 in the sample); nothing here turns it into a label, and 0
     * is also the value when it was never set.
     */
    private int Sex;
    private String VideoUrl;
    private String UserAbstract;
    private String CountryName;
    private String ProvinceName;
    private String CityName;
    /**
     * FriendCircleList and BusinessList share the item shape CircleType plus FirstImgUrl but use
     * two separate types, so code handling both lists must treat each item type on its own.
     */
    private List<FriendCircleListBean> FriendCircleList;
    private List<BusinessListBean> BusinessList;
    private List<ShopBean> Shops;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean; the result is null if the list was never set.
     */
    public List<ShopBean> getShops() {
        return Shops;
    }

    public void setShops(List<ShopBean> shops) {
        Shops = shops;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String userAbstract) {
        UserAbstract = userAbstract;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * The getter is spelled isIsFriend because it is built from the field name IsFriend; any code
     * that looks accessors up by name has to use this spelling.
     */
    public boolean isIsFriend() {
        return IsFriend;
    }

    public void setIsFriend(boolean isFriend) {
        IsFriend = isFriend;
    }

    public FriendBean getFriend() {
        return Friend;
    }

    public void setFriend(FriendBean friend) {
        Friend = friend;
    }

    /**
     * Returns the stored CompanyInfoBean reference, so editing the returned object edits this bean
     * as well; null if never set.
     */
    public CompanyInfoBean getCompanyInfo() {
        return CompanyInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        CompanyInfo = companyInfo;
    }

    public List<FriendCircleListBean> getFriendCircleList() {
        return FriendCircleList;
    }

    /**
     * Stores the given list as is: passing null clears it, and later changes to the caller's list
     * show through this bean.
     */
    public void setFriendCircleList(List<FriendCircleListBean> friendCircleList) {
        FriendCircleList = friendCircleList;
    }

    public List<BusinessListBean> getBusinessList() {
        return BusinessList;
    }

    public void setBusinessList(List<BusinessListBean> businessList) {
        BusinessList = businessList;
    }


    /**
     * Six relationship settings: five booleans, each false until set, and an int SourceId, 0 until
     * set. Each getter name is the field name with is or get in front, so IsBlack is read through
     * isIsBlack.
     */
    public static class FriendBean {
        /**
         * IsOpen : false
         * IsExcuse : false
         * IsFriendLookMyCircle : false
         * IsMyLookFriendCircle : false
         * IsBlack : false
         * SourceId : 0
         */

        private boolean IsOpen;
        private boolean IsExcuse;
        private boolean IsFriendLookMyCircle;
        private boolean IsMyLookFriendCircle;
        private boolean IsBlack;
        /**
         * SourceId is an int code with no mapping to a label here; 0 is both the sample value and
         * the unset value, so the two cannot be told apart.
         */
        private int SourceId;

        public int getSourceId() {
            return SourceId;
        }

        public void setSourceId(int sourceId) {
            SourceId = sourceId;
        }

        public boolean isIsExcuse() {
            return IsExcuse;
        }

        public void setIsExcuse(boolean isExcuse) {
            IsExcuse = isExcuse;
        }

        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(boolean isOpen) {
            IsOpen = isOpen;
        }

        public boolean isIsFriendLookMyCircle() {
            return IsFriendLookMyCircle;
        }

        public void setIsFriendLookMyCircle(boolean isFriendLookMyCircle) {
            IsFriendLookMyCircle = isFriendLookMyCircle;
        }

        public boolean isIsMyLookFriendCircle() {
            return IsMyLookFriendCircle;
        }

        public void setIsMyLookFriendCircle(boolean isMyLookFriendCircle) {
            IsMyLookFriendCircle = isMyLookFriendCircle;
        }

        public boolean isIsBlack() {
            return IsBlack;
        }

        public void setIsBlack(boolean isBlack) {
            IsBlack = isBlack;
        }
    }

    /**
     * Four company strings, each null until set; no format check is made on the email or phone
     * values, which are stored exactly as given.
     */
    public static class CompanyInfoBean {
        /**
         * CompanyLogo : string
         * CompanyEmail : string
         * CompanyName : string
         * CompanyPhone : string
         */

        private String CompanyLogo;
        private String CompanyEmail;
        private String CompanyName;
        private String CompanyPhone;

        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            CompanyLogo = companyLogo;
        }

        public String getCompanyEmail() {
            return CompanyEmail;
        }

        public void setCompanyEmail(String companyEmail) {
            CompanyEmail = companyEmail;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCompanyPhone() {
            return CompanyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            CompanyPhone = companyPhone;
        }
    }

    /**
     * One shop entry: ShopId and ShopTypeId are held as strings, not numbers, while LangId is an
     * int that reads 0 when unset.
     */
    public static class ShopBean {
        /**
         * ShopId : string
         * ShopLogo : string
         * ShopName : string
         * ShopTypeId : string
         * TypeName : string
         * LangId : 0
         */

        private String ShopId;
        private String ShopLogo;
        private String ShopName;
        private String ShopTypeId;
        private String TypeName;
        private int LangId;

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String shopLogo) {
            ShopLogo = shopLogo;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getShopTypeId() {
            return ShopTypeId;
        }

        public void setShopTypeId(String shopTypeId) {
            ShopTypeId = shopTypeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public int getLangId() {
            return LangId;
        }

        public void setLangId(int langId) {
            LangId = langId;
        }
    }

    /**
     * One item of FriendCircleList: an int CircleType code and the URL string of a first image,
     * each read back exactly as stored.
     */
    public static class FriendCircleListBean {
        /**
         * CircleType : 0
         * FirstImgUrl : string
         */

        private int CircleType;
        private String FirstImgUrl;

        public String getFirstImgUrl() {
            return FirstImgUrl;
        }

        public void setFirstImgUrl(String firstImgUrl) {
            FirstImgUrl = firstImgUrl;
        }

        public int getCircleType() {
            return CircleType;
        }

        public void setCircleType(int circleType) {
            CircleType = circleType;
        }
    }

    /**
     * Same two fields as FriendCircleListBean but a distinct type with no shared parent, so an
     * item of one list cannot be placed in the other list.
     */
    public static class BusinessListBean {
        /**
         * CircleType : 0
         * FirstImgUrl : string
         */

        private int CircleType;
        private String FirstImgUrl;

        public String getFirstImgUrl() {
            return FirstImgUrl;
        }

        public void setFirstImgUrl(String firstImgUrl) {
            FirstImgUrl = firstImgUrl;
        }

        public int getCircleType() {
            return CircleType;
        }

        public void setCircleType(int circleType) {
            CircleType = circleType;
        }
    }
}
