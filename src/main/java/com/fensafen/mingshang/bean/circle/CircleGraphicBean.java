/*
 * Holds the address of one circle image behind a plain getter and setter pair.
 */
package com.fensafen.mingshang.bean.circle;

/**
 * 朋友圈图片
 */
public class CircleGraphicBean {

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
