/*
 * ObjectBox entity for one timeline image on a profile: owner id, slot position, type and URL.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 个人主页时间轴图片
 */
@Entity
public class DBProfileTimeline {
    @Id
    long id;
    String userId;
    int position;
    int type;
    String url;
}
