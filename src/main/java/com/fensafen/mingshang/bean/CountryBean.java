/*
 * Describes one country for an indexed list: it extends the index library's pinyin base class,
 * adds a country id, names, code, image links and an area id, and overrides getTarget so the base
 * class works from FirstName. Implementing Serializable allows Java serialization of instances.
 * Every other method reads or writes one field directly.
 */
package com.fensafen.mingshang.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

// 国家
public class CountryBean extends BaseIndexPinyinBean implements Serializable {

    /**
     * CountryId is an int here, while TicketListBean stores CountryId as a String, so matching the
     * two needs a conversion.
     */
    private int CountryId;
    private String CountryName;
    private String AliasName;
    private String FirstName;
    private String CountryCode;
    private String CountryUrl;
    private String CountryDisplayMap;
    private int CountryAreaId;

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getAliasName() {
        return AliasName;
    }

    public void setAliasName(String aliasName) {
        AliasName = aliasName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getCountryUrl() {
        return CountryUrl;
    }

    public void setCountryUrl(String countryUrl) {
        CountryUrl = countryUrl;
    }

    public String getCountryDisplayMap() {
        return CountryDisplayMap;
    }

    public void setCountryDisplayMap(String countryDisplayMap) {
        CountryDisplayMap = countryDisplayMap;
    }

    public int getCountryAreaId() {
        return CountryAreaId;
    }

    public void setCountryAreaId(int countryAreaId) {
        CountryAreaId = countryAreaId;
    }

    /**
     * Supplies the base class its target text from FirstName, not from CountryName or AliasName;
     * if FirstName was never set, the target is null.
     */
    @Override
    public String getTarget() {
        return getFirstName();
    }
}
