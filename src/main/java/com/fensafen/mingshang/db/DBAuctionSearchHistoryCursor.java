/*
 * Writes DBAuctionSearchHistory objects to ObjectBox. put gathers the keyWord string and the
 * isSelected flag and sends both, with the entity id, to the native cursor in a single call. It
 * then stores the returned id in the entity's public id field. Property ids and the id getter come
 * from DBAuctionSearchHistory_, whose cursor factory builds this class through the nested Factory.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Low-level ObjectBox cursor that writes DBAuctionSearchHistory objects.
 */
public final class DBAuctionSearchHistoryCursor extends Cursor<DBAuctionSearchHistory> {
    private static final DBAuctionSearchHistory_.DBAuctionSearchHistoryIdGetter ID_GETTER = DBAuctionSearchHistory_.__ID_GETTER;

    /**
     * Property ids 2 and 3, as declared on keyWord and isSelected in DBAuctionSearchHistory_.
     */
    private final static int __ID_keyWord = DBAuctionSearchHistory_.keyWord.id;
    private final static int __ID_isSelected = DBAuctionSearchHistory_.isSelected.id;

    public DBAuctionSearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBAuctionSearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBAuctionSearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBAuctionSearchHistory entity) {
        String keyWord = entity.keyWord;
        // A null keyWord maps to id 0, so its string slot is skipped and the property is not
        // written.
        int __id1 = keyWord != null ? __ID_keyWord : 0;

        // isSelected is primitive, so it is always written, as 1L for true and 0L for false in a
        // long slot; flag 3 completes the put in this one call.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, keyWord, 0, null, 0, null, 0, null, __ID_isSelected, entity.isSelected ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new entity comes in with id 0 and leaves holding the id the store assigned.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DBAuctionSearchHistory> {
        @Override
        public Cursor<DBAuctionSearchHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBAuctionSearchHistoryCursor(tx, cursor, boxStore);
        }
    }
}
