/*
 * Writes DBSecretRecentChat objects into their ObjectBox box. put splits the entity's eleven
 * strings and six numeric values over three native collect calls. The first call opens the record
 * with PUT_FLAG_FIRST and the second adds more strings. The third passes the entity id, closes the
 * record with PUT_FLAG_COMPLETE and returns the stored id. Property ids come from
 * DBSecretRecentChat_, whose factory uses Factory to hand ObjectBox a new cursor per transaction.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CRUD methods for Entity {@link DBSecretRecentChat}, backed with an ObjectBox Cursor.
 */
public final class DBSecretRecentChatCursor extends Cursor<DBSecretRecentChat> {

    /**
     * Shared getter that reads the entity's id field directly.
     */
    private final static DBSecretRecentChat_.DBSecretRecentChatIdGetter ID_GETTER = DBSecretRecentChat_.__ID_GETTER;

    public DBSecretRecentChatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBSecretRecentChat_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBSecretRecentChat entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final long put(DBSecretRecentChat entity) {
        String chat_id = entity.getChat_id();
        // A null string gets property id 0, which tells the collect call to skip that slot; for
        // example, a non-null chat_id gets slot id 3, while a null fromId gets 0 and nothing is
        // written for it.
        int __id3 = chat_id != null ? __ID_chat_id : 0;
        String fromId = entity.getFromId();
        int __id5 = fromId != null ? __ID_fromId : 0;
        String toId = entity.getToId();
        int __id6 = toId != null ? __ID_toId : 0;
        String last_msg = entity.getLast_msg();
        int __id7 = last_msg != null ? __ID_last_msg : 0;

        // Opening call: it passes key 0 because only the completing call uses the entity id, and
        // its return value is ignored.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, chat_id, __id5, fromId, __id6, toId, __id7, last_msg);

        String chat_name = entity.getChat_name();
        int __id8 = chat_name != null ? __ID_chat_name : 0;
        String last_username = entity.getLast_username();
        int __id9 = last_username != null ? __ID_last_username : 0;
        String last_time = entity.getLast_time();
        int __id10 = last_time != null ? __ID_last_time : 0;
        String msg_type = entity.getMsg_type();
        int __id11 = msg_type != null ? __ID_msg_type : 0;

        // Flags 0 mark a middle call that only adds values to the record opened above.
        collect400000(cursor, 0, 0,
                __id8, chat_name, __id9, last_username, __id10, last_time, __id11, msg_type);

        String txtLastMsg = entity.getTxtLastMsg();
        int __id15 = txtLastMsg != null ? __ID_txtLastMsg : 0;
        String string = entity.getString();
        int __id16 = string != null ? __ID_string : 0;
        String txtBody = entity.getTxtBody();
        int __id21 = txtBody != null ? __ID_TxtBody : 0;

        // Last call: the three remaining strings, an unused slot (0, null), the five int fields
        // and isTop as 1 or 0, then two unused numeric slots. A non-zero entity id writes to that
        // key, while 0 asks the store for a new id, which is returned.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id15, txtLastMsg, __id16, string, __id21, txtBody, 0, null,
                __ID_uid, entity.getUid(),
                __ID_c_id, entity.getC_id(),
                __ID_chat_type, entity.getChat_type(),
                __ID_unRead, entity.getUnRead(),
                __ID_sendsource, entity.getSendsource(),
                __ID_isTop, entity.isTop() ? 1 : 0,
                0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates it rather than adding
        // a copy.
        entity.setId(id);
        return id;
    }

    /**
     * Used by DBSecretRecentChat_.__CURSOR_FACTORY; it creates a cursor bound to the given
     * transaction and native handle.
     */
    @Internal
    static final class Factory implements CursorFactory<DBSecretRecentChat> {
        @Override
        public Cursor<DBSecretRecentChat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DBSecretRecentChatCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Cached from DBSecretRecentChat_ so that put doesn't read the Property objects on each call;
     * for example, __ID_uid is 2 and __ID_TxtBody is 18.
     */
    private final static int __ID_uid = DBSecretRecentChat_.uid.id;
    private final static int __ID_chat_id = DBSecretRecentChat_.chat_id.id;
    private final static int __ID_c_id = DBSecretRecentChat_.c_id.id;
    private final static int __ID_fromId = DBSecretRecentChat_.fromId.id;
    private final static int __ID_toId = DBSecretRecentChat_.toId.id;
    private final static int __ID_last_msg = DBSecretRecentChat_.last_msg.id;
    private final static int __ID_chat_name = DBSecretRecentChat_.chat_name.id;
    private final static int __ID_last_username = DBSecretRecentChat_.last_username.id;
    private final static int __ID_last_time = DBSecretRecentChat_.last_time.id;
    private final static int __ID_chat_type = DBSecretRecentChat_.chat_type.id;
    private final static int __ID_msg_type = DBSecretRecentChat_.msg_type.id;
    private final static int __ID_unRead = DBSecretRecentChat_.unRead.id;
    private final static int __ID_isTop = DBSecretRecentChat_.isTop.id;
    private final static int __ID_txtLastMsg = DBSecretRecentChat_.txtLastMsg.id;
    private final static int __ID_string = DBSecretRecentChat_.string.id;
    private final static int __ID_sendsource = DBSecretRecentChat_.sendsource.id;
    private final static int __ID_TxtBody = DBSecretRecentChat_.TxtBody.id;
}
