/*
 * Represents one entry of a question flow, tagged by an int type. Depending on which constructor
 * built it, it carries text with a list of problems, plain text, or an AnswerInfoBean.
 */
package com.fensafen.mingshang.bean.customer;

import java.util.List;

public class QuestionTypeBean {
    private int type;
    private String Text;
    private List<AutoReplyProblemBean> QuestionList;
    private AnswerInfoBean answerInfoBean;
    private String QuName;
    private String ImageUrl;

    /**
     * Each constructor sets type plus a subset of fields. Fields it does not take stay null until
     * their setters are called; here that means answerInfoBean, QuName and ImageUrl.
     */
    public QuestionTypeBean(int type, String text, List<AutoReplyProblemBean> questionList) {
        this.type = type;
        Text = text;
        QuestionList = questionList;
    }

    public QuestionTypeBean(int type, String text, List<AutoReplyProblemBean> questionList, String quName, String imageUrl) {
        this.type = type;
        Text = text;
        QuName = quName;
        ImageUrl = imageUrl;
        QuestionList = questionList;
    }

    /**
     * Leaves QuestionList null, so code reading entries built this way must not assume a list is
     * present.
     */
    public QuestionTypeBean(int type, String text) {
        this.type = type;
        Text = text;
    }

    /**
     * The only constructor that sets answerInfoBean; Text and QuestionList stay null.
     */
    public QuestionTypeBean(int type, AnswerInfoBean answerInfoBean) {
        this.type = type;
        this.answerInfoBean = answerInfoBean;
    }

    public AnswerInfoBean getAnswerInfoBean() {
        return answerInfoBean;
    }

    public void setAnswerInfoBean(AnswerInfoBean answerInfoBean) {
        this.answerInfoBean = answerInfoBean;
    }

    public String getQuName() {
        return QuName;
    }

    public void setQuName(String quName) {
        QuName = quName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public List<AutoReplyProblemBean> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<AutoReplyProblemBean> questionList) {
        QuestionList = questionList;
    }
}
