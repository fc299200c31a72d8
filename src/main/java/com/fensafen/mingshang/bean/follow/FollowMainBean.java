/*
 * Holds one category record: an int MainClassId, its name, an int LangId and two flags.
 * MainClassId has the same name and type as the field on FollowChildBean and the star beans, so
 * entries can be matched by comparing the ints. Unset ids read 0 and unset flags read false.
 */
package com.fensafen.mingshang.bean.follow;

public class FollowMainBean {

    private int MainClassId;
    private String MainClassName;
    private int LangId;
    private boolean Status;
    private boolean ShowIndex;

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

    public boolean isShowIndex() {
        return ShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        ShowIndex = showIndex;
    }
}
