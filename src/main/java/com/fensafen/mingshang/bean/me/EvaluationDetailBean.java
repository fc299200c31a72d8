/*
 * Holds one evaluation record as plain fields, each with a getter and setter, plus a nested
 * DetailSuksBean type for the entries in its DetailSuks list. No method checks, converts or
 * derives anything. Each setter stores what it is given and each getter returns it unchanged, so
 * values read back exactly as the caller set them. Until a setter runs, the String and List fields
 * are null, the two int counts are 0 and the two flags are false.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class EvaluationDetailBean {

    /**
     * Fields keep their capitalised names as they stand, and each accessor pair reuses that name,
     * so a rename must touch the field, getter and setter together.
     */
    private String MainPicUrl;
    private String UserId;
    private String OrderSn;
    private boolean IsImgage;
    private String ProductName;
    private String UserName;
    private String NickName;
    private String HeadUrl;
    private String EvalId;
    private int PraiseNum;
    /**
     * Addtime is kept as a String, and nothing here parses it or checks its format.
     */
    private String Addtime;
    private boolean IsProbation;
    private String OrderDetailId;
    private String ProductId;
    /**
     * PraiseNum and EvalNum are independent ints; neither is computed from the other or from any
     * list size here.
     */
    private int EvalNum;
    private String ReviewContent;
    private List<DetailSuksBean> DetailSuks;
    private List<String> Files;

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String MainPicUrl) {
        this.MainPicUrl = MainPicUrl;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOrderSn() {
        return OrderSn;
    }

    public void setOrderSn(String OrderSn) {
        this.OrderSn = OrderSn;
    }

    /**
     * The getter puts the boolean "is" prefix in front of the field's own "Is", which gives the
     * doubled name isIsImgage; callers must use that spelling.
     */
    public boolean isIsImgage() {
        return IsImgage;
    }

    public void setIsImgage(boolean IsImgage) {
        this.IsImgage = IsImgage;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getEvalId() {
        return EvalId;
    }

    public void setEvalId(String EvalId) {
        this.EvalId = EvalId;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int PraiseNum) {
        this.PraiseNum = PraiseNum;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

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

    public List<DetailSuksBean> getDetailSuks() {
        return DetailSuks;
    }

    /**
     * The list reference is stored as passed, not copied. Later changes made by the caller, or
     * through getDetailSuks(), show up in this bean, and passing null leaves the getter returning
     * null.
     */
    public void setDetailSuks(List<DetailSuksBean> DetailSuks) {
        this.DetailSuks = DetailSuks;
    }

    public List<String> getFiles() {
        return Files;
    }

    /**
     * Files follows the same rule: the caller's list object itself becomes the bean's list.
     */
    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * DetailSuksBean is a static nested class, so it can be created without an
     * EvaluationDetailBean. It is a different type from EvaluationListBean.DetailSuksBean even
     * though the fields match, so a list of one cannot be assigned to the other without copying
     * each entry.
     */
    public static class DetailSuksBean {

        private String Id;
        private String OrderSn;
        private String OrderDetailId;
        private String SpecName;
        private String AttrName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public String getOrderDetailId() {
            return OrderDetailId;
        }

        public void setOrderDetailId(String OrderDetailId) {
            this.OrderDetailId = OrderDetailId;
        }

        public String getSpecName() {
            return SpecName;
        }

        public void setSpecName(String SpecName) {
            this.SpecName = SpecName;
        }

        public String getAttrName() {
            return AttrName;
        }

        public void setAttrName(String AttrName) {
            this.AttrName = AttrName;
        }
    }
}
