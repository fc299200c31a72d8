/*
 * ObjectBox entity caching a group's id, name, image, owner, creation time, member count and
 * notice; no accessors are defined.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 群组缓存
 */
@Entity
public class DBGroups {
    @Id
    long id;
    long groupId;
    String groupName;
    String groupImgUrl;
    int OwnerUserId;
    String addTime;
    boolean isGroupMain;
    int PeopleNum;
    String groupNotice;
}
