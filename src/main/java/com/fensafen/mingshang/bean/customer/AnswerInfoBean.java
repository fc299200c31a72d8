/*
 * Holds an answer to one problem: its text, a flag for whether it links out, a URL string, and an
 * optional nested UrlModelBean carrying a URL and a name. All values are set and read unchanged.
 */
package com.fensafen.mingshang.bean.customer;

public class AnswerInfoBean {

    private String ProblemId;
    private String LangId;
    private String Answer;
    /**
     * IsUrl is false until set, and setting Url or UrlModel does not change it.
     */
    private boolean IsUrl;
    private String Url;

    private UrlModelBean UrlModel;

    public UrlModelBean getUrlModel() {
        return UrlModel;
    }

    public void setUrlModel(UrlModelBean urlModel) {
        UrlModel = urlModel;
    }

    public String getProblemId() {
        return ProblemId;
    }

    public void setProblemId(String problemId) {
        ProblemId = problemId;
    }

    public String getLangId() {
        return LangId;
    }

    public void setLangId(String langId) {
        LangId = langId;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public boolean isUrl() {
        return IsUrl;
    }

    /**
     * setUrl is overloaded: a boolean argument sets the IsUrl flag, and a String argument sets the
     * Url text. Java picks the overload by the argument's static type, so setUrl(true) and
     * setUrl("x") touch different fields.
     */
    public void setUrl(boolean url) {
        IsUrl = url;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }


    public static class UrlModelBean {
        private String Url;
        private String Name;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
