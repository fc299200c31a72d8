/*
 * Mutable event filled with setters after each level is picked, then sent with province, city and
 * area ids and names. Province and city ids are ints; the area id is a String.
 */
package com.fensafen.mingshang.event;

/**
 * 省市区选择完成，向上一页面传递数据
 * 没有市时只有省
 */
public class SelectProvinceCityAreaEvent {
    private int provinceId;
    private String provinceName;
    /**
     * With no city, cityId stays 0 and cityName stays null, so receivers should check these before
     * using them.
     */
    private int cityId;
    private String cityName;
    /**
     * Unlike the other ids this is a String, so compare it with equals, not ==.
     */
    private String areaId;
    private String areaName;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
