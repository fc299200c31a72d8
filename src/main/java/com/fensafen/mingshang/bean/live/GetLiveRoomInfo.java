/*
 * Holds the details shown for one live room: ids, title, like and live counts, cover link,
 * language, app and column ids, location ids with their names, the anchor's name and avatar, start
 * time, introduction and a follow flag. Each field sits behind plain accessors with no logic, so
 * values are stored and returned unchanged, and unset fields keep Java defaults. Two accessor
 * pairs read and write the follow flag, and both pairs use the same field.
 */
package com.fensafen.mingshang.bean.live;

public class GetLiveRoomInfo {

    private String RecordId;
    private String LiveId;
    private String Titile;
    /**
     * LikeSum and LiveSum are Strings, so any arithmetic on them needs parsing by the caller.
     */
    private String LikeSum;
    private String LiveSum;
    private String BigUrl;
    private int LangId;
    private String AppId;
    private String ColumnsId;
    /**
     * The location ids are ints here and default to 0, while the session-creation type in this
     * package keeps them as Strings.
     */
    private int CountryId;
    private int ProvinceId;
    private int CityId;
    private String CountryName;
    private String ProvinceName;
    /**
     * CityIdName keeps this spelling in its getter and setter, so renaming it renames the bean
     * property.
     */
    private String CityIdName;
    /**
     * IsFollow is the only field with two accessor pairs, so a write through either setter shows
     * through both getters.
     */
    private boolean IsFollow;
    private String AnchorName;
    private String HeadUrl;
    private String BeginDateTime;
    private String Introduction;


    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }


    public String getBeginDateTime() {
        return BeginDateTime;
    }

    public void setBeginDateTime(String beginDateTime) {
        BeginDateTime = beginDateTime;
    }



    /**
     * Bean introspection reports this pair as a property named follow and the isIsFollow pair as a
     * separate property named isFollow, yet both properties use the one field.
     */
    public boolean isFollow() {
        return IsFollow;
    }

    public void setFollow(boolean follow) {
        IsFollow = follow;
    }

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

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getColumnsId() {
        return ColumnsId;
    }

    public void setColumnsId(String ColumnsId) {
        this.ColumnsId = ColumnsId;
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

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityIdName() {
        return CityIdName;
    }

    public void setCityIdName(String CityIdName) {
        this.CityIdName = CityIdName;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean IsFollow) {
        this.IsFollow = IsFollow;
    }

    public String getAnchorName() {
        return AnchorName;
    }

    public void setAnchorName(String AnchorName) {
        this.AnchorName = AnchorName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }
}
