/*
 * Holds the current user's profile and activity counters: ids and counts as ints, names, phone and
 * avatar as strings, and two booleans. Every method gets or sets one field with no checks and no
 * derived values. Each getter returns what was last set, or 0, false or null before that.
 */
package com.fensafen.mingshang.bean.me;

public class MyUserInfoBean {

    private int LiveId;//直播ID
    /**
     * IsBM has no accessor with the "is" prefix doubled. Its pair is isBM() and setBM(boolean),
     * which read and write this field.
     */
    private boolean IsBM;
    /**
     * IsManager is an int rather than a boolean, so getIsManager returns whatever int was set.
     * This class defines no meaning for its values.
     */
    private int IsManager;//管理
    private int DynamicNumber;//动态数量
    private int ConcernNumber;//关注数量
    private int PraisePointsNumber;//点赞数量
    private int CommentNumber;//评论数量
    private boolean IsStore;//是否开店
    private String NickName;//用户昵称
    private String UserName;//用户名称
    private String UserAbstract;//摘要
    private String Phone;//手机号
    private String HeadUrl;//头像
    /**
     * Sex is a bare int. No values are mapped to meanings here, and any int is accepted.
     */
    private int Sex;
    /**
     * PhoneCountryId and CountryId are kept separately, and CountryName is not derived from
     * CountryId; setting one leaves the others unchanged.
     */
    private int PhoneCountryId;
    private int CountryId;
    private String CountryName;
    /**
     * These totals are ints, so they hold whole numbers only, up to 2,147,483,647. Assigning a
     * double such as 12.5 needs a cast, which truncates it to 12, and negative values are stored
     * without complaint.
     */
    private int UserTimeTotal;
    private int CurrencyId;
    private int UserConsumptionTotal;
    private int UserNewsTotal;
    private int UserProductTotal;
    private int UserVideoTotal;

    public int getLiveId() {
        return LiveId;
    }

    /**
     * The parameter is the lower-case liveId, so the assignment needs no "this." and still writes
     * the LiveId field.
     */
    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    /**
     * Unlike the isIsX accessors elsewhere in this package, this pair drops the field's "Is" and
     * is named isBM and setBM.
     */
    public boolean isBM() {
        return IsBM;
    }

    public void setBM(boolean BM) {
        IsBM = BM;
    }

    public int getIsManager() {
        return IsManager;
    }

    public void setIsManager(int IsManager) {
        this.IsManager = IsManager;
    }

    public int getDynamicNumber() {
        return DynamicNumber;
    }

    public void setDynamicNumber(int DynamicNumber) {
        this.DynamicNumber = DynamicNumber;
    }

    public int getConcernNumber() {
        return ConcernNumber;
    }

    public void setConcernNumber(int ConcernNumber) {
        this.ConcernNumber = ConcernNumber;
    }

    public int getPraisePointsNumber() {
        return PraisePointsNumber;
    }

    public void setPraisePointsNumber(int PraisePointsNumber) {
        this.PraisePointsNumber = PraisePointsNumber;
    }

    public int getCommentNumber() {
        return CommentNumber;
    }

    public void setCommentNumber(int CommentNumber) {
        this.CommentNumber = CommentNumber;
    }

    /**
     * isStore() and setStore(boolean) also drop the "Is" from IsStore, so code calling them must
     * use these shorter names.
     */
    public boolean isStore() {
        return IsStore;
    }

    public void setStore(boolean Store) {
        IsStore = Store;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String UserAbstract) {
        this.UserAbstract = UserAbstract;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getPhoneCountryId() {
        return PhoneCountryId;
    }

    public void setPhoneCountryId(int PhoneCountryId) {
        this.PhoneCountryId = PhoneCountryId;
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

    public int getUserTimeTotal() {
        return UserTimeTotal;
    }

    public void setUserTimeTotal(int UserTimeTotal) {
        this.UserTimeTotal = UserTimeTotal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public int getUserConsumptionTotal() {
        return UserConsumptionTotal;
    }

    public void setUserConsumptionTotal(int UserConsumptionTotal) {
        this.UserConsumptionTotal = UserConsumptionTotal;
    }

    public int getUserNewsTotal() {
        return UserNewsTotal;
    }

    public void setUserNewsTotal(int UserNewsTotal) {
        this.UserNewsTotal = UserNewsTotal;
    }

    public int getUserProductTotal() {
        return UserProductTotal;
    }

    public void setUserProductTotal(int UserProductTotal) {
        this.UserProductTotal = UserProductTotal;
    }

    public int getUserVideoTotal() {
        return UserVideoTotal;
    }

    public void setUserVideoTotal(int UserVideoTotal) {
        this.UserVideoTotal = UserVideoTotal;
    }
}
