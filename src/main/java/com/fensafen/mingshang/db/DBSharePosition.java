/*
 * ObjectBox entity that stores one user's shared location and avatar URL, with a getter and setter
 * for each field.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 共享位置里每个用户的位置和头像
 */
@Entity
public class DBSharePosition {
    @Id
    long id;
    String userid;
    /**
     * Latitude and longitude are Strings, so a map needs them parsed to numbers, and a bad value
     * fails only at that point.
     */
    String lat;
    String lng;
    String url;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
