/*
 * ObjectBox entity for one blocked user's id; it has a setter but no getter.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 黑名单里的用户
 */
@Entity
public class DBBlackList {
    @Id
    long id;
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
