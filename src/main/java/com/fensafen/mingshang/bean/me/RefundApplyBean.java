/*
 * Gathers what a refund request needs: the order serial, a refund type and reason code, an
 * explanation, a list of file strings, and per-item lines that name how many units and what amount
 * to refund. Fields are set through plain setters with no checks, so empty or out-of-range values
 * pass through unchanged.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class RefundApplyBean {
    
    private String OrderSn;
    private int RefundType;
    private int ReasonId;
    private String RefundExplain;
    private List<String> RefundFiles;
    private List<DetailsBean> Details;
    
    public String getOrderSn() {
        return OrderSn;
    }
    
    public void setOrderSn(String orderSn) {
        OrderSn = orderSn;
    }
    
    /**
     * Keeps the given list reference itself, so later edits to that list appear in this request.
     */
    public void setRefundFiles(List<String> refundFiles) {
        RefundFiles = refundFiles;
    }
    
    public int getRefundType() {
        return RefundType;
    }
    
    public void setRefundType(int refundType) {
        RefundType = refundType;
    }
    
    public int getReasonId() {
        return ReasonId;
    }
    
    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }
    
    public String getRefundExplain() {
        return RefundExplain;
    }
    
    public void setRefundExplain(String refundExplain) {
        RefundExplain = refundExplain;
    }
    
    public List<DetailsBean> getDetails() {
        return Details;
    }
    
    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }
    
    /**
     * One refund line keyed by DetailId. RefundNum and RefundPrice are independent, and nothing
     * here checks one against the other or against what was bought.
     */
    public static class DetailsBean {
        
        private String DetailId;
        private int RefundNum;
        private double RefundPrice;
        
        public String getDetailId() {
            return DetailId;
        }
        
        public void setDetailId(String detailId) {
            DetailId = detailId;
        }
        
        public int getRefundNum() {
            return RefundNum;
        }
        
        public void setRefundNum(int refundNum) {
            RefundNum = refundNum;
        }
        
        public double getRefundPrice() {
            return RefundPrice;
        }
        
        public void setRefundPrice(double refundPrice) {
            RefundPrice = refundPrice;
        }
    }
}
