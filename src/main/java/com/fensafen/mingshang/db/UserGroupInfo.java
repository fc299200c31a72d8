/*
 * ObjectBox entity that holds one user id; it has a setter but no getter.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 已同步过群和好友数据的用户
 */
@Entity
public class UserGroupInfo {
    @Id
    long id;
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
