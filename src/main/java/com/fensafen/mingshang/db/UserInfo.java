/*
 * ObjectBox entity that keeps, in one flat row, a user's display data (id, nickname, avatar,
 * remark), a group's (tid, name, owner, icon, notice) and a shop id, all as Strings.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 聊天用户和群的信息（昵称、头像、备注，群名、群主、群图标、群公告）
 */
@Entity
public class UserInfo {
    @Id
    long id;
    /**
     * userId, tid, ownerid and shopId have setters but no getters, so they are read only by direct
     * field access or by queries.
     */
    String userId;
    String nickname;
    /**
     * Property names here are all lowercase, such as headurl and tname, so queries must use these
     * exact spellings.
     */
    String headurl;
    /**
     * remarks sits next to nickname; this class does not choose which one to show.
     */
    String remarks;
    String tid;
    String tname;
    String ownerid;
    String icon;
    String notice;
    String shopId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
