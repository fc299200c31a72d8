/*
 * Holds the full state of one item's detail view: id, user id, author and source, title, subtitle
 * and text body, a keyword string and keyword list, counts of comments, praises, shares and card
 * followers, the current user's follow, praise and collection flags, one advert entry, and two
 * lists of related entries. The outer class and all three nested classes implement Serializable,
 * so an instance can be written as a whole object graph, for example into an Android Intent extra.
 * Getters and setters are plain field access with no validation, so unset references stay null.
 */
package com.fensafen.mingshang.bean.news;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc:资讯详情
 */

public class NewsDetailsBean implements Serializable {

    /**
     * Kept as plain text; nothing in this class parses or compares the time.
     */
    private String Addtime;
    /**
     * A String here, while both related-entry types use an int NewId, so copying an id from a
     * related entry into this field needs a conversion.
     */
    private String NewId;
    private String UserId;
    private String MainFigure;
    private String Author;
    private String Source;
    /**
     * CommentNum, PraiseNum and ShareNum are primitive ints that start at 0; no setter here
     * changes one count when another field changes.
     */
    private int CommentNum;
    private int PraiseNum;
    private int ShareNum;
    /**
     * KeyWord and KeyWordArray are stored separately; the class derives neither from the other, so
     * they can disagree if only one is set.
     */
    private String KeyWord;
    private String Title;
    private String Subtitle;
    private String TxtContent;
    /**
     * The three flags start false; since each field name starts with Is, their getters are
     * isIsFollow, isIsPraise and isIsCollection.
     */
    private boolean IsFollow;
    private boolean IsPraise;
    private boolean IsCollection;
    /**
     * Independent of IsFollow: setIsFollow leaves this count unchanged, so code that flips the
     * flag must update the count itself.
     */
    private int CardFollowNum;
    private String CardIcon;
    /**
     * Null until setAdvInfo is called; its type is serializable as well, so the advert travels
     * with the rest of the object.
     */
    private AdvInfoBean AdvInfo;
    /**
     * The field types are List, an interface, so serialization only succeeds when the list objects
     * actually assigned are themselves serializable, as ArrayList is.
     */
    private List<RelevantNewListBean> RelevantNewList;
    /**
     * Uses a separate nested type with the same fields as RelevantNewList, so a list of one type
     * cannot be assigned to the other field.
     */
    private List<AuthorRelevantNewListBean> AuthorRelevantNewList;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<String> KeyWordArray;

    public String getNewId() {
        return NewId;
    }

    public void setNewId(String newId) {
        NewId = newId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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

    public String getCardIcon() {
        return CardIcon;
    }

    public void setCardIcon(String cardIcon) {
        CardIcon = cardIcon;
    }

    public int getCardFollowNum() {
        return CardFollowNum;
    }

    public void setCardFollowNum(int cardFollowNum) {
        CardFollowNum = cardFollowNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public String getMainFigure() {
        return MainFigure;
    }

    public void setMainFigure(String mainFigure) {
        MainFigure = mainFigure;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        PraiseNum = praiseNum;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int shareNum) {
        ShareNum = shareNum;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public void setSubtitle(String subtitle) {
        Subtitle = subtitle;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String txtContent) {
        TxtContent = txtContent;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }

    public boolean isIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(boolean isPraise) {
        IsPraise = isPraise;
    }

    public boolean isIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(boolean isCollection) {
        IsCollection = isCollection;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public AdvInfoBean getAdvInfo() {
        return AdvInfo;
    }

    public void setAdvInfo(AdvInfoBean advInfo) {
        AdvInfo = advInfo;
    }

    public List<RelevantNewListBean> getRelevantNewList() {
        return RelevantNewList;
    }

    public void setRelevantNewList(List<RelevantNewListBean> relevantNewList) {
        RelevantNewList = relevantNewList;
    }

    public List<AuthorRelevantNewListBean> getAuthorRelevantNewList() {
        return AuthorRelevantNewList;
    }

    public void setAuthorRelevantNewList(List<AuthorRelevantNewListBean> authorRelevantNewList) {
        AuthorRelevantNewList = authorRelevantNewList;
    }

    public List<String> getKeyWordArray() {
        return KeyWordArray;
    }

    public void setKeyWordArray(List<String> keyWordArray) {
        KeyWordArray = keyWordArray;
    }

    /**
     * Holds one advert's id, name, icon address and two link addresses, an app link and a web
     * link; both are stored side by side and nothing here chooses between them.
     */
    public static class AdvInfoBean implements Serializable{

        /**
         * A primitive int, so an advert whose id was never set reads as 0.
         */
        private int Id;
        private String Name;
        private String IconURL;
        private String AppUrl;
        private String HtmlUrl;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String iconURL) {
            IconURL = iconURL;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String appUrl) {
            AppUrl = appUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            HtmlUrl = htmlUrl;
        }
    }

    /**
     * One related entry, with the same field set as AuthorRelevantNewListBean plus nothing more,
     * but a distinct class, so values must be copied field by field to move between them.
     */
    public static class RelevantNewListBean implements Serializable{

        /**
         * An int, unlike the outer class's String NewId.
         */
        private int NewId;
        private String MainFigure;
        private String Author;
        private String Source;
        private int CommentNum;
        private String Title;
        private String Addtime;
        private int ClassId;
        private String ClassName;
        /**
         * Both flags start false; following the field names, their getters are isIsPush and
         * isIsth.
         */
        private boolean IsPush;
        private boolean Isth;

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

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public boolean isIsPush() {
            return IsPush;
        }

        public void setIsPush(boolean isPush) {
            IsPush = isPush;
        }

        public boolean isIsth() {
            return Isth;
        }

        public void setIsth(boolean isth) {
            Isth = isth;
        }
    }

    /**
     * Same fields, types and accessors as RelevantNewListBean but a separate type, so code
     * handling both lists must treat each type on its own or map between them.
     */
    public static class AuthorRelevantNewListBean implements Serializable {

        private int NewId;
        private String MainFigure;
        private String Author;
        private String Source;
        private int CommentNum;
        private String Title;
        private String Addtime;
        private int ClassId;
        private String ClassName;
        /**
         * Plain flags with no logic; they start false, and setting one leaves the other unchanged.
         */
        private boolean IsPush;
        private boolean Isth;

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

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public boolean isIsPush() {
            return IsPush;
        }

        public void setIsPush(boolean isPush) {
            IsPush = isPush;
        }

        public boolean isIsth() {
            return Isth;
        }

        public void setIsth(boolean isth) {
            Isth = isth;
        }
    }
}
