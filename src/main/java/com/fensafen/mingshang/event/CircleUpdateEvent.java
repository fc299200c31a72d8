/*
 * Immutable event with a post id and its new state: deleted flag, comment and like counts, and
 * whether the user liked it.
 */
package com.fensafen.mingshang.event;

/**
 * 朋友圈详情变化（删除、评论数、点赞数、是否点赞），刷新列表
 */
public class CircleUpdateEvent {
    /**
     * The id is a String, so receivers must compare it with equals, not ==.
     */
    private String id;
    private boolean isDelete;
    private int commentNum;
    private int likeNum;
    private boolean isPraise;

    /**
     * Needs all five values, even for a deletion.
     */
    public CircleUpdateEvent(String id, boolean isDelete, int commentNum, int likeNum, boolean isPraise) {
        this.id = id;
        this.isDelete = isDelete;
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.isPraise = isPraise;
    }

    public String getId() {
        return id;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isPraise() {
        return isPraise;
    }
}
