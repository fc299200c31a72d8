/*
 * ObjectBox entity for one saved GIF, stored by its URL.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 收藏的动态表情
 */
@Entity
public class DBLocalGif {
    @Id
    long id;
    String url;
    /**
     * 表情名，transient：不存库
     */
    transient String img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only way to set img; because it is not stored, an object loaded from the box has img null
     * until this runs.
     */
    public void setImg(String img) {
        this.img = img;
    }
}
