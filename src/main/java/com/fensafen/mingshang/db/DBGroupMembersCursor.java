/*
 * Writes a DBGroupMembers record into the ObjectBox store with two native calls: the four string
 * fields first, then the numeric fields together with the key. Property ids come from
 * DBGroupMembers_ and are copied into static ints when this class loads. Factory lets the store
 * create this cursor inside a transaction.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR文件，可以理解成查询结果报表
 */
public final class DBGroupMembersCursor extends Cursor<DBGroupMembers> {
    private static final DBGroupMembers_.DBGroupMembersIdGetter ID_GETTER = DBGroupMembers_.__ID_GETTER;
    private static final int __ID_groupId = DBGroupMembers_.groupId.id;
    private static final int __ID_userId = DBGroupMembers_.userId.id;
    private static final int __ID_userName = DBGroupMembers_.userName.id;
    private static final int __ID_remarks = DBGroupMembers_.remarks.id;
    private static final int __ID_headUrl = DBGroupMembers_.headUrl.id;
    private static final int __ID_sex = DBGroupMembers_.sex.id;
    private static final int __ID_selected = DBGroupMembers_.selected.id;

    public DBGroupMembersCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBGroupMembers_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(DBGroupMembers entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 这里插入数据
     */
    @Override
    public final long put(DBGroupMembers entity) {
        // 属性值为null时传0，表示不写入该属性
        String userId = entity.userId;
        int userIdId = userId != null ? __ID_userId : 0;

        String userName = entity.userName;
        int userNameId = userName != null ? __ID_userName : 0;


        String remarks = entity.remarks;
        int remarksId = remarks != null ? __ID_remarks : 0;

        String headUrl = entity.headUrl;
        int headUrlId = headUrl != null ? __ID_headUrl : 0;

        // PUT_FLAG_FIRST opens the put; nothing is stored until the PUT_FLAG_COMPLETE call below.
        collect400000(
                this.cursor, 0, PUT_FLAG_FIRST,
                userIdId, userId,
                userNameId, userName,
                remarksId, remarks,
                headUrlId, headUrl);

        // groupId, sex and selected (as 1 or 0) all go through the long slots, with the fourth
        // slot padded with id 0. A key entity.id of 0 makes the store assign a new id, and the
        // returned id is written back to the object.
        long insertId1 = collect004000(
                this.cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_groupId, entity.groupId,
                __ID_sex, entity.sex,
                __ID_selected, entity.selected ? 1 : 0,
                0, 0);
        entity.id = insertId1;
        return insertId1;
    }

    @Internal
    static final class Factory implements CursorFactory<DBGroupMembers> {
        public Cursor<DBGroupMembers> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBGroupMembersCursor(tx, cursor, boxStore);
        }
    }
}
