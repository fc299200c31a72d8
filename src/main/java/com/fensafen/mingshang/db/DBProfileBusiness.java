/*
 * ObjectBox entity for one business image on a profile: owner id, slot position, type and URL.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 个人主页商务图片
 */
@Entity
public class DBProfileBusiness {
    @Id
    long id;
    String userId;
    int position;
    int type;
    String url;
}
