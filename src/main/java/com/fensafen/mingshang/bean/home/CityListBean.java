/*
 * Describes one city (id, name, first name) as an entry for the pinyin index base class from the
 * IndexBar library.
 */
package com.fensafen.mingshang.bean.home;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CityListBean extends BaseIndexPinyinBean {

    private int CityId;
    private String CityName;
    private String FirstName;

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    /**
     * The base class takes its target text from this override, so the city name, not FirstName, is
     * what it works from, and a null CityName gives a null target.
     */
    @Override
    public String getTarget() {
        return getCityName();
    }
}
