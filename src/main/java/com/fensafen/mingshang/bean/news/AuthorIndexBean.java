/*
 * Holds one entry's data as plain mutable state: a numeric id, picture, author, source, title and
 * add-time text, a comment count, a category id and name, and a nested list of file entries. Every
 * getter hands back the stored value and every setter replaces it without checks, so unset
 * references stay null and unset numbers stay zero. AuthorIndexItem groups lists of these objects
 * under a view type for a multi-type list adapter.
 */
package com.fensafen.mingshang.bean.news;

import java.util.List;

public class AuthorIndexBean {
    /**
     * An int here and in FileListBean, while NewsListBean.NewsBean keeps its same-named id as a
     * String, so moving ids between the two types needs a conversion.
     */
    private int NewId;
    private String MainFigure;
    private String Author;
    private String Source;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    private int CommentNum;
    private String Title;
    private String Addtime;
    private int ClassId;
    private String ClassName;
    /**
     * Null until setFileList is called; the getter returns this same list object, so changes made
     * through it alter this bean.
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
     * Pairs an id with one file address; nothing ties its NewId to the outer NewId, so whoever
     * fills the list decides whether they match.
     */
    public static class FileListBean {
        private int NewId;
        private String FileUrl;

        public int getNewId() {
            return NewId;
        }

        public void setNewId(int newId) {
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
