/*
 * Holds one live list item: ids, a title, two counts, two image URLs, begin, end and added times,
 * a state, a language id, place ids, a column id, an app id, an introduction and a shop id. Every
 * accessor stores and returns its field unchanged; nothing parses the time strings or checks that
 * the end comes after the begin. Unset strings read null and unset ints read 0.
 */
package com.fensafen.mingshang.bean.home;

public class LiveDynamicListBean {

    private String RecordId;
    private String LiveId;
    /**
     * The field and both accessors are spelled Titile; renaming the field means editing both
     * accessors, or they stop compiling, and callers of getTitile and setTitile must change too.
     */
    private String Titile;
    /**
     * LikeSum and LiveSum are strings, so "99" and "100" compare by text with "100" first; parse
     * before comparing or summing.
     */
    private String LikeSum;
    private String LiveSum;
    private String BigUrl;
    private String SmallUrl;
    /**
     * Begin, end and added times are raw strings; text comparison is not guaranteed to follow time
     * order, so parse them before ordering or measuring a duration.
     */
    private String BeginDateTime;
    private String EndDateTime;
    /**
     * State is an int with no named values in this class; unset reads 0, the same as an explicit
     * 0.
     */
    private int State;
    private String AddDateTime;
    /**
     * LangId is an int while ColumnsId and AppId are strings, so ids from these fields need
     * different handling when compared or passed on.
     */
    private int LangId;
    private String ColumnsId;
    private String AppId;
    private String Introduction;
    /**
     * Country, province and city ids are separate ints, each 0 when unset; nothing here checks
     * that the three belong together.
     */
    private int CountryId;
    private int ProvinceId;
    private int CityId;
    /**
     * ShopId is a String, matching the ShopId in the profile and follow beans, so values can be
     * compared with equals directly.
     */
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

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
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

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }
}
