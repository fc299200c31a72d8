/*
 * Holds the full detail of one video: its ids, category, image and file paths, counters, points,
 * title, times and flags, plus a list of CommentsBean entries, each of which nests a UserInfoBean
 * for its author. The outer class and both nested classes implement Serializable, so a detail with
 * its comments and authors goes through Java serialization as one object graph. If any nested type
 * lacked Serializable, writing a detail that holds comments would fail with
 * NotSerializableException. The field set matches VideoAdListBean, except that the comment list
 * stands in place of IsWideScreen.
 */
package com.fensafen.mingshang.bean.videoad;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it, and copies serialized before the change then fail to read with
 * InvalidClassException.
 */
public class VideoAdDetailsBean implements Serializable {

    private String CategoryName;
    private String VideoId;
    private int CategoryId;
    private String VideoImg;
    private String VideoFileUrl;
    /**
     * DuratTime, CollectNum, CommentNum and ShareNum are ints, while PlayNum below is a String, so
     * play counts need parsing before any math while the others do not.
     */
    private int DuratTime;
    private int CollectNum;
    private int CommentNum;
    private int ShareNum;
    private String PlayNum;
    /**
     * LangId is a String here, unlike the int LangId in the sport and category beans, so comparing
     * values across those types needs a conversion.
     */
    private String LangId;
    /**
     * Points and BonusPoints are separate ints with 0 as the unset value; the bean neither sums
     * them nor checks them against IsPoints.
     */
    private int Points;
    private int BonusPoints;
    private String VideoTitle;
    private String AddTime;
    private String UpdateTime;
    private boolean IsStauts;
    /**
     * Sort is a String, so ordering by it compares text: "10" sorts before "9" unless the caller
     * parses it first.
     */
    private String Sort;
    private boolean IsDel;
    private boolean IsRec;
    private boolean IsCollection;
    private boolean IsPoints;

    /**
     * Comments stays null until setComments runs, and getComments returns that same list, so edits
     * made through it change this object.
     */
    private List<CommentsBean> Comments;
    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getVideoImg() {
        return VideoImg;
    }

    public void setVideoImg(String VideoImg) {
        this.VideoImg = VideoImg;
    }

    public String getVideoFileUrl() {
        return VideoFileUrl;
    }

    public void setVideoFileUrl(String VideoFileUrl) {
        this.VideoFileUrl = VideoFileUrl;
    }

    public int getCollectNum() {
        return CollectNum;
    }

    public void setCollectNum(int CollectNum) {
        this.CollectNum = CollectNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int CommentNum) {
        this.CommentNum = CommentNum;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int ShareNum) {
        this.ShareNum = ShareNum;
    }

    public int getDuratTime() {
        return DuratTime;
    }

    public void setDuratTime(int DuratTime) {
        this.DuratTime = DuratTime;
    }

    public String getPlayNum() {
        return PlayNum;
    }

    public void setPlayNum(String PlayNum) {
        this.PlayNum = PlayNum;
    }

    public String getLangId() {
        return LangId;
    }

    public void setLangId(String LangId) {
        this.LangId = LangId;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public int getBonusPoints() {
        return BonusPoints;
    }

    public void setBonusPoints(int BonusPoints) {
        this.BonusPoints = BonusPoints;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String VideoTitle) {
        this.VideoTitle = VideoTitle;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * The accessors keep the Is prefix of each flag field, giving names such as isIsStauts and
     * isIsDel, and code that reads properties by name must use these forms.
     */
    public boolean isIsStauts() {
        return IsStauts;
    }

    public void setIsStauts(boolean IsStauts) {
        this.IsStauts = IsStauts;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean IsDel) {
        this.IsDel = IsDel;
    }

    public boolean isIsRec() {
        return IsRec;
    }

    public void setIsRec(boolean IsRec) {
        this.IsRec = IsRec;
    }

    public boolean isIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean IsCollection) {
        this.IsCollection = IsCollection;
    }

    public boolean isIsPoints() {
        return IsPoints;
    }

    public void setIsPoints(boolean IsPoints) {
        this.IsPoints = IsPoints;
    }

    public List<CommentsBean> getComments() {
        return Comments;
    }

    public void setComments(List<CommentsBean> Comments) {
        this.Comments = Comments;
    }

    /**
     * One comment on the video with its ids, author, text, time, like and reply counts, and a
     * reply list. UserId is kept beside UserInfo, which holds its own UserId, and nothing here
     * keeps the two in step.
     */
    public static class CommentsBean implements Serializable {
        private String Id;
        private String CapitalId;
        private String VideoId;
        private String UserId;

        private UserInfoBean UserInfo;
        private String MsgContent;
        private String Addtime;
        private boolean IsLike;
        private int LikeNum;
        private int ReplyNum;
        private String Sort;
        /**
         * The reply list is typed List<?>, so callers get no element type and must cast; its
         * elements must also be Serializable, or writing the enclosing detail fails.
         */
        private List<?> StarVideoCommentReplyList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCapitalId() {
            return CapitalId;
        }

        public void setCapitalId(String CapitalId) {
            this.CapitalId = CapitalId;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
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

        /**
         * IsLike and LikeNum are stored independently, so changing the like flag through setIsLike
         * leaves LikeNum unchanged unless the caller updates it as well.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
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

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public List<?> getStarVideoCommentReplyList() {
            return StarVideoCommentReplyList;
        }

        public void setStarVideoCommentReplyList(List<?> StarVideoCommentReplyList) {
            this.StarVideoCommentReplyList = StarVideoCommentReplyList;
        }

        /**
         * Author data for a comment. It implements Serializable too, which Java requires because
         * it is reachable from a serialized CommentsBean whenever UserInfo is not null.
         */
        public static class UserInfoBean implements Serializable {
            private String UserId;
            private String UserName;
            private String NickName;
            private String HeadUrl;
            private int AttentionNum;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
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
