/*
 * Gathers an anchor's profile into one object: identity and display name, avatar, location,
 * personal details, intro media, counters, fees, status flags, follow state and a list of image
 * entries. Values go in and out through one getter and one setter per field, with no conversion.
 * The mixed types therefore fall to callers: FansNum, CharmNum and DynamicNum are strings, while
 * the three fees are ints. Unset strings and the image list read as null, ints as 0 and flags as
 * false.
 */
package com.fensafen.mingshang.bean.secret;

import java.util.List;

public class AnchorDetailsBean {

    private String Id;
    private String UserId;
    private String UserName;
    private String AnchorName;
    private String HeadUrl;
    private String Birthday;
    /**
     * Each place is stored twice, as an id and as a name, and separate setters change each one.
     * Updating one without the other leaves them out of step.
     */
    private String CountryId;
    private String CountryName;
    private String ProvinceId;
    private String ProvinceName;
    private String CityId;
    /**
     * Unlike CountryName and ProvinceName, this field is called CityIdName, and its getter and
     * setter keep that spelling.
     */
    private String CityIdName;
    /**
     * Sex is a bare int with no constants defined here, and it reads 0 when never set.
     */
    private int Sex;
    private String Signature;
    /**
     * SynopsisImgFiles is a single string, so any splitting into several files happens outside
     * this class.
     */
    private String SynopsisImgFiles;
    private String SynopsisVoiceFile;
    /**
     * These counters are strings, not numbers, so arithmetic or sorting on them needs parsing and
     * a null check first.
     */
    private String FansNum;
    private String CharmNum;
    /**
     * The three fees are ints, unlike the string counters above, and each starts at 0 when absent.
     */
    private int MessageFee;
    private int AudioFee;
    private int VideoFee;
    /**
     * SettleRatio is a string, so computing with it needs parsing.
     */
    private String SettleRatio;
    private boolean AccountStatus;
    private boolean OnlineStatus;
    private String Addtime;
    private boolean IsPerfect;
    private boolean IsUpdateCost;
    private String UpdateDateTime;
    /**
     * DynamicNum is a string like FansNum, not an int.
     */
    private String DynamicNum;

    /**
     * Defaults to false, so an anchor whose follow state was never set reads as not followed.
     */
    private boolean IsFollow;
    private List<ImageListBean> ImageList;

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        // The parameter isFollow differs from the field only in case, which lets the bare IsFollow
        // on the left name the field. The same holds for the other setters here that take
        // lower-case parameters.
        IsFollow = isFollow;
    }

    public String getDynamicNum() {
        return DynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        DynamicNum = dynamicNum;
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

    public boolean isIsUpdateCost() {
        return IsUpdateCost;
    }

    public void setIsUpdateCost(boolean isUpdateCost) {
        IsUpdateCost = isUpdateCost;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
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

    public String getSynopsisImgFiles() {
        return SynopsisImgFiles;
    }

    public void setSynopsisImgFiles(String SynopsisImgFiles) {
        this.SynopsisImgFiles = SynopsisImgFiles;
    }

    public String getSynopsisVoiceFile() {
        return SynopsisVoiceFile;
    }

    public void setSynopsisVoiceFile(String SynopsisVoiceFile) {
        this.SynopsisVoiceFile = SynopsisVoiceFile;
    }

    public String getFansNum() {
        return FansNum;
    }

    public void setFansNum(String FansNum) {
        this.FansNum = FansNum;
    }

    public String getCharmNum() {
        return CharmNum;
    }

    public void setCharmNum(String CharmNum) {
        this.CharmNum = CharmNum;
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

    public String getSettleRatio() {
        return SettleRatio;
    }

    public void setSettleRatio(String SettleRatio) {
        this.SettleRatio = SettleRatio;
    }

    public boolean isIsPerfect() {
        return IsPerfect;
    }

    public void setIsPerfect(boolean isPerfect) {
        IsPerfect = isPerfect;
    }

    public boolean isAccountStatus() {
        return AccountStatus;
    }

    public void setAccountStatus(boolean AccountStatus) {
        this.AccountStatus = AccountStatus;
    }

    public boolean isOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(boolean OnlineStatus) {
        this.OnlineStatus = OnlineStatus;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public List<ImageListBean> getImageList() {
        return ImageList;
    }

    public void setImageList(List<ImageListBean> ImageList) {
        this.ImageList = ImageList;
    }

    /**
     * Each image entry pairs an int CircleType with the address of a first image. The class itself
     * does not tie CircleType to any set of values.
     */
    public static class ImageListBean {
        private int CircleType;
        private String FirstImgUrl;

        public String getFirstImgUrl() {
            return FirstImgUrl;
        }

        public void setFirstImgUrl(String firstImgUrl) {
            FirstImgUrl = firstImgUrl;
        }

        public int getCircleType() {
            return CircleType;
        }

        public void setCircleType(int CircleType) {
            this.CircleType = CircleType;
        }
    }
}
