/*
 * Carries one user's record within a shop: account and profile details, identity-document fields,
 * shop name, arrival state and manager role, all as plain Serializable fields. Nothing is
 * validated or derived; each getter returns what its setter last stored.
 */
package com.fensafen.mingshang.bean.seveneleven;

import java.io.Serializable;

/**
 * Java derives this class's serialVersionUID from its structure, so any field change breaks
 * reading instances serialized before it.
 */
public class ShopUserBean implements Serializable{

    /**
     * Id and UserId are separate fields; nothing here relates one to the other.
     */
    private int Id;
    private String Time;
    private int UserId;
    private int ShopId;
    private String UserName;
    private String HeadUrl;
    private String NickName;
    /**
     * Sex and CountryId are bare ints; the class gives no meaning to particular values and accepts
     * any int.
     */
    private int Sex;
    private String Phone;
    private String RealName;
    /**
     * Certificate number and image are kept as plain strings and are serialized along with the
     * rest of the object.
     */
    private String CertificateNo;
    private String CertificateImg;
    private String ShopName;
    private int CountryId;
    /**
     * IsArrive and ArriveName, like IsManager and IsManagerName, are paired but independent
     * fields, so updating one does not update the other.
     */
    private boolean IsArrive;
    private String ArriveName;
    private int IsManager;
    private String IsManagerName;
    /**
     * Time and TimeString are two unrelated strings; neither is parsed from or derived from the
     * other.
     */
    private String TimeString;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = CertificateNo;
    }

    public String getCertificateImg() {
        return CertificateImg;
    }

    public void setCertificateImg(String CertificateImg) {
        this.CertificateImg = CertificateImg;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    /**
     * The is-prefixed getter for the boolean field IsArrive.
     */
    public boolean isIsArrive() {
        return IsArrive;
    }

    public void setIsArrive(boolean IsArrive) {
        this.IsArrive = IsArrive;
    }

    public String getArriveName() {
        return ArriveName;
    }

    public void setArriveName(String ArriveName) {
        this.ArriveName = ArriveName;
    }

    public int getIsManager() {
        return IsManager;
    }

    public void setIsManager(int IsManager) {
        this.IsManager = IsManager;
    }

    public String getIsManagerName() {
        return IsManagerName;
    }

    public void setIsManagerName(String IsManagerName) {
        this.IsManagerName = IsManagerName;
    }

    public String getTimeString() {
        return TimeString;
    }

    /**
     * The parameter's lowercase name lets the assignment target the field without this.
     */
    public void setTimeString(String timeString) {
        TimeString = timeString;
    }
}
