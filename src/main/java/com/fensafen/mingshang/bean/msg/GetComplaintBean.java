/*
 * Holds one complaint category as four plain fields: int ClassId and LangId, the ClassName label,
 * and an AddTime kept as an unparsed string. Field names copy the sample's keys, and the accessors
 * only read or write them with no checks.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 投诉类型
 */

public class GetComplaintBean {


    /**
     * ClassId : 0
     * ClassName : string
     * LangId : 0
     * AddTime : string
     */

    private int ClassId;
    private String ClassName;
    private int LangId;
    private String AddTime;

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

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
