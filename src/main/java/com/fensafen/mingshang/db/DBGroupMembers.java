/*
 * ObjectBox entity caching one group member's id, name, remark, avatar, sex and selection flag; no
 * accessors are defined.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 群成员缓存
 */
@Entity
public class DBGroupMembers {
    @Id
    long id;
    long groupId;
    String userId;
    String userName;
    String remarks;
    String headUrl;
    int sex;
    boolean selected;
}
