/*
 * Describes one video category by id, name, language id, sort value and two flags, Status and
 * ShowIndex. Each field has a matching getter and setter with no checks; the flags read false and
 * the ints 0 until set.
 */
package com.fensafen.mingshang.bean.videoad;

public class VideoAdClassBean {

    private int CategoryId;
    private String CategoryName;
    private int LangId;
    private boolean Status;
    private boolean ShowIndex;
    private int Sort;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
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

    /**
     * ShowIndex is kept apart from Status, so an entry can have one flag true and the other false;
     * nothing here ties the two together.
     */
    public boolean isShowIndex() {
        return ShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        ShowIndex = showIndex;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
