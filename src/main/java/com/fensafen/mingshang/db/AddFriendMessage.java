/*
 * ObjectBox entity that stores the user id of one friend request. ObjectBox treats an id of 0 as a
 * new object and assigns an id on put.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 本地记录的好友申请（申请人的用户ID）
 */
@Entity
public class AddFriendMessage {
    @Id
    long id;
    String userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }
}
