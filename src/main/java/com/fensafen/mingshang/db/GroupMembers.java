/*
 * ObjectBox entity that links a group id to a member id, with the member's name, avatar and level,
 * all stored as Strings.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 群成员（群ID、成员ID、昵称、头像、成员等级）
 */
@Entity
public class GroupMembers {
    @Id
    long id;
    String groupId;
    String memberId;
    String userName;
    String headUrl;
    /**
     * memberLevel has no accessors here and stays null unless set by direct field access.
     */
    String memberLevel;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * memberId is the only field with a getter.
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
