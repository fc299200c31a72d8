/*
 * Mutable data holder for a comment record that carries ids, text, counters and a like flag, plus
 * a Sort value, a raw Files list and a list of reply records. The reply type reuses this class's
 * UserInfoBean and CoverUserInfoBean, so author objects have one type at both levels. Unlike
 * VideoAdvCommentBean, none of these classes implements Serializable, so instances cannot go
 * through Java object serialization. Accessors only store and return values: nothing is validated,
 * copied or computed, and unset fields keep Java defaults (0, false, null).
 */
package com.fensafen.mingshang.bean.videoad;

import java.util.List;

public class VideoAdvSecondBean {

    /**
     * The ids are plain ints, so a field that was never set reads as 0, with no separate "missing"
     * state.
     */
    private int Id;
    private int CapitalId;
    private int VideoId;
    private int UserId;
    private UserInfoBean UserInfo;
    private int VideoUserId;
    private CoverUserInfoBean CoverUserInfo;
    private String MsgContent;
    private String Addtime;
    private int LikeNum;
    private int ReplyNum;
    private boolean IsLike;
    /**
     * A raw List: elements come back as Object, any list can be set, and the compiler performs no
     * element-type checks on it.
     */
    private List Files;
    /**
     * Stored as given; nothing in this class orders StarVideoCommentReplyList by it.
     */
    private int Sort;
    private List<StarVideoCommentReplyListBean> StarVideoCommentReplyList;

    /**
     * Returns the stored list itself, so edits made through the result change this bean, and
     * ReplyNum is not updated from them.
     */
    public List<StarVideoCommentReplyListBean> getStarVideoCommentReplyList() {
        return StarVideoCommentReplyList;
    }

    public void setStarVideoCommentReplyList(List<StarVideoCommentReplyListBean> starVideoCommentReplyList) {
        // The parameter name starts lower-case, so the bare name on the left is the field. A
        // parameter spelled exactly like the field would need this. to avoid assigning to itself.
        StarVideoCommentReplyList = starVideoCommentReplyList;
    }

    /**
     * This pair (isLike/setLike) and the isIsLike/setIsLike pair below read and write the same
     * IsLike field, so either pair can be used and the two always agree.
     */
    public boolean isLike() {
        return IsLike;
    }

    public void setLike(boolean like) {
        IsLike = like;
    }

    public List getFiles() {
        return Files;
    }

    public void setFiles(List files) {
        Files = files;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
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

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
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
     * Author details for the outer comment, also used as the type of UserInfo in each reply.
     */
    public static class UserInfoBean {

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
     * Shares its fields with UserInfoBean but is a separate type, which the reply class also
     * reuses for its cover user.
     */
    public static class CoverUserInfoBean {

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
     * Reply record with its own Sort and a Msg text besides MsgContent, but with no Files and no
     * nested reply list, so replies stop at one level.
     */
    public static class StarVideoCommentReplyListBean {

        private int Id;
        private int CapitalId;
        private int VideoId;
        private int UserId;
        /**
         * Refers to VideoAdvSecondBean.UserInfoBean, not the class of the same name in
         * VideoAdvCommentBean, so author objects from the two beans are not interchangeable.
         */
        private UserInfoBean UserInfo;
        private int VideoUserId;
        private CoverUserInfoBean CoverUserInfo;
        private String MsgContent;
        private String Addtime;
        private String Msg;
        private int LikeNum;
        private int ReplyNum;
        private boolean IsLike;
        /**
         * Separate from the outer record's Sort; nothing here compares the two or orders replies
         * by it.
         */
        private int Sort;
        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getCapitalId() {
            return CapitalId;
        }

        public void setCapitalId(int capitalId) {
            CapitalId = capitalId;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int videoId) {
            VideoId = videoId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            UserInfo = userInfo;
        }

        public int getVideoUserId() {
            return VideoUserId;
        }

        public void setVideoUserId(int videoUserId) {
            VideoUserId = videoUserId;
        }

        public CoverUserInfoBean getCoverUserInfo() {
            return CoverUserInfo;
        }

        public void setCoverUserInfo(CoverUserInfoBean coverUserInfo) {
            CoverUserInfo = coverUserInfo;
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

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public int getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(int likeNum) {
            LikeNum = likeNum;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int replyNum) {
            ReplyNum = replyNum;
        }

        /**
         * Only the isLike/setLike pair exists here; unlike the outer class, there is no isIsLike
         * accessor for this field.
         */
        public boolean isLike() {
            return IsLike;
        }

        public void setLike(boolean like) {
            IsLike = like;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
