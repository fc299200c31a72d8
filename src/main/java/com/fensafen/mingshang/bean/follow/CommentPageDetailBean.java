/*
 * Holds one post's full detail as a plain data graph: the post's own fields, an author record, a
 * comment list whose entries each nest their own replies, a list of users who liked it and a list
 * of file strings. Every type here only stores and returns values. No method computes, validates
 * or copies anything, so a getter hands back the same list object the setter received. The outer
 * class and every nested class implement Serializable, so the whole graph can pass through Java
 * serialization, provided the concrete List objects placed in it are serializable too.
 */
package com.fensafen.mingshang.bean.follow;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start out unset until a setter or a field-level mapper writes them. Objects and lists
 * read as null, int counts as 0, coordinates as 0.0 and flags as false. A missing value therefore
 * looks the same as a real zero or false. Field names are capitalized, so anything that binds by
 * field name must use these exact spellings.
 */
public class CommentPageDetailBean implements Serializable {

    /**
     * Stored apart from Longitude and Latitude. Nothing here keeps the text and the coordinates
     * consistent with each other.
     */
    private String GpsTxt;
    private String ShopId;
    private String DynamicId;
    private String UserId;
    private UserInfoBean UserInfo;
    /**
     * Set separately from PutTypeName. Nothing here checks that the id and the name describe the
     * same thing.
     */
    private int PutTypeId;
    private String MainPicUrl;
    private String TxtContent;
    /**
     * Longitude and Latitude are plain doubles with no range check. An unset pair reads as 0.0,
     * 0.0, which cannot be told apart from a real point at that position.
     */
    private double Longitude;
    private double Latitude;
    /**
     * Counts are stored, not derived. LikeNum is not tied to the size of LikeUsers, and setIsLike
     * does not touch it. For example, after a like, setIsLike(true) alone leaves a LikeNum of 4 at
     * 4 until setLikeNum(5) is also called.
     */
    private int LikeNum;
    private boolean IsLangShop;
    /**
     * Kept independent of IsCollection in the same way that LikeNum is independent of IsLike.
     */
    private int CollectionNum;
    private boolean IsLike;
    private boolean IsAttention;
    private boolean IsCollection;
    /**
     * Independent of Comments.size(). A count of 12 can sit beside a list of 3, and adding to the
     * list does not raise this number.
     */
    private int CommentNum;
    /**
     * Set separately from StatusName. Nothing here checks that the two agree.
     */
    private int StatusId;
    /**
     * Held as the raw String it was set with. Nothing here parses it or checks its format.
     */
    private String Addtime;
    private String StatusName;
    private String PutTypeName;
    /**
     * The structure is two levels deep: each CommentsBean carries its own reply list. A null here
     * means no comment list was set, which is different from an empty list.
     */
    private List<CommentsBean> Comments;
    private List<LikeUsersBean> LikeUsers;
    /**
     * The lowercase name breaks the capitalized pattern, so name-based binding must use this exact
     * spelling. Nothing links these strings to MainPicUrl.
     */
    private List<String> filelist;

    /**
     * Under JavaBeans naming this pair exposes a property called langShop, while the field is
     * IsLangShop. Accessor-based tools and field-based tools therefore see different names.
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

    /**
     * Under JavaBeans naming this pair exposes a property called isLike. This differs from the
     * langShop pair above, which drops the Is prefix.
     */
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

    /**
     * Returns the stored list itself, not a copy. Changes made through it are seen by every holder
     * of this bean, and the result is null if the list was never set.
     */
    public List<CommentsBean> getComments() {
        return Comments;
    }

    public void setComments(List<CommentsBean> comments) {
        Comments = comments;
    }

    public List<LikeUsersBean> getLikeUsers() {
        return LikeUsers;
    }

    public void setLikeUsers(List<LikeUsersBean> likeUsers) {
        LikeUsers = likeUsers;
    }

