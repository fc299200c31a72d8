/*
 * Holds an area id, name and FirstName for an indexed list by extending the IndexBar library's
 * pinyin bean.
 */
package com.fensafen.mingshang.bean.home;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class AreaListBean extends BaseIndexPinyinBean {

    private int AreaId;
    private String AreaName;
    private String FirstName;

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int AreaId) {
        this.AreaId = AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    /**
     * The base class takes its index text from getTarget. Because this returns AreaName, FirstName
     * plays no part in indexing, and a null AreaName gives a null target.
     */
    @Override
    public String getTarget() {
        return getAreaName();
    }
}
