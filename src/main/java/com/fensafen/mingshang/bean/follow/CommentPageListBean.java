/*
 * Holds one entry of a paged comment list: ids, comment text and time, a like count and flag, an
 * untyped list, and three user records, each in its own nested type. All members only store and
 * return values, and getters return the stored objects themselves. Unlike CommentPageDetailBean,
 * neither this class nor its nested types implement Serializable. Writing an instance with
 * ObjectOutputStream therefore throws NotSerializableException.
 */
package com.fensafen.mingshang.bean.follow;

import java.util.List;

/**
 * Unset members read as null, except LikeNum, which reads 0, and IsLike, which reads false.
 */
public class CommentPageListBean {

    private String Id;
    private String CapitalId;
    private String DynamicId;
    /**
     * Each id here is stored apart from the user record beside it: UserId next to UserInfo,
     * DynamicUserId next to DynamicUserInfo. Nothing checks that they agree.
     */
    private String DynamicUserId;
    private String UserId;
    private UserInfoBean UserInfo;
    private ReleaseUserInfoBean ReleaseUserInfo;
    private DynamicUserInfoBean DynamicUserInfo;
    private String MsgContent;
    private String Addtime;
    /**
     * LikeNum and IsLike are independent. Changing the flag does not adjust the count, so a caller
     * toggling a like must update both.
     */
    private int LikeNum;
    private boolean IsLike;
    /**
     * The element type is unchecked. Elements read back as Object, so callers must know or test
     * the runtime type before casting. setFilelist accepts a list of any element type.
     */
    private List<?> filelist;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCapitalId() {
        return CapitalId;
    }

    public void setCapitalId(String capitalId) {
        CapitalId = capitalId;
    }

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

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public String getDynamicUserId() {
        return DynamicUserId;
    }

    public void setDynamicUserId(String dynamicUserId) {
        DynamicUserId = dynamicUserId;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        LikeNum = likeNum;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called isLike.
     */
    public boolean isIsLike() {
        return IsLike;
    }

    public void setIsLike(boolean isLike) {
        IsLike = isLike;
    }

    public ReleaseUserInfoBean getReleaseUserInfo() {
        return ReleaseUserInfo;
    }

    public void setReleaseUserInfo(ReleaseUserInfoBean releaseUserInfo) {
        ReleaseUserInfo = releaseUserInfo;
    }

    public DynamicUserInfoBean getDynamicUserInfo() {
        return DynamicUserInfo;
    }

    public void setDynamicUserInfo(DynamicUserInfoBean dynamicUserInfo) {
        DynamicUserInfo = dynamicUserInfo;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<?> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<?> filelist) {
        this.filelist = filelist;
    }

    /**
     * UserInfoBean, ReleaseUserInfoBean and DynamicUserInfoBean have identical fields but are
     * separate types with no shared supertype. A value of one cannot be assigned to another, and
     * they are also separate from the same-named types in CommentPageDetailBean.
     */
    public static class UserInfoBean {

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

    /**
     * AttentionNum is a primitive int here too, so it reads 0 when unset.
     */
    public static class ReleaseUserInfoBean {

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

    /**
     * Referring to it by simple name inside this file resolves to this nested class. Elsewhere it
     * must be qualified as CommentPageListBean.DynamicUserInfoBean to avoid the one in
     * CommentPageDetailBean.
     */
    public static class DynamicUserInfoBean {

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
