/*
 * Holds one banner entry: an id, a name and three address strings, each stored and returned as
 * given.
 */
package com.fensafen.mingshang.bean.secret;

public class SecretBannerBean {

    private String Id;
    private String Name;
    /**
     * IconURL keeps an uppercase URL while AppUrl and HtmlUrl do not, and the accessors getIconURL
     * and setIconURL follow that spelling.
     */
    private String IconURL;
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
