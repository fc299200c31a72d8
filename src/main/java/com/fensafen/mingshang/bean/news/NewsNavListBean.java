/*
 * Holds one navigation entry: a navigation id, item id, title, language id, an advert flag with
 * its link, an image address, and an optional date window given by a flag plus begin and end times
 * as text. The class only stores these values; it applies neither the date window nor the advert
 * flag itself.
 */
package com.fensafen.mingshang.bean.news;

/**
 * @Desc: 资讯导航列表信息
 */

public class NewsNavListBean {

    private int NavId;
    /**
     * NewId and NavId are separate ints that both read 0 when unset; nothing here checks one
     * against the other.
     */
    private int NewId;
    private String Title;
    /**
     * An int that reads 0 when never set.
     */
    private int LangId;
    /**
     * IsAdv and AdvLinkUrl are independent; nothing here clears the link when the flag is false or
     * requires one when it is true.
     */
    private boolean IsAdv;
    private String AdvLinkUrl;
    private String NavImgUrl;
    /**
     * Whatever this flag holds, BeginTime and EndTime are stored exactly as given, and the class
     * does not check that the begin time comes before the end time.
     */
    private boolean IsDatelimit;
    private String BeginTime;
    private String EndTime;
    private String Addtime;

    public int getNavId() {
        return NavId;
    }

    public void setNavId(int navId) {
        NavId = navId;
    }

    public int getNewId() {
        return NewId;
    }

    public void setNewId(int newId) {
        NewId = newId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public boolean isIsAdv() {
        return IsAdv;
    }

    public void setIsAdv(boolean isAdv) {
        IsAdv = isAdv;
    }

    public String getAdvLinkUrl() {
        return AdvLinkUrl;
    }

    public void setAdvLinkUrl(String advLinkUrl) {
        AdvLinkUrl = advLinkUrl;
    }

    public String getNavImgUrl() {
        return NavImgUrl;
    }

    public void setNavImgUrl(String navImgUrl) {
        NavImgUrl = navImgUrl;
    }

    public boolean isIsDatelimit() {
        return IsDatelimit;
    }

    public void setIsDatelimit(boolean isDatelimit) {
        IsDatelimit = isDatelimit;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }
}
