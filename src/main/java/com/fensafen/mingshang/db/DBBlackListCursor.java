/*
 * Writes DBBlackList objects to ObjectBox. put takes the entity id and the userId string and sends
 * them to the native cursor in one call. It then sets the entity's public id field to the id the
 * store returned. DBBlackList_ provides the property id and id getter and creates this cursor
 * through the nested Factory.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Low-level ObjectBox cursor that writes DBBlackList objects.
 */
public final class DBBlackListCursor extends Cursor<DBBlackList> {
    private static final DBBlackList_.DBBlackListIdGetter ID_GETTER = DBBlackList_.__ID_GETTER;

    /**
     * Property id 2 of userId, taken from DBBlackList_.
     */
    private final static int __ID_userId = DBBlackList_.userId.id;

    public DBBlackListCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBBlackList_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBBlackList entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBBlackList entity) {
        String userId = entity.userId;
        // A null userId is sent with id 0, so it is skipped and not stored.
        int __id2 = userId != null ? __ID_userId : 0;

        // Flag 3 makes this one call a complete put, and only the userId slot can carry a property
        // id.
        long __assignedId = collect313311(cursor, entity.id, 3, __id2, userId, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Keeps the entity in step with the store, so an entry put with id 0 now holds its real
        // id.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DBBlackList> {
        @Override
        public Cursor<DBBlackList> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBBlackListCursor(tx, cursor, boxStore);
        }
    }
}
