/*
 * Holds one page of list data: a list of entries and a single vote block. Each NewsBean carries a
 * String id, text fields, a comment count, a category id and name, and its own list of file
 * entries. VoteInfoBean carries a vote's id, user id, category, image, title, body text, expiry
 * and add time, plus a boolean vote type. Getters return the stored objects directly, so an unset
 * list or vote block comes back null.
 */
package com.fensafen.mingshang.bean.news;

import java.util.List;

/**
 * @Desc: 资讯列表信息
 */

public class NewsListBean {

    /**
     * May be null when not set; getNews returns this same list, so edits through it change the
     * bean.
     */
    private List<NewsBean> News;
    /**
     * A single object, not a list, so each page holds at most one vote block.
     */
    private VoteInfoBean VoteInfo;

    public VoteInfoBean getVoteInfo() {
        return VoteInfo;
    }

    public void setVoteInfo(VoteInfoBean voteInfo) {
        VoteInfo = voteInfo;
    }

    public List<NewsBean> getNews() {
        return News;
    }

    public void setNews(List<NewsBean> news) {
        News = news;
    }

    /**
     * NewsItem wraps lists of this type for a multi-type adapter; its NewId is a String, unlike
     * the int id in AuthorIndexBean.
     */
    public static class NewsBean {

        private String NewId;
        private String MainFigure;
        private String Author;
        private String Source;
        /**
         * A primitive int, so an unset count reads as 0.
         */
        private int CommentNum;
        private String Title;
        private String Addtime;
        private int ClassId;
        private String ClassName;
        /**
         * Null until setFileList is called; each entry keeps its own list, and nothing here shares
         * lists between entries.
         */
        private List<FileListBean> FileList;

        public String getNewId() {
            return NewId;
        }

        public void setNewId(String newId) {
            NewId = newId;
        }

        public String getMainFigure() {
            return MainFigure;
        }

        public void setMainFigure(String mainFigure) {
            MainFigure = mainFigure;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public int getCommentNum() {
            return CommentNum;
        }

        public void setCommentNum(int commentNum) {
            CommentNum = commentNum;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String addtime) {
            Addtime = addtime;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            FileList = fileList;
        }

        /**
         * Has the same two fields as AuthorIndexBean.FileListBean, but NewId is a String here, so
         * the two types cannot be swapped without converting the id.
         */
        public static class FileListBean {

            private String NewId;
            private String FileUrl;

            public String getNewId() {
                return NewId;
            }

            public void setNewId(String newId) {
                NewId = newId;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String fileUrl) {
                FileUrl = fileUrl;
            }
        }
    }

    public static class VoteInfoBean {

        /**
         * ClassId is an int, while Id and UserId are Strings.
         */
        private int ClassId;
        private String UserId;
        private String Id;
        private String ImgUrl;
        private String Title;
        private String TxtBody;
        /**
         * ExpireDate and AddTime are plain text; this class parses neither and performs no expiry
         * check.
         */
        private String ExpireDate;
        /**
         * A boolean, so it can mark only two kinds of vote; its accessor is isVoteType.
         */
        private boolean VoteType;
        private String ClassName;
        /**
         * Spelled AddTime with a capital T, unlike Addtime in NewsBean, so the accessors differ:
         * getAddTime here, getAddtime there.
         */
        private String AddTime;

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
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

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getTxtBody() {
            return TxtBody;
        }

        public void setTxtBody(String txtBody) {
            TxtBody = txtBody;
        }

        public String getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(String expireDate) {
            ExpireDate = expireDate;
        }

        public boolean isVoteType() {
            return VoteType;
        }

        public void setVoteType(boolean voteType) {
            VoteType = voteType;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }
    }
}
