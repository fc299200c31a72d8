/*
 * Describes one sport type entry with id, name, language id and sort value, plus a Selected flag
 * that starts false and changes only through setSelected, so callers can mark a chosen entry on
 * the object itself.
 */
package com.fensafen.mingshang.bean.sport;

public class SportTypeListBean {

    private int SportId;
    private String Name;
    private int LangId;
    private int Sort;

    private boolean Selected;

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public int getSportId() {
        return SportId;
    }

    public void setSportId(int SportId) {
        this.SportId = SportId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }
}
