/*
 * Immutable event with a comment id, its new like count and its like state.
 */
package com.fensafen.mingshang.event;

/**
 * 视频广告评论点赞变化
 */
public class VideoAdvUpdateLikeEvent {
    /**
     * isLike has no getter, so receivers can read only id and likeNum.
     */
    private boolean isLike;
    private int id;
    private int likeNum;

    public VideoAdvUpdateLikeEvent(boolean isLike, int id, int likeNum) {
        this.isLike = isLike;
        this.id = id;
        this.likeNum = likeNum;
    }

    public int getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }
}
