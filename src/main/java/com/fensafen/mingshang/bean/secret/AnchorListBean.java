/*
 * Holds one anchor entry as plain mutable state: profile text, three fees, online and follow
 * flags, and a location given both as ids and as names. Every accessor reads or writes its field
 * directly with no checks. A null string stays null, and an unset int or boolean keeps Java's
 * default of 0 or false.
 */
package com.fensafen.mingshang.bean.secret;

public class AnchorListBean {

    private String Id;
    private String UserId;
    private String AnchorName;
    private String HeadUrl;
    /**
     * Birthday is held as raw text, and nothing here parses or checks its format, so any date
     * arithmetic must parse it first.
     */
    private String Birthday;
    /**
     * Sex is a bare int with no range check, and an unset value reads as 0, the same as an
     * explicit 0.
     */
    private int Sex;
    private String Signature;
    private String SynopsisVoiceFile;
    /**
     * The three fees are ints, so an unset fee reads as 0 rather than null, and a caller cannot
     * tell a missing fee from a zero fee through this class.
     */
    private int MessageFee;
    private int AudioFee;
    private int VideoFee;
    private boolean OnlineStatus;
    private boolean IsFollow;
    /**
     * The id fields and the name fields are stored separately, so CountryName can disagree with
     * CountryId because no setter derives one from the other.
     */
    private String CountryId;
    private String ProvinceId;
    private String CityId;
    private String CountryName;
    private String ProvinceName;
    private String CityIdName;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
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

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public String getSynopsisVoiceFile() {
        return SynopsisVoiceFile;
    }

    public void setSynopsisVoiceFile(String SynopsisVoiceFile) {
        this.SynopsisVoiceFile = SynopsisVoiceFile;
    }

    public int getMessageFee() {
        return MessageFee;
    }

    public void setMessageFee(int MessageFee) {
        this.MessageFee = MessageFee;
    }

    public int getAudioFee() {
        return AudioFee;
    }

    public void setAudioFee(int AudioFee) {
        this.AudioFee = AudioFee;
    }

    public int getVideoFee() {
        return VideoFee;
    }

    public void setVideoFee(int VideoFee) {
        this.VideoFee = VideoFee;
    }

    public boolean isOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(boolean OnlineStatus) {
        this.OnlineStatus = OnlineStatus;
    }

    /**
     * JavaBeans naming puts "is" before the field name, so the field IsFollow gets the doubled
     * name isIsFollow, and renaming the method changes the derived property name.
     */
    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean IsFollow) {
        this.IsFollow = IsFollow;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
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

    /**
     * CityIdName pairs with CityId even though the other two name fields leave out "Id", and the
     * getter and setter keep that spelling.
     */
    public String getCityIdName() {
        return CityIdName;
    }

    public void setCityIdName(String CityIdName) {
        this.CityIdName = CityIdName;
    }
}
