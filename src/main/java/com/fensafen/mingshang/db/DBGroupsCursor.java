/*
 * Writes a DBGroups record into the ObjectBox store with two native calls: four strings first,
 * then the numeric fields together with the key. Property ids are copied from DBGroups_ into
 * static ints when this class loads, and Factory lets the store build this cursor inside a
 * transaction.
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
public final class DBGroupsCursor extends Cursor<DBGroups> {
    private static final DBGroups_.DBGroupsIdGetter ID_GETTER = DBGroups_.__ID_GETTER;
    private static final int __ID_groupId = DBGroups_.groupId.id;
    private static final int __ID_groupName = DBGroups_.groupName.id;
    private static final int __ID_groupImgUrl = DBGroups_.groupImgUrl.id;
    private static final int __ID_OwnerUserId = DBGroups_.OwnerUserId.id;
    private static final int __ID_addTime = DBGroups_.addTime.id;
    private static final int __ID_isGroupMain = DBGroups_.isGroupMain.id;
    private static final int __ID_PeopleNum = DBGroups_.PeopleNum.id;
    private static final int __ID_groupNotice = DBGroups_.groupNotice.id;

    public DBGroupsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBGroups_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(DBGroups entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 这里插入数据
     */
    @Override
    public final long put(DBGroups entity) {
        // 属性值为null时传0，表示不写入该属性
        String groupName = entity.groupName;
        int groupNameId = groupName != null ? __ID_groupName : 0;

        String groupImgUrl = entity.groupImgUrl;
        int groupImgUrlId = groupImgUrl != null ? __ID_groupImgUrl : 0;


        String addTime = entity.addTime;
        int addTimeId = addTime != null ? __ID_addTime : 0;

        String groupNotice = entity.groupNotice;
        int groupNoticeId = groupNotice != null ? __ID_groupNotice : 0;


        // Opens the put with PUT_FLAG_FIRST; the record is stored only by the PUT_FLAG_COMPLETE
        // call after it, so the two calls must keep this order.
        collect400000(
                this.cursor, 0, PUT_FLAG_FIRST,
                groupNameId, groupName,
                groupImgUrlId, groupImgUrl,
                addTimeId, addTime,
                groupNoticeId, groupNotice);

        // All four long slots are used: groupId, then OwnerUserId and PeopleNum widened from int,
        // and isGroupMain as 1 or 0. A key of 0 makes the store assign a new id, which is written
        // back to the object.
        long insertId1 = collect004000(
                this.cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_groupId, entity.groupId,
                __ID_OwnerUserId, entity.OwnerUserId,
                __ID_PeopleNum, entity.PeopleNum,
                __ID_isGroupMain, entity.isGroupMain ? 1 : 0);
        entity.id = insertId1;
        return insertId1;
    }

    @Internal
    static final class Factory implements CursorFactory<DBGroups> {
        public Cursor<DBGroups> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBGroupsCursor(tx, cursor, boxStore);
        }
    }
}
