/*
 * Writes DBProfileBusiness objects into the ObjectBox store. The nested Factory creates the
 * cursor, and getId defers to the id getter in DBProfileBusiness_. put sends both strings and both
 * ints in one native collect call, then stores the returned key on the object.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DBProfileBusinessCursor extends Cursor<DBProfileBusiness> {
    private final static DBProfileBusiness_.DBProfileBusinessIdGetter ID_GETTER = DBProfileBusiness_.__ID_GETTER;

    private final static int __ID_userId = DBProfileBusiness_.userId.id;
    private final static int __ID_position = DBProfileBusiness_.position.id;
    private final static int __ID_type = DBProfileBusiness_.type.id;
    private final static int __ID_url = DBProfileBusiness_.url.id;

    public DBProfileBusinessCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBProfileBusiness_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBProfileBusiness entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DBProfileBusiness entity) {
        String userId = entity.userId;
        // Each null string gets property id 0 here, so its slot is skipped instead of storing a
        // value.
        int __id1 = userId != null ? __ID_userId : 0;
        String url = entity.url;
        int __id5 = url != null ? __ID_url : 0;

        // Flag 3 makes this the first and last collect of the put. position and type go into the
        // long slots, widened from int, and the remaining slots carry id 0. The result replaces
        // entity.id, so a new object with id 0 receives its key here.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, userId, __id5, url, 0, null, 0, null, __ID_position, entity.position,__ID_type, entity.type, 0, 0,0,0,0,0,0,0,0,0, 0, 0);
        entity.id =  __assignedId;
        return __assignedId;
    }


    @Internal
    static final class Factory implements CursorFactory<DBProfileBusiness> {
        @Override
        public Cursor<DBProfileBusiness> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBProfileBusinessCursor(tx, cursor, boxStore);
        }
    }
}