    public List<String> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<String> filelist) {
        this.filelist = filelist;
    }

    /**
     * The post's author record. It has the same five fields as UserInfoBeanX, UserInfoBeanXX,
     * DynamicUserInfoBean and LikeUsersBean, but each is a separate type with no shared supertype.
     * One cannot be assigned to another, so moving data between them means copying each field.
     */
    public static class UserInfoBean implements Serializable {

        private String HeadUrl;
        private String UserName;
        /**
         * A primitive int, so it reads 0 when unset rather than null.
         */
        private int AttentionNum;
        private String UserId;
        private String NickName;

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
     * One comment on the post. Its DynamicId and UserId are stored values only. Nothing checks
     * them against the outer bean's DynamicId or against UserInfo's UserId.
     */
    public static class CommentsBean implements Serializable {

        private String CapitalId;
        private String Id;
        private String UserId;
        private UserInfoBeanX UserInfo;
        private String DynamicId;
        private String MsgContent;
        private String Addtime;
        /**
         * Null when no reply list was set. Callers that iterate it must handle null as well as an
         * empty list.
         */
        private List<PostGrooveCommentReplyListBean> PostGrooveCommentReplyList;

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

        public UserInfoBeanX getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBeanX userInfo) {
            UserInfo = userInfo;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String msgContent) {
            MsgContent = msgContent;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }

        public List<PostGrooveCommentReplyListBean> getPostGrooveCommentReplyList() {
            return PostGrooveCommentReplyList;
        }

        public void setPostGrooveCommentReplyList(List<PostGrooveCommentReplyListBean> postGrooveCommentReplyList) {
            PostGrooveCommentReplyList = postGrooveCommentReplyList;
        }

        /**
         * Declared inside CommentsBean, so code outside names it
         * CommentPageDetailBean.CommentsBean.UserInfoBeanX.
         */
        public static class UserInfoBeanX implements Serializable {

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
         * One reply under a comment. It holds two user records: UserInfo beside UserId and
         * DynamicUserInfo beside DynamicUserId. Each is set on its own, and nothing checks that a
         * record's own UserId matches the id stored next to it.
         */
        public static class PostGrooveCommentReplyListBean implements Serializable {

            private String Id;
            private String DynamicId;
            private String UserId;
            private UserInfoBeanXX UserInfo;
            private String MsgContent;
            private String Addtime;
            private String DynamicUserId;
            private DynamicUserInfoBean DynamicUserInfo;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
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

            public UserInfoBeanXX getUserInfo() {
                return UserInfo;
            }

            public void setUserInfo(UserInfoBeanXX userInfo) {
                UserInfo = userInfo;
            }

            public String getDynamicUserId() {
                return DynamicUserId;
            }

            public void setDynamicUserId(String dynamicUserId) {
                DynamicUserId = dynamicUserId;
            }

            public DynamicUserInfoBean getDynamicUserInfo() {
                return DynamicUserInfo;
            }

            public void setDynamicUserInfo(DynamicUserInfoBean dynamicUserInfo) {
                DynamicUserInfo = dynamicUserInfo;
            }

            public String getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(String msgContent) {
                MsgContent = msgContent;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String addtime) {
                Addtime = addtime;
            }

            /**
             * Declared two levels deep, so its full name is
             * CommentPageDetailBean.CommentsBean.PostGrooveCommentReplyListBean.UserInfoBeanXX.
             */
            public static class UserInfoBeanXX implements Serializable {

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
             * Same shape as UserInfoBeanXX but a separate type. It is also distinct from the
             * DynamicUserInfoBean in CommentPageListBean: the simple names match, but each is
             * nested in its own outer class.
             */
            public static class DynamicUserInfoBean implements Serializable {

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
    }

    /**
     * One user in the like list. It matches LikeUserPageListBean field for field but is a
     * different class, so a copy between them goes field by field.
     */
    public static class LikeUsersBean implements Serializable {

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
