/*
 * Holds one product review: order and review ids, flags, product name and picture, reviewer name,
 * nickname, head picture, id, like flag and count, time text, detail and product ids, review
 * count, content, a list of DetailSuksBean spec rows and a list of file strings. It is a plain
 * holder with get/set pairs and no logic. Both lists stay null until set, and their getters return
 * the stored references. The probation flag has two accessor pairs that read and write the same
 * field.
 */
package com.fensafen.mingshang.bean.home;

import java.util.List;

public class GoodsDetailEvaluationBean {

    private String OrderSn;
    private String EvalId;
    /**
     * Read and written by both isProbation/setProbation and isIsProbation/setIsProbation, so a
     * value set through either pair is seen through the other.
     */
    private boolean IsProbation;
    /**
     * The field name is kept as spelled; its accessors isIsImgage and setIsImgage use the same
     * spelling.
     */
    private boolean IsImgage;
    private String ProductName;
    private String MainPicUrl;
    private String UserName;
    private String NickName;
    private String HeadUrl;

    private boolean IsPraise;
    private int PraiseNum;
    private String Addtime;
    private String OrderDetailId;
    private String ProductId;
    private int EvalNum;
    private String ReviewContent;
    private List<DetailSuksBean> DetailSuks;
    /**
     * A list of plain strings with no structure; null until setFiles is called.
     */
    private List<String> Files;

    /**
     * Declared apart from the other fields, but it is handled the same way, with a plain get/set
     * pair.
     */
    private String  UserId;

    public boolean isIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(boolean IsPraise) {
        this.IsPraise = IsPraise;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrderSn() {
        return OrderSn;
    }

    public void setOrderSn(String OrderSn) {
        this.OrderSn = OrderSn;
    }

    public String getEvalId() {
        return EvalId;
    }

    public void setEvalId(String EvalId) {
        this.EvalId = EvalId;
    }

    /**
     * The JavaBeans property here is "probation", while isIsProbation below gives "isProbation";
     * both names map to the single IsProbation field.
     */
    public boolean isProbation() {
        return IsProbation;
    }

    public void setProbation(boolean probation) {
        IsProbation = probation;
    }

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

    public String getMainPicUrl() {
        return MainPicUrl;
    }

    public void setMainPicUrl(String MainPicUrl) {
        this.MainPicUrl = MainPicUrl;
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

    public void setDetailSuks(List<DetailSuksBean> DetailSuks) {
        this.DetailSuks = DetailSuks;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    /**
     * One spec row of a reviewed order line. As a static nested class it holds no reference to the
     * enclosing review.
     */
    public static class DetailSuksBean {

        private String Id;
        private String OrderDetailId;
        private String SpecName;
        private String AttrName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * Returns this row's own OrderSn field, which is separate from the outer review's OrderSn;
         * the static nested class cannot reach the outer one.
         */
        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
        }

        /**
         * Declared after its accessors, which Java allows because field order in a class body does
         * not limit where methods can use the field.
         */
        private String   OrderSn;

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
