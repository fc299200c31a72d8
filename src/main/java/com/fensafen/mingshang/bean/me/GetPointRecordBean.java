/*
 * Holds one points record linked to a video by its VideoId string, with a title, an int Points
 * value, a time string and a nested UserInfoBean. Each method is a plain getter or setter; nothing
 * is checked or computed, and no points are totalled across records here.
 */
package com.fensafen.mingshang.bean.me;

public class GetPointRecordBean {

    private String Id;
    private int LangId;
    private String UserId;
    private String VideoId;
    private String Title;
    /**
     * Points accepts any int, negative or zero included, and reads 0 when never set.
     */
    private int Points;
    /**
     * This time field is named AddTime with a capital T, so its accessors are getAddTime and
     * setAddTime, unlike the Addtime accessors in the other beans of this package.
     */
    private String AddTime;
    /**
     * UserInfo stays null until set, so code reading getUserInfo().getNickName() must check for
     * null first.
     */
    private UserInfoBean UserInfo;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    /**
     * A separate static nested type from ExchangeRecordBean.UserInfoBean, with identical fields;
     * the two are not interchangeable.
     */
    public static class UserInfoBean {

        private String UserId;
        private String UserName;
        private String NickName;
        private String HeadUrl;
        private int AttentionNum;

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

        public int getAttentionNum() {
            return AttentionNum;
        }

        public void setAttentionNum(int AttentionNum) {
            this.AttentionNum = AttentionNum;
        }
    }
}
