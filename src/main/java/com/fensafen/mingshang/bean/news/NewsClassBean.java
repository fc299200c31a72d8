/*
 * Holds a category's id, parent id and name, plus a local selected flag, all as plain fields with
 * getters and setters.
 */
package com.fensafen.mingshang.bean.news;

/**
 * @Desc:闻栏目切换
 */

public class NewsClassBean {

    private int ClassId;
    /**
     * An int, so an unset value reads as 0, which the class does not tell apart from a real id of
     * 0.
     */
    private int ParentId;
    private String ClassName;

    /**
     * Starts false and changes only through setSelected; setting it on one object does not clear
     * it on any other.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
