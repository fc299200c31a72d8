/*
 * Groups a search result into a single vote header and a list of news entries, and each news entry
 * can carry its own list of files. The nested types are filled field by field through setters and
 * read back through getters with no checks, so an absent part stays null and a missing number
 * reads as 0. Data is reached from SearchNewsBean down through getNews and then each NewsBean's
 * getFileList. SearchNewsItem wraps a list of these NewsBean objects for display.
 */
package com.fensafen.mingshang.bean.news;

import java.util.List;

public class SearchNewsBean {

    /**
     * Only one vote header is kept, unlike News, which is a list. Callers reading getVoteInfo must
     * handle null when none was set.
     */
    private VoteInfoBean VoteInfo;
    private List<NewsBean> News;

    public VoteInfoBean getVoteInfo() {
        return VoteInfo;
    }

    /**
     * The parameter name differs from the field only by case, so the bare VoteInfo on the left is
     * the field. The same pattern holds in setNews and in the NewsBean setters that take
     * lower-case parameters.
     */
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
     * Shares most fields with NewsVoteResultBean but has ClassName instead of CountSum,
     * IsAllowVote and an option list. It can therefore describe a vote without its choices or
     * tallies.
     */
    public static class VoteInfoBean {

        private int Id;
        private String UserId;
        private int ClassId;
        private String ImgUrl;
        private String Title;
        private String TxtBody;
        private String ExpireDate;
        private boolean VoteType;
        private String AddTime;
        private String ClassName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTxtBody() {
            return TxtBody;
        }

        public void setTxtBody(String TxtBody) {
            this.TxtBody = TxtBody;
        }

        public String getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(String ExpireDate) {
            this.ExpireDate = ExpireDate;
        }

        public boolean isVoteType() {
            return VoteType;
        }

        public void setVoteType(boolean VoteType) {
            this.VoteType = VoteType;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }
    }

    public static class NewsBean {

        /**
         * NewId keys this entry. Each FileListBean also stores a NewId, and nothing here checks
         * that the two match.
         */
        private int NewId;
        private int ClassId;
        private String ClassName;
        private String Title;
        /**
         * Spelled Addtime with a lower-case t, unlike AddTime in VoteInfoBean, so code copying
         * between the two has to map the names by hand.
         */
        private String Addtime;
        /**
         * CommentNum starts at 0, so an unset value cannot be told apart from a real zero.
         */
        private int CommentNum;
        private String MainFigure;
        private String Source;
        private String Author;
        /**
         * The getter returns this list itself, not a copy. It is null until setFileList runs, so
         * callers should test it before iterating.
         */
        private List<FileListBean> FileList;

        public int getNewId() {
            return NewId;
        }

        public void setNewId(int newId) {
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

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(List<FileListBean> FileList) {
            this.FileList = FileList;
        }

        /**
         * Links one file address to a news entry through its own copy of NewId. FileUrl is kept as
         * a raw string with no format check.
         */
        public static class FileListBean {

            private int NewId;
            private String FileUrl;

            public int getNewId() {
                return NewId;
            }

            public void setNewId(int NewId) {
                this.NewId = NewId;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }
        }
    }
}
