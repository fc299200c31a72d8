/*
 * Serializable holder of share details, so a whole instance can be put into an Intent extra and
 * read back by the receiving screen.
 */
package com.fensafen.mingshang.utils;

import java.io.Serializable;

/**
 * des:分享内容（通过 Intent 的 "ShareModel" 传递）
 */
public class ShareModel implements Serializable {

    /**
     * Every field starts null and stays null until set, so a getter returns null for any value
     * that was never filled in; callers must handle a missing title, image or url.
     */
    private String id;
    private String title;
    private String content;
    private String imageUrl;
    private String url;
    private String author;
    private String goodsType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthor() {
        return author;
    }

    public String getGoodsType() {
        return goodsType;
    }
}
