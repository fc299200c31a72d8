/*
 * Holds one live record: ids, title, like and live counts, cover links, begin, end and add times,
 * a state code, language, column and app ids, introduction, location ids and a shop id. Every
 * field except State is a String behind a plain getter and setter with no logic. The class
 * implements Serializable, so an instance can be written out whole with standard Java
 * serialization and read back with the same field values.
 */
package com.fensafen.mingshang.bean.live;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping members changes that value, and records serialized earlier then fail to read back.
 */
public class LiveRecordBean implements Serializable{

    private String RecordId;
    private String LiveId;
    private String Titile;
    private String LikeSum;
    private String LiveSum;
    private String BigUrl;
    private String SmallUrl;
    /**
     * The times are unparsed Strings, so this class enforces no ordering between begin and end.
     */
    private String BeginDateTime;
    private String EndDateTime;
    /**
     * State is the only int field and defaults to 0 when never set.
     */
    private int State;
    private String AddDateTime;
    /**
     * LangId and the location ids are Strings here, while the keyword search type keeps them as
     * ints. Moving data between the two types needs parsing, and that parsing fails on null or
     * non-numeric text.
     */
    private String LangId;
    private String ColumnsId;
    private String AppId;
    private String Introduction;
    private String CountryId;
    private String ProvinceId;
    private String CityId;
    private String ShopId;

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String RecordId) {
        this.RecordId = RecordId;
    }

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String LiveId) {
        this.LiveId = LiveId;
    }

    public String getTitile() {
        return Titile;
    }

    public void setTitile(String Titile) {
        this.Titile = Titile;
    }

    public String getLikeSum() {
        return LikeSum;
    }

    public void setLikeSum(String LikeSum) {
        this.LikeSum = LikeSum;
    }

    public String getLiveSum() {
        return LiveSum;
    }

    public void setLiveSum(String LiveSum) {
        this.LiveSum = LiveSum;
    }

    public String getBigUrl() {
        return BigUrl;
    }

    public void setBigUrl(String BigUrl) {
        this.BigUrl = BigUrl;
    }

    public String getSmallUrl() {
        return SmallUrl;
    }

    public void setSmallUrl(String SmallUrl) {
        this.SmallUrl = SmallUrl;
    }

    public String getBeginDateTime() {
        return BeginDateTime;
    }

    public void setBeginDateTime(String BeginDateTime) {
        this.BeginDateTime = BeginDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    public String getLangId() {
        return LangId;
    }

    public void setLangId(String LangId) {
        this.LangId = LangId;
    }

    public String getColumnsId() {
        return ColumnsId;
    }

    public void setColumnsId(String ColumnsId) {
        this.ColumnsId = ColumnsId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }
}
