/*
 * Holds a user's profile details (names, head image URL, abstract text, a video URL and an int Sex
 * value), all passed through the accessors unchanged.
 */
package com.fensafen.mingshang.bean.circle;

public class GetDetailByUserIdBean {
    private String UserName;
    /**
     * Sex is a primitive int, so it reads 0 when never set. This class neither defines what the
     * numbers mean nor limits their range.
     */
    private int Sex;
    private String NickName;
    private String HeadUrl;
    private String UserAbstract;
    private String VideoUrl;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getUserAbstract() {
        return UserAbstract;
    }

    public void setUserAbstract(String userAbstract) {
        UserAbstract = userAbstract;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
