/*
 * Holds one address book entry: consignee, phone, street address, a code, an add time, a default
 * flag, and the region at four levels (country, province, city and area), each as a name plus an
 * id. Every accessor reads or writes its field with no validation. Unset strings stay null and the
 * flag stays false.
 */
package com.fensafen.mingshang.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields. Changing the fields
 * makes instances serialized before the change unreadable.
 */
public class AddressBookListBean implements Serializable {

    private String ID;
    private String CountryName;
    /**
     * Region ids here are strings, unlike the int AreaId in AreaListBean. Matching the two needs a
     * conversion, for example String.valueOf(areaId).equals(getAreaId()).
     */
    private String CountryId;
    private String ProvinceName;
    private String ProvinceId;
    private String CityName;
    private String CityId;
    private String AreaName;
    private String AreaId;
    private String Consignee;
    private String Address;
    private String Phone;
    private String Code;
    private boolean IsDefault;
    private String Addtime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * The accessor pair for IsDefault is named isDefault and setDefault, so under JavaBeans naming
     * the property is default, not isDefault. Code that looks the property up by name must use
     * default.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }
}
