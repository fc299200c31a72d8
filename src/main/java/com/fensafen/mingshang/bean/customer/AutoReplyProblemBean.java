/*
 * Holds one auto-reply problem entry as text fields (its id, a parent id, a display name, an image
 * URL, a sort value and a language id), all passed through plain accessors.
 */
package com.fensafen.mingshang.bean.customer;

public class AutoReplyProblemBean {

    private String Id;
    private String ParentId;
    private String ProblemName;
    private String ImageUrl;
    /**
     * Sort and LangId are strings. String.compareTo on Sort orders "10" before "9", and LangId
     * needs converting to compare with the int LangId in CustomerServiceBean.
     */
    private String Sort;
    private String LangId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getProblemName() {
        return ProblemName;
    }

    public void setProblemName(String problemName) {
        ProblemName = problemName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getLangId() {
        return LangId;
    }

    public void setLangId(String langId) {
        LangId = langId;
    }
}
