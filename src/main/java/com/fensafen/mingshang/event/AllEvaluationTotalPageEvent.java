/*
 * Immutable event with the page count of the full review list, set in the constructor.
 */
package com.fensafen.mingshang.event;

/**
 * 全部评价总页数
 */
public class AllEvaluationTotalPageEvent {
    private int totalPage;

    public AllEvaluationTotalPageEvent(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
