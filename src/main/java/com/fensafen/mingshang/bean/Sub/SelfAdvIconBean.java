/*
 * Holds two lists for a personal-centre screen, AdvInfos and FunctionSettings, whose entries each
 * carry a name, an icon URL and two link strings, AppUrl and HtmlUrl. The outer accessors pass
 * list references straight through, so the bean shares each list with whoever set it, and both
 * lists stay null until set.
 */
package com.fensafen.mingshang.bean.Sub;

import java.util.List;

/**
 * 个人中心轮播图实体类
 */

public class SelfAdvIconBean {

    private List<AdvInfosBean> AdvInfos;
    private List<FunctionSettingsBean> FunctionSettings;

    public List<AdvInfosBean> getAdvInfos() {
        return AdvInfos;
    }

    public void setAdvInfos(List<AdvInfosBean> AdvInfos) {
        this.AdvInfos = AdvInfos;
    }

    public List<FunctionSettingsBean> getFunctionSettings() {
        return FunctionSettings;
    }

    public void setFunctionSettings(List<FunctionSettingsBean> FunctionSettings) {
        this.FunctionSettings = FunctionSettings;
    }

    /**
     * One AdvInfos entry. It has the fields of FunctionSettingsBean plus Id, but the two share no
     * supertype besides Object, so code that handles both must handle each type separately.
     */
    public static class AdvInfosBean {

        private String Id;
        private String Name;
        private String IconURL;
        /**
         * AppUrl and HtmlUrl are independent strings with no rule here for choosing between them,
         * and either may be null.
         */
        private String AppUrl;
        private String HtmlUrl;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String HtmlUrl) {
            this.HtmlUrl = HtmlUrl;
        }
    }

    /**
     * One FunctionSettings entry, without an Id, so entries can only be told apart by their other
     * fields or by their place in the list.
     */
    public static class FunctionSettingsBean {

        private String IconURL;
        private String Name;
        private String AppUrl;
        private String HtmlUrl;

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getHtmlUrl() {
            return HtmlUrl;
        }

        public void setHtmlUrl(String HtmlUrl) {
            this.HtmlUrl = HtmlUrl;
        }
    }
}
