/*
 * Holds one category node: a numeric id, a name, a language id, status and show-on-index flags, a
 * parent id and a sort value. It also holds a list of child nodes of this same type, so one
 * instance can carry a whole nested tree. The accessors only store and return fields, with no
 * checks.
 */
package com.fensafen.mingshang.bean.follow;

import java.util.List;

public class MainClassPageListBean {

    private int MainClassId;
    private String MainClassName;
    private int LangId;
    private boolean Status;
    private int ParentId;
    private int Sort;
    private boolean ShowIndex;
    /**
     * Child nodes can nest to any depth. The list stays null until it is set, and nothing here
     * ties a child's ParentId to the node that holds it.
     */
    private List<MainClassPageListBean> MainClassListDto;

    public int getMainClassId() {
        return MainClassId;
    }

    public void setMainClassId(int mainClassId) {
        MainClassId = mainClassId;
    }

    public String getMainClassName() {
        return MainClassName;
    }

    public void setMainClassName(String mainClassName) {
        MainClassName = mainClassName;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public boolean isShowIndex() {
        return ShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        ShowIndex = showIndex;
    }

    public List<MainClassPageListBean> getMainClassListDto() {
        return MainClassListDto;
    }

    public void setMainClassListDto(List<MainClassPageListBean> mainClassListDto) {
        MainClassListDto = mainClassListDto;
    }
}
