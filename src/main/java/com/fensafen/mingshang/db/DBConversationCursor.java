/*
 * Writes a DBConversation into the ObjectBox store in one put, spreading its key and fifteen
 * fields over three native collect calls. Property ids are read once from DBConversation_ into
 * static ints, so the ids defined there decide which stored property each value goes to. Factory
 * is what DBConversation_ hands the store so it can build this cursor inside a transaction.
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
public final class DBConversationCursor extends Cursor<DBConversation> {
    private static final DBConversation_.DBConversationIdGetter ID_GETTER = DBConversation_.__ID_GETTER;
    private static final int __ID_c_msgid = DBConversation_.c_msgid.id;

    private static final int __ID_from = DBConversation_.from.id;

    private static final int __ID_ope = DBConversation_.ope.id;

    private static final int __ID_to = DBConversation_.to.id;
    private static final int __ID_type = DBConversation_.type.id;

    private static final int __ID_data = DBConversation_.data.id;

    private static final int __ID_forcepushall = DBConversation_.forcepushall.id;

    private static final int __ID_timestamp = DBConversation_.timestamp.id;

    private static final int __ID_s_msgid = DBConversation_.s_msgid.id;

    private static final int __ID_is_me = DBConversation_.is_me.id;
    private static final int __ID_fromandto = DBConversation_.fromandto.id;

    private static final int __ID_status = DBConversation_.status.id;
    private static final int __ID_tempTime = DBConversation_.tempTime.id;
    private static final int __ID_path = DBConversation_.path.id;
    private static final int __ID_sendsource = DBConversation_.sendsource.id;


    public DBConversationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBConversation_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(DBConversation entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 这里插入数据
     */
    @Override
    public final long put(DBConversation entity) {
        // 属性值为null时传0，表示不写入该属性
        String c_msgid = entity.c_msgid;
        int c_msgidId = c_msgid != null ? __ID_c_msgid : 0;

        String from = entity.from;
        int fromId = from != null ? __ID_from : 0;


        String to = entity.to;
        int toId = to != null ? __ID_to : 0;

        String data = entity.data;
        int dataId = data != null ? __ID_data : 0;

        String timestamp = entity.timestamp;
        int timestampId = timestamp != null ? __ID_timestamp : 0;


        String s_msgid = entity.s_msgid;
        int s_msgidId = s_msgid != null ? __ID_s_msgid : 0;


        String fromandto = entity.fromandto;
        int fromandtoId = fromandto != null ? __ID_fromandto : 0;

        String tempTime = entity.tempTime;
        int tempTimeId = tempTime != null ? __ID_tempTime : 0;
        String path = entity.path;
        int pathId = path != null ? __ID_path : 0;


        // The first call opens the multi-part put with PUT_FLAG_FIRST and four strings, the middle
        // call passes flag 0 to add four more, and only the final call with PUT_FLAG_COMPLETE
        // stores the record and returns its id, so this order must not change.
        collect400000(
                this.cursor, 0, PUT_FLAG_FIRST,
                c_msgidId, c_msgid,
                fromId, from,
                toId, to,
                dataId, data);
        collect400000(
                this.cursor, 0, 0,
                timestampId, timestamp,
                s_msgidId, s_msgid,
                fromandtoId, fromandto,
                tempTimeId, tempTime);

        // Nine strings do not fit two four-slot calls, so path takes the first string slot here
        // and the other two string slots and the byte-array slot get id 0. ope, type and status
        // fill the long slots, sendsource and the two booleans the int slots as 1 or 0, and the
        // float and double slots stay unused. entity.id is the key: 0 lets the store assign a new
        // id, while a non-zero id replaces that record.
        long insertId1 = collect313311(
                this.cursor, entity.id, PUT_FLAG_COMPLETE,
                pathId, path,
                0, null, 0, null, 0, null,
                __ID_ope, entity.ope,
                __ID_type, entity.type,
                __ID_status, entity.status,
                __ID_sendsource, entity.sendsource,
                __ID_forcepushall, entity.forcepushall ? 1 : 0,
                __ID_is_me, entity.is_me ? 1 : 0,
                0, 0.0f, 0, 0.0);
        // Written back so the same object now carries its stored id.
        entity.id = insertId1;
        return insertId1;
    }

    @Internal
    static final class Factory implements CursorFactory<DBConversation> {
        public Cursor<DBConversation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBConversationCursor(tx, cursor, boxStore);
        }
    }
}
