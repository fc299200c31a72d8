/*
 * Carries one product review to be added: the order detail and product it refers to, whether the
 * order is a trial, a star score, the text and a list of attached files. It can be built empty and
 * filled through setters. It can also be filled in one call through the six-argument constructor.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

/**
 * 商品评价 添加
 */

public class B2CAddEvaluationBean {
    /**
     * IsProbation : true
     * OrderDetailId : 43b5106130cf4a3eb03af2d66b5b9d6e
     * ProductId : 1f9c34c9ae844fbaa85dda220d9d9e25
     * EvalNum : 0
     * ReviewContent : bcccccc
     * Files : ["4426b375d4784f63bdbcefe071a394aa_20180312110429.mp4","4426b375d4784f63bdbcefe071a394aa_20180312110436.jpg"]
     */
    public B2CAddEvaluationBean() {
    }

    /**
     * Assigns all six fields in the parameter order shown. The files list is stored by reference,
     * so later changes the caller makes to it show up here.
     */
    public B2CAddEvaluationBean(boolean isProbation, String orderDetailId, String productId, int evalNum, String reviewContent, List<String> files) {
        IsProbation = isProbation;
        OrderDetailId = orderDetailId;
        ProductId = productId;
        EvalNum = evalNum;
        ReviewContent = reviewContent;
        Files = files;
    }

    private boolean IsProbation;//是否为试用订单，否
    private String OrderDetailId; //订单详情id
    private String ProductId;//商品id  packageid，产品订单无包id为空
    /**
     * EvalNum is an int with no range check here. The sample carries 0, which is also the value
     * when it is never set.
     */
    private int EvalNum; //星级评分
    private String ReviewContent; //评论内容
    /**
     * Files is null after the no-argument constructor until setFiles runs, and getFiles returns
     * the same list object that was set.
     */
    private List<String> Files; //评论附件（annex表id数组）

    public boolean isIsProbation() {
        return IsProbation;
    }

    public void setIsProbation(boolean IsProbation) {
        this.IsProbation = IsProbation;
    }

    public String getOrderDetailId() {
        return OrderDetailId;
    }

    public void setOrderDetailId(String OrderDetailId) {
        this.OrderDetailId = OrderDetailId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public int getEvalNum() {
        return EvalNum;
    }

    public void setEvalNum(int EvalNum) {
        this.EvalNum = EvalNum;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    public void setReviewContent(String ReviewContent) {
        this.ReviewContent = ReviewContent;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }
}
