/*
 * Holds a shop's detail record: identity, logo and name, type, location names, score, category,
 * company fields, contacts, and two double coordinates. Every accessor stores or returns its field
 * as is, and nothing is validated or formatted.
 */
package com.fensafen.mingshang.bean.home;

/**
 * B2C店铺详情
 */
public class B2CShopDetailBean {

    /**
     * ShopId is an int here but a String in B2CProductDetailBean and its StoreBean. Linking a shop
     * detail to a product's store therefore needs a conversion, such as Integer.parseInt on the
     * store's ShopId.
     */
    private int ShopId;
    /**
     * UserId is a String while ShopId is an int, so the two ids are not interchangeable.
     */
    private String UserId;
    private String ShopLogo;
    private String ShopName;
    private int ShopTypeId;
    private String CityName;
    private String ProvinceName;
    private String CountryName;
    /**
     * ShopScore is an int, so it cannot hold a fractional score, whereas StoreBean keeps its
     * ShopScore as a String.
     */
    private int ShopScore;
    private String ClassName;
    private String CompanyName;
    /**
     * RegisteCapital and RegisteTime are plain Strings that are never parsed, so their format is
     * whatever was set.
     */
    private String RegisteCapital;
    private String Address;
    private String Contacts;
    /**
     * ContactPhone is a String, which keeps leading zeros and symbols such as "+" that an int
     * would lose.
     */
    private String ContactPhone;
    private String RegisteTime;
    /**
     * LongGps and LatGps are primitive doubles, so an unset pair reads 0.0 and 0.0, which cannot
     * be told apart from a real value of zero.
     */
    private double LongGps;
    private double LatGps;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String ShopLogo) {
        this.ShopLogo = ShopLogo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public int getShopTypeId() {
        return ShopTypeId;
    }

    public void setShopTypeId(int ShopTypeId) {
        this.ShopTypeId = ShopTypeId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public int getShopScore() {
        return ShopScore;
    }

    public void setShopScore(int ShopScore) {
        this.ShopScore = ShopScore;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getRegisteCapital() {
        return RegisteCapital;
    }

    public void setRegisteCapital(String RegisteCapital) {
        this.RegisteCapital = RegisteCapital;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public String getRegisteTime() {
        return RegisteTime;
    }

    public void setRegisteTime(String RegisteTime) {
        this.RegisteTime = RegisteTime;
    }

    public double getLongGps() {
        return LongGps;
    }

    public void setLongGps(double LongGps) {
        this.LongGps = LongGps;
    }

    public double getLatGps() {
        return LatGps;
    }

    public void setLatGps(double LatGps) {
        this.LatGps = LatGps;
    }
}
