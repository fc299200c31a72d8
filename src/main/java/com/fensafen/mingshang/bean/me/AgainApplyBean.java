/*
 * Gathers the fields for making a refund request again: the refund serial, numeric type and reason
 * codes, a free-text explanation and a list of file entries. Values pass through the accessors
 * unchanged.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

/**
 * 重新申请参数
 */

public class AgainApplyBean {
    /**
     * RefundSn : bce252eb73dd4fd7bd49497b5b97ecd4
     * RefundType : 2
     * ReasonId : 4
     * RefundFiles : []
     * RefundExplain : bccccccc
     */

    private String RefundSn;
    /**
     * RefundType and ReasonId are ints, so an unset one reads as 0 rather than null.
     */
    private int RefundType;
    private int ReasonId;
    private String RefundExplain;
    private List<String> RefundFiles;

    public String getRefundSn() {
        return RefundSn;
    }

    public void setRefundSn(String RefundSn) {
        this.RefundSn = RefundSn;
    }

    public int getRefundType() {
        return RefundType;
    }

    public void setRefundType(int RefundType) {
        this.RefundType = RefundType;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int ReasonId) {
        this.ReasonId = ReasonId;
    }

    /**
     * The list is stored and returned by reference, so changes a caller makes to it after setting
     * show up here. It is null until set, even though the sample shows an empty list.
     */
    public List<String> getRefundFiles() {
        return RefundFiles;
    }

    public void setRefundFiles(List<String> RefundFiles) {
        this.RefundFiles = RefundFiles;
    }

    public String getRefundExplain() {
        return RefundExplain;
    }

    public void setRefundExplain(String RefundExplain) {
        this.RefundExplain = RefundExplain;
    }
}
