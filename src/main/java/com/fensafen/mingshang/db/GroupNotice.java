/*
 * ObjectBox entity that records, for a group tid and a user, whether a notice is set, its
 * noticeId, and whether it was read and finished.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 群待办/群公告的阅读和完成状态
 */
@Entity
public class GroupNotice {
    @Id
    long id;
    String tid;
    String userId;
    /**
     * Booleans default to false, so a new row counts as unread and unfinished until the setters
     * run.
     */
    boolean isSetNotice;
    String noticeId;
    boolean isFinish;
    boolean isRead;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSetNotice() {
        return isSetNotice;
    }

    /**
     * The name setSetNotice comes from the field isSetNotice with its is prefix dropped.
     */
    public void setSetNotice(boolean setNotice) {
        isSetNotice = setNotice;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
