/*
 * Holds one user's profile as plain mutable fields. Each field is read and written through its own
 * getter and setter, with no checks, no derived values and no links between fields. Numeric ids
 * for country, province and city sit beside separate name strings, and nothing here keeps a name
 * in step with its id. Fields that were never set keep Java defaults: 0 for ints, false for
 * booleans and null for strings.
 */
package com.fensafen.mingshang.bean.me;

public class MyUserInfoDataBean {

    /**
     * These ids start at 0 until a setter runs, so a reader cannot tell an id that was never set
     * from an id whose value really is 0.
     */
    private int CountryId;
    private int ProvinceId;
    private int CityId;
    private String UserId;
    private String UserName;
    private String RealName;
    /**
     * Defaults to false, so a bean that was never filled reads as not authenticated.
     */
    private boolean IsAuthentication;
    /**
     * Held as a bare int with no range check, so any value, such as -1 or 7, is stored and
     * returned unchanged.
     */
    private int Sex;
    private String NickName;
    private String HeadUrl;
    private String Phone;
    private String Email;
    private boolean Status;
    /**
     * Kept as text, and nothing here parses it, so its format is whatever the setter was given.
     * The same holds for LastLoginTime.
     */
    private String Addtime;
    private boolean IsModifyAccount;
    private String CertificateNo;
    private String UserAbstract;
    /**
     * Separate from CountryId, so setting one leaves the other as it was.
     */
    private int PhoneCountryId;
    private String VideoUrl;
    private String CompanyLogo;
    private String CompanyName;
    private String CompanyPhone;
    private String CompanyEmail;
    private String LastLoginIp;
    private String LastLoginTime;
    private String CountryName; // 国家
    private String ProvinceName;  // 省
    private String CityName;  // 市

    /**
     * Also a string id, like UserId, and null until set.
     */
    private String LiveId;
    public String getLiveId() {
        return LiveId;
    }
    /**
     * The parameter differs from the field only by letter case, so the bare name on the left is
     * the field. If the parameter were renamed to LiveId, the line would assign the parameter to
     * itself and the field would stay null.
     */
    public void setLiveId(String liveId) {
        LiveId = liveId;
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

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * Here the parameter has exactly the field's name, so the this. prefix is what makes the value
     * reach the field. Without it, the parameter would be assigned to itself.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    /**
     * The getter name has an is prefix, so JavaBeans introspection strips it and reports the
     * property as isAuthentication. The field is IsAuthentication, and the setter is
     * setIsAuthentication.
     */
    public boolean isIsAuthentication() {
        return IsAuthentication;
    }

    public void setIsAuthentication(boolean IsAuthentication) {
        this.IsAuthentication = IsAuthentication;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    /**
     * Follows the same isIs naming pattern as isIsAuthentication, so introspection reports the
     * property as isModifyAccount.
     */
    public boolean isIsModifyAccount() {
        return IsModifyAccount;
    }

    public void setIsModifyAccount(boolean IsModifyAccount) {
        this.IsModifyAccount = IsModifyAccount;
    }

    /**
     * Returns 0 when the bean was built without a country id, and it never falls back to
     * CountryName.
     */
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

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = CertificateNo;
    }

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String UserAbstract) {
        this.UserAbstract = UserAbstract;
    }

    /**
     * Returns PhoneCountryId on its own. It is not derived from CountryId and not checked against
     * it.
     */
    public int getPhoneCountryId() {
        return PhoneCountryId;
    }

    public void setPhoneCountryId(int PhoneCountryId) {
        this.PhoneCountryId = PhoneCountryId;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String CompanyLogo) {
        this.CompanyLogo = CompanyLogo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public void setCompanyPhone(String CompanyPhone) {
        this.CompanyPhone = CompanyPhone;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public void setCompanyEmail(String CompanyEmail) {
        this.CompanyEmail = CompanyEmail;
    }

    public String getLastLoginIp() {
        return LastLoginIp;
    }

    public void setLastLoginIp(String LastLoginIp) {
        this.LastLoginIp = LastLoginIp;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }
}
