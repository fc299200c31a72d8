/*
 * Holds one list entry: a String id, picture, author, source, comment count, title, add time, and
 * category id and name, each with a plain getter and setter. It matches NewsListBean.NewsBean
 * field for field except that it has no file list.
 */
package com.fensafen.mingshang.bean.news;

public class FollowNewsListBean {

    /**
     * Kept as a String, unlike the int NewId in AuthorIndexBean, so code copying ids between the
     * two types must convert them.
     */
    private String NewId;
    private String MainFigure;
    private String Author;
    private String Source;
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from a real count of
     * zero.
     */
    private int CommentNum;
    private String Title;
    /**
     * Plain text; nothing here parses or formats the time.
     */
    private String Addtime;
    private int ClassId;
    private String ClassName;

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
}
