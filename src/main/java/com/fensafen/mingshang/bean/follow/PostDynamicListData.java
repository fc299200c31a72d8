/*
 * Carries one posted item for display: its id and author id, text, main picture, location, and
 * counters for likes, collections and comments. It also holds per-viewer flags, status and type
 * names, an optional shop link, a list of file strings and an embedded author profile. The
 * embedded UserInfoBean also implements Serializable, which Java serialization requires for every
 * non-transient field value, so the whole record can be written as one object graph. The accessors
 * only store and return values, without checks or copies.
 */
package com.fensafen.mingshang.bean.follow;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and bytes written under the earlier shape then fail to
 * deserialize.
 */
public class PostDynamicListData implements Serializable{
     private String DynamicId;
     private String UserId;
     private int PutTypeId;
     private String MainPicUrl;
     private String TxtContent;
     /**
      * Longitude and Latitude default to 0.0 when never set. From these fields alone, a caller
      * cannot tell a missing location from the point 0.0, 0.0.
      */
     private double Longitude;
     private double Latitude;
     private String GpsTxt;
     private int LikeNum;
     private int CollectionNum;
     /**
      * The three viewer flags default to false. Their accessors are named isIsLike, isIsAttention
      * and isIsCollection, so bean introspection names the properties isLike, isAttention and
      * isCollection.
      */
     private boolean IsLike;
     private boolean IsAttention;
     private boolean IsCollection;
     private int CommentNum;
     private int StatusId;
     private String Addtime;
     private String StatusName;
     private String PutTypeName;
     private boolean IsLangShop;

    public String getStarName() {
        return StarName;
    }

    public void setStarName(String starName) {
        StarName = starName;
    }

    /**
     * This field is declared below its accessors, which Java allows; declaration order does not
     * change behaviour.
     */
    private String StarName;

    /**
     * Unlike the other flags, IsLangShop is exposed as isLangShop and setLangShop, so
     * introspection sees a property named langShop rather than isLangShop.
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

    private String ShopId;
     private UserInfoBean UserInfo;
     /**
      * Any list implementation stored here must itself be serializable at runtime, or writing this
      * object fails with NotSerializableException. The getter returns the same list, so edits made
      * through it change this record.
      */
     private List<String> filelist;

    public String getDynamicId() {
        return DynamicId;
    }

    public void setDynamicId(String dynamicId) {
        DynamicId = dynamicId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }

    public int getPutTypeId() {
        return PutTypeId;
    }

    public void setPutTypeId(int putTypeId) {
        PutTypeId = putTypeId;
    }

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        MainPicUrl = mainPicUrl;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String txtContent) {
        TxtContent = txtContent;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getGpsTxt() {
        return GpsTxt;
    }

    public void setGpsTxt(String gpsTxt) {
        GpsTxt = gpsTxt;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        LikeNum = likeNum;
    }

    public int getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        CollectionNum = collectionNum;
    }

    public boolean isIsLike() {
        return IsLike;
    }

    public void setIsLike(boolean isLike) {
        IsLike = isLike;
    }

    public boolean isIsAttention() {
        return IsAttention;
    }

    public void setIsAttention(boolean isAttention) {
        IsAttention = isAttention;
    }

    public boolean isIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        IsCollection = isCollection;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getPutTypeName() {
        return PutTypeName;
    }

    public void setPutTypeName(String putTypeName) {
        PutTypeName = putTypeName;
    }

    public List<String> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<String> filelist) {
        this.filelist = filelist;
    }


    /**
     * As a static nested class, UserInfoBean holds no hidden reference to an enclosing
     * PostDynamicListData, so it can be built and serialized on its own.
     */
    public static class UserInfoBean implements Serializable {

        /**
         * This UserId is separate from the outer record's UserId, and nothing here keeps the two
         * equal.
         */
        private String UserId;
        private String UserName;
        private String NickName;
        private String HeadUrl;
        private int AttentionNum;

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

        public int getAttentionNum() {
            return AttentionNum;
        }

        public void setAttentionNum(int attentionNum) {
            AttentionNum = attentionNum;
        }
    }

}
