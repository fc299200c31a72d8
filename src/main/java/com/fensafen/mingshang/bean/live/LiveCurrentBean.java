/*
 * Holds the current state of a live room: record and room ids, online and like counts, ranking,
 * title and two cover links. All of them are Strings behind plain accessors with no logic, so
 * unset values stay null.
 */
package com.fensafen.mingshang.bean.live;

public class LiveCurrentBean {

    private String RecordId;
    private String RoomId;
    /**
     * The counts and Ranking are Strings, so numeric comparison needs parsing; compared as text,
     * "10" orders before "9".
     */
    private String OnlineNum;
    private String LikeNum;
    private String Ranking;
    private String BigUrl;
    /**
     * Titile keeps this spelling in its accessors, which fixes the bean property name.
     */
    private String Titile;
    private String SmallUrl;

    public String getBigUrl() {
        return BigUrl;
    }

    public void setBigUrl(String bigUrl) {
        BigUrl = bigUrl;
    }

    public String getRanking() {
        return Ranking;
    }

    public void setRanking(String ranking) {
        Ranking = ranking;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getOnlineNum() {
        return OnlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        OnlineNum = onlineNum;
    }

    public String getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(String likeNum) {
        LikeNum = likeNum;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getTitile() {
        return Titile;
    }

    public void setTitile(String titile) {
        Titile = titile;
    }

    public String getSmallUrl() {
        return SmallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        SmallUrl = smallUrl;
    }
}
