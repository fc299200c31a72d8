/*
 * Holds the details of one live-stream replay record as plain mutable fields. Each getter and
 * setter stores or returns its value unchanged, with no checks. Counts, times and the record and
 * live ids are kept as strings. State, language and the three location ids are ints, so any of
 * those left unset reads as 0 rather than null. Nothing is derived from another field, and every
 * getter returns exactly what its setter last stored.
 */
package com.fensafen.mingshang.bean.home;

public class LiveNumberInfoDetails {
    /**
     * RecordId : 回播记录编号,
     * LiveId : 直播号编号,
     * Titile : 标题,
     * LikeSum : 点赞总数,
     * LiveSum : 在线人数,
     * BigUrl : 大封面地址,
     * SmallUrl : 小封面地址,
     * BeginDateTime : 开始时间,
     * EndDateTime : 结束时间,
     * State : 状态,
     * AddDateTime : 添加时间,
     * LangId : 语言编号,
     * ColumnsId : 栏目编号,
     * ColumnsName : 栏目名称,
     * AppId : 行业编号,
     * Introduction : 简介,
     * CountryId : 国家编号,
     * ProvinceId : 省份编号,
     * CityId : 城市编号,
     * CountryName : 国家名称,
     * ProvinceName : 省名称,
     * CityIdName : 市名称
     */

    private String RecordId;
    private String LiveId;
    private String Titile;
    /**
     * LikeSum and LiveSum are counts held as strings, so arithmetic on them needs parsing first.
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String LikeSum;
    private String LiveSum;
    private String BigUrl;
    private String SmallUrl;
    /**
     * Begin, end and add times are unparsed strings, so ordering or comparing them needs the
     * caller to parse them in whatever format the source uses.
     */
    private String BeginDateTime;
    private String EndDateTime;
    /**
     * State is a bare int with no named constants here, and an unset state reads as 0, which
     * cannot be told apart from a received 0.
     */
    private int State;
    private String AddDateTime;
    private int LangId;
    private String ColumnsId;
    private String ColumnsName;
    private String AppId;
    private String Introduction;
    /**
     * Location ids are ints here while the matching names are strings. ProductListBean keeps the
     * same ids as strings, so moving values between these beans needs conversion.
     */
    private int CountryId;
    private int ProvinceId;
    private int CityId;
    private String CountryName;
    private String ProvinceName;
    private String CityIdName;

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String liveId) {
        LiveId = liveId;
    }

    /**
     * The accessor pair keeps the Titile spelling, so code reaching this value must call getTitile
     * and setTitile.
     */
    public String getTitile() {
        return Titile;
    }

    public void setTitile(String titile) {
        Titile = titile;
    }

    public String getLikeSum() {
        return LikeSum;
    }

    public void setLikeSum(String likeSum) {
        LikeSum = likeSum;
    }

    public String getLiveSum() {
        return LiveSum;
    }

    public void setLiveSum(String liveSum) {
        LiveSum = liveSum;
    }

    public String getBigUrl() {
        return BigUrl;
    }

    public void setBigUrl(String bigUrl) {
        BigUrl = bigUrl;
    }

    public String getSmallUrl() {
        return SmallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        SmallUrl = smallUrl;
    }

    public String getBeginDateTime() {
        return BeginDateTime;
    }

    public void setBeginDateTime(String beginDateTime) {
        BeginDateTime = beginDateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        AddDateTime = addDateTime;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public String getColumnsId() {
        return ColumnsId;
    }

    public void setColumnsId(String columnsId) {
        ColumnsId = columnsId;
    }

    public String getColumnsName() {
        return ColumnsName;
    }

    public void setColumnsName(String columnsName) {
        ColumnsName = columnsName;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityIdName() {
        return CityIdName;
    }

    public void setCityIdName(String cityIdName) {
        CityIdName = cityIdName;
    }
}
