/*
 * Immutable event with the page count of the reviews that have pictures, set once.
 */
package com.fensafen.mingshang.event;

/**
 * 有图评价总页数
 */
public class PictureEvaluationTotalPageEvent {
    private int totalPage;

    public PictureEvaluationTotalPageEvent(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
