/*
 * Writes DBSharePosition objects into their ObjectBox box. All four string fields fit in one
 * collect400000 call, so put opens and completes the record in that single call and writes the
 * returned id back into the entity. Property ids come from DBSharePosition_, and Factory gives
 * ObjectBox a new cursor per transaction.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CRUD methods for Entity {@link DBSharePosition}, backed with an ObjectBox Cursor.
 */
public final class DBSharePositionCursor extends Cursor<DBSharePosition> {

    /**
     * Shared getter that reads the entity's id field.
     */
    private final static DBSharePosition_.DBSharePositionIdGetter ID_GETTER = DBSharePosition_.__ID_GETTER;


    public DBSharePositionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBSharePosition_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBSharePosition entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final long put(DBSharePosition entity) {
        String userid = entity.userid;
        // A null field gets slot id 0 and is not written; for example, a null lat with a set lng
        // writes only lng.
        int __id2 = userid != null ? __ID_userid : 0;
        String lat = entity.lat;
        int __id3 = lat != null ? __ID_lat : 0;
        String lng = entity.lng;
        int __id4 = lng != null ? __ID_lng : 0;
        String url = entity.url;
        int __id5 = url != null ? __ID_url : 0;

        // Both flags go in one call because the four strings fill its four string slots. A
        // non-zero entity.id writes to that key, while 0 gets a new one.
        long id = collect400000(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, userid, __id3, lat, __id4, lng, __id5, url);
        // Keeps the key on the object so that a later put updates the same row.
        entity.id = id;
        return id;
    }

    @Internal
    static final class Factory implements CursorFactory<DBSharePosition> {
        @Override
        public Cursor<DBSharePosition> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DBSharePositionCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Cached property ids from DBSharePosition_, used as the slot ids in put.
     */
    private final static int __ID_userid = DBSharePosition_.userid.id;
    private final static int __ID_lat = DBSharePosition_.lat.id;
    private final static int __ID_lng = DBSharePosition_.lng.id;
    private final static int __ID_url = DBSharePosition_.url.id;
}
