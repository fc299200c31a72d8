/*
 * Holds a client's language name and country, as an int id and a name, through plain getters and
 * setters; the id is 0 and the Strings are null until set.
 */
package com.fensafen.mingshang.bean;

public class ClientSettingInfoBean {

    private String LanguageName;
    private int CountryId;
    private String CountryName;

    public String getLanguageName() {
        return LanguageName;
    }

    public void setLanguageName(String LanguageName) {
        this.LanguageName = LanguageName;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }
}
