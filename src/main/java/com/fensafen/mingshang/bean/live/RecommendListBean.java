/*
 * Holds one recommended live-room entry as plain string properties. Each property is read and
 * written through a matching getter and setter that do no checks or conversion. Every field starts
 * null until its setter runs.
 */
package com.fensafen.mingshang.bean.live;

/**
 * 推荐直播间列表
 */

public class RecommendListBean {


    /**
     * Ranking : 230021313
     * RoomId : 336558a15e51480f83c08f8af815f9cf
     * OnlineNum : 123456
     * LikeNum : 118
     * RecordId : 2fa5bafadbf8403c84d4a97813efdb95
     * Titile : 2312321
     */

    private String Ranking;
    /**
     * Ranking, counts and ids are all kept as text. A caller that sorts by rank or adds up counts
     * must parse them first and handle null or non-numeric values itself.
     */
    private String RoomId;
    private String OnlineNum;
    private String LikeNum;
    private String RecordId;
    private String Titile;
    /**
     * SmallUrl has no key in the sample above, so it stays null unless something calls its setter.
     */
    private String SmallUrl;

    public String getRanking() {
        return Ranking;
    }

    public void setRanking(String Ranking) {
        this.Ranking = Ranking;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String RoomId) {
        this.RoomId = RoomId;
    }

    public String getOnlineNum() {
        return OnlineNum;
    }

    public void setOnlineNum(String OnlineNum) {
        this.OnlineNum = OnlineNum;
    }

    public String getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(String LikeNum) {
        this.LikeNum = LikeNum;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String RecordId) {
        this.RecordId = RecordId;
    }

    /**
     * The property keeps the spelling Titile in the field, getter and setter alike, so any code
     * that matches by name must use that exact spelling.
     */
    public String getTitile() {
        return Titile;
    }

    public void setTitile(String Titile) {
        this.Titile = Titile;
    }

    public String getSmallUrl() {
        return SmallUrl;
    }

    public void setSmallUrl(String SmallUrl) {
        this.SmallUrl = SmallUrl;
    }
}
