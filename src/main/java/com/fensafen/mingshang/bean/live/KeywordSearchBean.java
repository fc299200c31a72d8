/*
 * Holds one live record returned for a keyword match: ids, title, like and live counts, cover
 * links, begin, end and add times, a state code, language, column and app ids, introduction,
 * location ids and a shop id. Every field is a private value behind a plain getter and setter,
 * with no checks or conversion. Its field names match those of the serializable live record type
 * in this package. LangId and the three location ids are ints here, where that type keeps them as
 * Strings, and this class is not Serializable.
 */
package com.fensafen.mingshang.bean.live;

public class KeywordSearchBean {

    private String RecordId;
    private String LiveId;
    private String Titile;
    /**
     * LikeSum and LiveSum are Strings, so a caller that sorts or sums them must parse them first;
     * compared as text, "10" sorts before "9".
     */
    private String LikeSum;
    private String LiveSum;
    private String BigUrl;
    private String SmallUrl;
    /**
     * Begin, end and add times are kept as unparsed Strings, so format and ordering are left to
     * callers.
     */
    private String BeginDateTime;
    private String EndDateTime;
    /**
     * State is an int code with no named values here. When unset it reads 0, which cannot be told
     * apart from a real 0.
     */
    private int State;
    private String AddDateTime;
    /**
     * LangId and the location ids default to 0 when absent, whereas the String form in the live
     * record type stays null.
     */
    private int LangId;
    private String ColumnsId;
    private String AppId;
    private String Introduction;
    private int CountryId;
    private int ProvinceId;
    private int CityId;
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
