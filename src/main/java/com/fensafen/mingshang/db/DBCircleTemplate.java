/*
 * ObjectBox entity for a saved post template: its name, text, image and video URLs, linked goods
 * and address, each with a getter and setter.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 朋友圈发布模板
 */
@Entity
public class DBCircleTemplate {
    /**
     * An id of 0 means the template is not stored yet; ObjectBox assigns one on put, while putting
     * a template with an existing id overwrites that row.
     */
    @Id
    long id;
    String content;
    /**
     * All images share one String, so callers must join and split the URLs with a separator that
     * this class does not define.
     */
    String imgUrls;
    String videoUrl;
    String templateName;
    String goodsUrl;
    String goodsId;
    String address;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
