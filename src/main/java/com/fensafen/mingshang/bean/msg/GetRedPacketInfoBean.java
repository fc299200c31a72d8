/*
 * Holds summary figures for red packets: totals received and issued, each as an int count plus an
 * amount kept as a string, and an int IsOptimum. Amounts are never parsed here, so callers must
 * convert them before any arithmetic, e.g. "12.50" stays text until parsed.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 红包详情
 */

public class GetRedPacketInfoBean {


    /**
     * ReceivedTotalAmount : string
     * ReceivedTotal : 0
     * IsOptimum : 0
     * IssueTotalAmount : string
     * IssueTotal : 0
     */

    private String ReceivedTotalAmount;
    private int ReceivedTotal;
    /**
     * IsOptimum is an int code, not a boolean; 0 is both the sample value and the unset value.
     */
    private int IsOptimum;
    private String IssueTotalAmount;
    private int IssueTotal;

    public String getReceivedTotalAmount() {
        return ReceivedTotalAmount;
    }

    public void setReceivedTotalAmount(String receivedTotalAmount) {
        ReceivedTotalAmount = receivedTotalAmount;
    }

    public int getReceivedTotal() {
        return ReceivedTotal;
    }

    public void setReceivedTotal(int receivedTotal) {
        ReceivedTotal = receivedTotal;
    }

    public int getIsOptimum() {
        return IsOptimum;
    }

    public void setIsOptimum(int isOptimum) {
        IsOptimum = isOptimum;
    }

    public String getIssueTotalAmount() {
        return IssueTotalAmount;
    }

    public void setIssueTotalAmount(String issueTotalAmount) {
        IssueTotalAmount = issueTotalAmount;
    }

    public int getIssueTotal() {
        return IssueTotal;
    }

    public void setIssueTotal(int issueTotal) {
        IssueTotal = issueTotal;
    }
}
