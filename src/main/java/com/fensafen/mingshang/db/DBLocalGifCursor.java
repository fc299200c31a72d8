/*
 * Writes DBLocalGif objects into the ObjectBox store. The store creates this cursor through the
 * nested Factory, getId reads the key through the shared id getter in DBLocalGif_, and put packs
 * the url into one native collect call and then copies the returned key back onto the object.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DBLocalGifCursor extends Cursor<DBLocalGif> {
    private final static DBLocalGif_.DBLocalGifIdGetter ID_GETTER = DBLocalGif_.__ID_GETTER;

    private final static int __ID_url = DBLocalGif_.url.id;


    public DBLocalGifCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBLocalGif_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBLocalGif entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DBLocalGif entity) {
        String url = entity.url;
        // A null url gets property id 0, so collect skips that slot and no value is stored for it.
        int __id1 = url != null ? __ID_url : 0;

        // Flag 3 makes this single call both the first and the last collect of the put. Every
        // other slot carries id 0 and is unused. An entity id of 0 asks the store for a new key.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, url, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0,0,0,0, 0, 0);
        entity.id =  __assignedId;
        return __assignedId;
    }
    @Internal
    static final class Factory implements CursorFactory<DBLocalGif> {
        @Override
        public Cursor<DBLocalGif> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBLocalGifCursor(tx, cursor, boxStore);
        }
    }
}
