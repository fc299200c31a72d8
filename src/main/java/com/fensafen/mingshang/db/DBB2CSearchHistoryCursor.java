/*
 * Writes DBB2CSearchHistory objects to ObjectBox. In one native call, put sends the entity id, the
 * keyWord string when it is not null, and isSelected as a long. The id returned by that call is
 * stored in the entity's public field. Property ids and the id getter are taken from
 * DBB2CSearchHistory_, and its cursor factory constructs this class through the nested Factory.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Low-level ObjectBox cursor that writes DBB2CSearchHistory objects.
 */
public final class DBB2CSearchHistoryCursor extends Cursor<DBB2CSearchHistory> {
    private static final DBB2CSearchHistory_.DBB2CSearchHistoryIdGetter ID_GETTER = DBB2CSearchHistory_.__ID_GETTER;

    private final static int __ID_keyWord = DBB2CSearchHistory_.keyWord.id;
    /**
     * Property id 3, which pairs the isSelected value with its property in the native call.
     */
    private final static int __ID_isSelected = DBB2CSearchHistory_.isSelected.id;

    public DBB2CSearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBB2CSearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBB2CSearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBB2CSearchHistory entity) {
        String keyWord = entity.keyWord;
        // With a null keyWord the id becomes 0, which marks the slot as unused.
        int __id1 = keyWord != null ? __ID_keyWord : 0;

        // The boolean becomes 1L or 0L and is always sent; all remaining pairs have id 0. Flag 3
        // starts and completes the put at once.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, keyWord, 0, null, 0, null, 0, null, __ID_isSelected, entity.isSelected ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A search entry put with id 0 gets its new id here, so a later put updates it instead of
        // adding a copy.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DBB2CSearchHistory> {
        @Override
        public Cursor<DBB2CSearchHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBB2CSearchHistoryCursor(tx, cursor, boxStore);
        }
    }
}
