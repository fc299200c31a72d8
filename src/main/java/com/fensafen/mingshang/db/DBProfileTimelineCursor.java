/*
 * Writes DBProfileTimeline objects into ObjectBox. The nested Factory builds the cursor, getId
 * uses the id getter from DBProfileTimeline_, and put gathers userId, url, position and type into
 * one collect call. put then records the key the store hands back on the object.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DBProfileTimelineCursor extends Cursor<DBProfileTimeline> {
    private final static DBProfileTimeline_.DBProfileTimelineIdGetter ID_GETTER = DBProfileTimeline_.__ID_GETTER;

    private final static int __ID_userId = DBProfileTimeline_.userId.id;
    private final static int __ID_position = DBProfileTimeline_.position.id;
    private final static int __ID_type = DBProfileTimeline_.type.id;
    private final static int __ID_url = DBProfileTimeline_.url.id;

    public DBProfileTimelineCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBProfileTimeline_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBProfileTimeline entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DBProfileTimeline entity) {
        String userId = entity.userId;
        // A null string is sent with property id 0, which tells collect to leave it out.
        int __id1 = userId != null ? __ID_userId : 0;
        String url = entity.url;
        int __id3 = url != null ? __ID_url : 0;

        // Flag 3 both opens and closes the put in this one call. The two ints travel in long
        // slots, and the unused slots carry id 0. For example, an object with id 0 and a null url
        // stores userId, position and type, then gets a fresh key.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, userId, __id3, url, 0, null, 0, null, __ID_position, entity.position,__ID_type, entity.type, 0, 0,0,0,0,0,0, 0,0,0, 0,0);
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DBProfileTimeline> {
        @Override
        public Cursor<DBProfileTimeline> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBProfileTimelineCursor(tx, cursor, boxStore);
        }
    }
}
