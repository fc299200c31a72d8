/*
 * Represents one main category entry, with its id, name, language and two on/off flags, through
 * plain getters and setters that store values unchanged and check nothing. The id and language are
 * ints, so either one left unset reads as 0.
 */
package com.fensafen.mingshang.bean.home;

public class MainClassListBean {
    /**
     * MainClassId : 分类编号,
     * MainClassName : 分类名称,
     * LangId : 语言编号,
     * Status : 是否启用,
     * ShowIndex : 是否推荐分类
     */

    private int MainClassId;
    private String MainClassName;
    private int LangId;
    /**
     * Both flags are primitive booleans, so a value never set reads as false. Their getters use
     * the is prefix, giving isStatus and isShowIndex.
     */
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
