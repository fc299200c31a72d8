/*
 * Holds one courier list entry and supplies its SimpleName as the text that the inherited
 * BaseIndexPinyinBean logic indexes, by way of getTarget. The other methods only get or set one
 * field each.
 */
package com.fensafen.mingshang.bean.me;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * All of its own fields are int, String or boolean, each of which is serializable.
 */
public class ExpressListBean extends BaseIndexPinyinBean implements Serializable{

    private int Id;
    private String ImgUrl;
    private String SimpleName;
    private String Phone;
    private String ExpName;
    private String Url;
    private boolean IsStatus;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getSimpleName() {
        return SimpleName;
    }

    public void setSimpleName(String SimpleName) {
        this.SimpleName = SimpleName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getExpName() {
        return ExpName;
    }

    public void setExpName(String ExpName) {
        this.ExpName = ExpName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public boolean isIsStatus() {
        return IsStatus;
    }

    public void setIsStatus(boolean IsStatus) {
        this.IsStatus = IsStatus;
    }

    /**
     * The override returns SimpleName itself, so the index text follows whatever setSimpleName
     * last stored, and it is null before that. ExpName plays no part in indexing.
     */
    @Override
    public String getTarget() {
        return SimpleName;
    }
}
