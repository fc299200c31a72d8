/*
 * Holds an anchor's profile and counts for a live room as string fields. Each getter and setter
 * passes its value through unchanged. No field is derived from another, and numeric counts such as
 * follow and like totals stay as text.
 */
package com.fensafen.mingshang.bean.home;

public class LiveUserBean {
    /**
     * Id : 主用户编号,
     * UserId : 用户编号,
     * ShopId : 商铺编号,
     * AppId : 行业编号,
     * AnchorName : 主播名称,
     * HeadUrl : 封面地址,
     * FollowNum : 关注数,
     * LikeSum : 总点赞数,
     * RecordId : 回播编号,
     * RecordLikeSum : 点赞融合数,
     * RecordLiveSum : 在线人数
     */

    private String Id;
    private String UserId;
    private String ShopId;
    private String AppId;
    private String AnchorName;
    private String HeadUrl;
    /**
     * FollowNum, LikeSum and the record counts are strings, so showing them needs no conversion.
     * Adding or comparing them needs parsing, which fails on null or non-numeric text.
     */
    private String FollowNum;
    private String LikeSum;
    /**
     * RecordId ties this user entry to a replay record, the same kind of id that
     * LiveNumberInfoDetails keeps in its own RecordId field.
     */
    private String RecordId;
    private String RecordLikeSum;
    private String RecordLiveSum;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getAnchorName() {
        return AnchorName;
    }

    public void setAnchorName(String anchorName) {
        AnchorName = anchorName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(String followNum) {
        FollowNum = followNum;
    }

    public String getLikeSum() {
        return LikeSum;
    }

    public void setLikeSum(String likeSum) {
        LikeSum = likeSum;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getRecordLikeSum() {
        return RecordLikeSum;
    }

    public void setRecordLikeSum(String recordLikeSum) {
        RecordLikeSum = recordLikeSum;
    }

    public String getRecordLiveSum() {
        return RecordLiveSum;
    }

    public void setRecordLiveSum(String recordLiveSum) {
        RecordLiveSum = recordLiveSum;
    }
}
