/*
 * Mutable data holder for one comment record: integer ids, an embedded author object, text and
 * time strings, like and reply counters, a like flag, two untyped file lists and a list of reply
 * records. The outer class and every nested class implement Serializable. A whole tree can
 * therefore go through Java serialization, provided the objects placed in the List<?> fields are
 * serializable too. No method validates, copies or derives anything. Each getter returns exactly
 * what its setter last stored, and unset fields keep Java defaults (0, false, null).
 */
package com.fensafen.mingshang.bean.videoad;

import java.io.Serializable;
import java.util.List;

public class VideoAdvCommentBean implements Serializable {

    /**
     * The int fields default to 0 when never set, so an id of 0 cannot be told apart from a value
     * that was never filled in.
     */
    private int Id;
    private int CapitalId;
    private int VideoId;
    private int UserId;
    /**
     * Author of this comment. Replies use a separate type, UserInfoBeanX, with the same five
     * fields, so an instance of one cannot be assigned to the other without copying field by
     * field.
     */
    private UserInfoBean UserInfo;
    private String MsgContent;
    /**
     * Kept as raw text; nothing in this class parses or checks its format.
     */
    private String Addtime;
    /**
     * LikeNum and ReplyNum are stored exactly as given. ReplyNum is not derived from the size of
     * StarVideoReplyComment, so the two can disagree unless the caller keeps them in step.
     */
    private int LikeNum;
    private int ReplyNum;
    private boolean IsLike;
    /**
     * Files and filelist are two independent lists, and setting one leaves the other unchanged.
     * Because the type is List<?>, readers get elements as Object and must cast, and the setters
     * accept a list of any element type.
     */
    private List<?> Files;
    private List<?> filelist;
    /**
     * Replies to this comment; each reply carries its own author object and a cover-user object.
     */
    private List<StarVideoReplyCommentBean> StarVideoReplyComment;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getCapitalId() {
        return CapitalId;
    }

    public void setCapitalId(int CapitalId) {
        this.CapitalId = CapitalId;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int VideoId) {
        this.VideoId = VideoId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String MsgContent) {
        this.MsgContent = MsgContent;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int LikeNum) {
        this.LikeNum = LikeNum;
    }

    public int getReplyNum() {
        return ReplyNum;
    }

    public void setReplyNum(int ReplyNum) {
        this.ReplyNum = ReplyNum;
    }

    /**
     * The getter keeps the field's spelling and adds the boolean prefix, which gives isIsLike
     * rather than isLike.
     */
    public boolean isIsLike() {
        return IsLike;
    }

    public void setIsLike(boolean IsLike) {
        this.IsLike = IsLike;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this bean.
     */
    public List<?> getFiles() {
        return Files;
    }

    public void setFiles(List<?> Files) {
        this.Files = Files;
    }

    public List<?> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<?> filelist) {
        this.filelist = filelist;
    }

    /**
     * Returns the live reply list; adding or removing a reply through it does not change ReplyNum.
     */
    public List<StarVideoReplyCommentBean> getStarVideoReplyComment() {
        return StarVideoReplyComment;
    }

    public void setStarVideoReplyComment(List<StarVideoReplyCommentBean> StarVideoReplyComment) {
        this.StarVideoReplyComment = StarVideoReplyComment;
    }

    /**
     * Author details nested in the comment. This class implements Serializable so that serializing
     * a comment can include its author.
     */
    public static class UserInfoBean implements Serializable {

        private int UserId;
        private String UserName;
        private String NickName;
        private String HeadUrl;
        private int AttentionNum;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadUrl() {
            return HeadUrl;
        }

        public void setHeadUrl(String HeadUrl) {
            this.HeadUrl = HeadUrl;
        }

        public int getAttentionNum() {
            return AttentionNum;
        }

        public void setAttentionNum(int AttentionNum) {
            this.AttentionNum = AttentionNum;
        }
    }

    /**
     * One reply record. Unlike the outer comment, it has VideoUserId, CoverUserInfo and a second
     * text field, Msg. It has no file lists and no nested reply list, so the reply tree in this
     * type is only one level deep.
     */
    public static class StarVideoReplyCommentBean implements Serializable {

        private int Id;
        private int CapitalId;
        private int VideoId;
        private int UserId;
        private UserInfoBeanX UserInfo;
        private int VideoUserId;
        private CoverUserInfoBean CoverUserInfo;
        private String MsgContent;
        private String Addtime;
        /**
         * Msg is stored independently of MsgContent; neither is filled from the other.
         */
        private String Msg;
        private int LikeNum;
        private int ReplyNum;
        private boolean IsLike;

        /**
         * Declared apart from the other fields, with accessors that keep a lower-case f after get
         * and set. It holds a value separate from UserId, and nothing here copies one into the
         * other.
         */
        private int fUserId;

        public int getfUserId() {
            return fUserId;
        }

        public void setfUserId(int fUserId) {
            this.fUserId = fUserId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCapitalId() {
            return CapitalId;
        }

        public void setCapitalId(int CapitalId) {
            this.CapitalId = CapitalId;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int VideoId) {
            this.VideoId = VideoId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public UserInfoBeanX getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBeanX UserInfo) {
            this.UserInfo = UserInfo;
        }

        public int getVideoUserId() {
            return VideoUserId;
        }

        public void setVideoUserId(int VideoUserId) {
            this.VideoUserId = VideoUserId;
        }

        public CoverUserInfoBean getCoverUserInfo() {
            return CoverUserInfo;
        }

        public void setCoverUserInfo(CoverUserInfoBean CoverUserInfo) {
            this.CoverUserInfo = CoverUserInfo;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(int LikeNum) {
            this.LikeNum = LikeNum;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int ReplyNum) {
            this.ReplyNum = ReplyNum;
        }

        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
        }

        /**
         * Same five fields as the outer UserInfoBean, but a distinct type nested in the reply
         * class. Code that moves users between comments and replies has to map each field by hand.
         */
        public static class UserInfoBeanX implements Serializable {

            private int UserId;
            private String UserName;
            private String NickName;
            private String HeadUrl;
            private int AttentionNum;

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getHeadUrl() {
                return HeadUrl;
            }

            public void setHeadUrl(String HeadUrl) {
                this.HeadUrl = HeadUrl;
            }

            public int getAttentionNum() {
                return AttentionNum;
            }

            public void setAttentionNum(int AttentionNum) {
                this.AttentionNum = AttentionNum;
            }
        }

        /**
         * Same shape again, held in its own object next to UserInfo, so a reply can carry both
         * users at once.
         */
        public static class CoverUserInfoBean implements Serializable {

            private int UserId;
            private String UserName;
            private String NickName;
            private String HeadUrl;
            private int AttentionNum;

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getHeadUrl() {
                return HeadUrl;
            }

            public void setHeadUrl(String HeadUrl) {
                this.HeadUrl = HeadUrl;
            }

            public int getAttentionNum() {
                return AttentionNum;
            }

            public void setAttentionNum(int AttentionNum) {
                this.AttentionNum = AttentionNum;
            }
        }
    }
}
