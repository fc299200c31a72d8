/*
 * Writes GroupNotice objects into the ObjectBox store and saves their keys on them. Factory makes
 * one cursor for each transaction, and put sends all six fields in one native collect call, so
 * that single call both opens and completes the write.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor used by {@link GroupNotice}'s {@link io.objectbox.Box}.
 *
 * @see io.objectbox.Cursor
 */
@SuppressWarnings("ConstantConditions")
public final class GroupNoticeCursor extends Cursor<GroupNotice> {

    @Override
    public final long getId(GroupNotice entity) {
        return ID_GETTER.getId(entity);
    }

    private final static GroupNotice_.GroupNoticeIdGetter ID_GETTER = GroupNotice_.__ID_GETTER;

    /**
     * Property ids from GroupNotice_: userId is 6 though it is the third field, so these ids do
     * not follow field order.
     */
    private final static int __ID_tid = GroupNotice_.tid.id;
    private final static int __ID_userId = GroupNotice_.userId.id;
    private final static int __ID_isSetNotice = GroupNotice_.isSetNotice.id;
    private final static int __ID_noticeId = GroupNotice_.noticeId.id;
    private final static int __ID_isFinish = GroupNotice_.isFinish.id;
    private final static int __ID_isRead = GroupNotice_.isRead.id;


    public GroupNoticeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupNotice_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(GroupNotice entity) {

        long pk;
        String tid = entity.tid;
        int __id2 = tid != null ? __ID_tid : 0;
        String userId = entity.userId;
        int __id6 = userId != null ? __ID_userId : 0;
        String noticeId = entity.noticeId;
        int __id4 = noticeId != null ? __ID_noticeId : 0;
        // collect313311 takes three strings, one byte array, three longs, three ints, a float and
        // a double, and unused slots get id 0. Booleans fill the long slots as 1 or 0 and are
        // always written, since only the strings can be null; isRead true goes as property 7 with
        // value 1.
        pk = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, tid, __id6, userId, __id4, noticeId, 0, null, __ID_isSetNotice, entity.isSetNotice ? 1L: 0L, __ID_isFinish, entity.isFinish ? 1L: 0L, __ID_isRead, entity.isRead ? 1L: 0L,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0);
        // Keeps the store's key on the object, so a later put of it targets the same record.
        entity.id = pk;
        return pk;
    }

    @Internal
    static final class Factory implements CursorFactory<GroupNotice> {
        @Override
        public Cursor<GroupNotice> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupNoticeCursor(tx, cursor, boxStore);
        }
    }
}
