/*
 * Models one circle post, with its comments and likes, as a Serializable data object, so a whole
 * post including its lists can go through Java serialization. The outer class holds the post
 * content, author, counters and like state, while CommentListBean and PraiseListBean are per-entry
 * records held in two lists. Both nested types are Serializable too, because serializing the post
 * also serializes each element of its lists.
 */
package com.fensafen.mingshang.bean.msg;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields changes it, and data serialized with the old shape will then fail to
 * deserialize.
 */
public class CircleDetailsBean implements Serializable {

    private String Id;
    private String UserId;
    private String TxtContent;
    private String FirstImgUrl;
    private int CircleTypeID;
    private String Address;
    /**
     * PraiseNum and CommentNum are counters stored apart from PraiseList and CommentList; nothing
     * here keeps them equal to the list sizes.
     */
    private int PraiseNum;
    private int CommentNum;
    private String NickName;
    private String HeadUrl;
    /**
     * Two accessor pairs reach this field, isPraise/setPraise and isIsPraise/setIsPraise, and both
     * read and write the same value.
     */
    private boolean IsPraise;
    private String Addtime;
    /**
     * Both lists stay null until set.
     */
    private List<CommentListBean> CommentList;
    private List<PraiseListBean> PraiseList;
    /**
     * CustomType and Custom are stored side by side; Custom is an opaque String here, and nothing
     * in this class interprets it by CustomType.
     */
    private int CustomType;
    private String Custom;

    /**
     * Reads the same IsPraise field as isIsPraise below, so the two always agree.
     */
    public boolean isPraise() {
        return IsPraise;
    }

    public void setPraise(boolean praise) {
        IsPraise = praise;
    }

    public int getCustomType() {
        return CustomType;
    }

    public void setCustomType(int customType) {
        CustomType = customType;
    }

    public String getCustom() {
        return Custom;
    }

    public void setCustom(String custom) {
        Custom = custom;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String txtContent) {
        TxtContent = txtContent;
    }

    public String getFirstImgUrl() {
        return FirstImgUrl;
    }

    public void setFirstImgUrl(String firstImgUrl) {
        FirstImgUrl = firstImgUrl;
    }

    public int getCircleTypeID() {
        return CircleTypeID;
    }

    public void setCircleTypeID(int circleTypeID) {
        CircleTypeID = circleTypeID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        PraiseNum = praiseNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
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

    /**
     * Returns the same field as isPraise(); a write through either setter is visible through both
     * getters.
     */
    public boolean isIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(boolean isPraise) {
        IsPraise = isPraise;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    /**
     * Hands back the stored list without copying, so edits made through the returned list change
     * this post.
     */
    public List<CommentListBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        CommentList = commentList;
    }


    public List<PraiseListBean> getPraiseList() {
        return PraiseList;
    }

    public void setPraiseList(List<PraiseListBean> praiseList) {
        PraiseList = praiseList;
    }

    /**
     * One entry of CommentList. Alongside the author's own name, head image and id, the
     * Cover-prefixed fields hold a second name, head image and user id, and each comment carries
     * its own praise count and flag.
     */
    public static class CommentListBean implements Serializable {

        private String Id;
        private String NickName;
        private String HeadUrl;
        private String CoverNickName;
        private String CoverHeadUrl;
        private String UserId;
        /**
         * An int, while UserId in the same class is a String, so comparing the two ids needs a
         * conversion.
         */
        private int CoverUserId;
        private String MsgContent;
        private int PraiseNum;
        private boolean IsPraise;
        private String Addtime;

        public int getPraiseNum() {
            return PraiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            PraiseNum = praiseNum;
        }

        /**
         * Like the outer class, this exposes IsPraise as isPraise/setPraise, but it has no
         * isIsPraise pair.
         */
        public boolean isPraise() {
            return IsPraise;
        }

        public void setPraise(boolean praise) {
            IsPraise = praise;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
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

        public String getCoverNickName() {
            return CoverNickName;
        }

        public void setCoverNickName(String coverNickName) {
            CoverNickName = coverNickName;
        }

        public String getCoverHeadUrl() {
            return CoverHeadUrl;
        }

        public void setCoverHeadUrl(String coverHeadUrl) {
            CoverHeadUrl = coverHeadUrl;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public int getCoverUserId() {
            return CoverUserId;
        }

        public void setCoverUserId(int coverUserId) {
            CoverUserId = coverUserId;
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
    }

    /**
     * One entry of PraiseList, holding only a user id, nickname and head image.
     */
    public static class PraiseListBean implements Serializable {

        private String UserId;
        private String NickName;
        private String HeadUrl;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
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
    }
}
