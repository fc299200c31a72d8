/*
 * Bundles four post-state values set together by the constructor and changed one by one through
 * setters; implementing Serializable lets it travel in an Intent or Bundle.
 */
package com.fensafen.mingshang.bean.follow;

import java.io.Serializable;

/**
 * 动态详情返回列表时带回的状态（点赞、点赞数、评论数、是否已删除）
 */
public class DynamicBean implements Serializable {

    private boolean isLike;
    private int likeNum;
    private int commentNum;
    private boolean isDelete;

    public DynamicBean(boolean isLike, int likeNum, int commentNum, boolean isDelete) {
        this.isLike = isLike;
        this.likeNum = likeNum;
        this.commentNum = commentNum;
        this.isDelete = isDelete;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Setters for the two boolean fields drop the is prefix (setLike and setDelete), while their
     * getters keep it.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
