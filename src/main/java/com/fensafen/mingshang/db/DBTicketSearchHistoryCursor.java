/*
 * Writes DBTicketSearchHistory objects into the ObjectBox store. The nested Factory creates the
 * cursor for a transaction, and getId delegates to the id getter from DBTicketSearchHistory_. put
 * sends keyWord and isSelected in one native collect call, then stores the returned id on the
 * object.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DBTicketSearchHistory". Note that Cursor is a internal class. It is not meant to be used by apps.
 */
public final class DBTicketSearchHistoryCursor extends Cursor<DBTicketSearchHistory> {

    private final static DBTicketSearchHistory_.DBTicketSearchHistoryIdGetter ID_GETTER = DBTicketSearchHistory_.__ID_GETTER;


    private final static int __ID_keyWord = DBTicketSearchHistory_.keyWord.id;
    private final static int __ID_isSelected = DBTicketSearchHistory_.isSelected.id;

	public DBTicketSearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBTicketSearchHistory_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(DBTicketSearchHistory entity) {
        return ID_GETTER.getId(entity);
    }
    
	@Override
    public final long put(DBTicketSearchHistory entity) {
        String keyWord = entity.keyWord;
        // Property id 0 tells the collector to ignore the slot, so a null keyWord is not written.
        // A non-null keyWord goes to property id 2.
        int __id2 = keyWord != null ? __ID_keyWord : 0;

        // Flag 3 opens and finishes the record in this single call, using entity.id as the key. An
        // id of 0 gets a new id from the store. isSelected becomes 1 or 0 in the first long slot,
        // and the unused slots are zero.
        long __insertedId2 = collect313311(this.cursor, entity.id, 3, __id2, keyWord, 0, null, 0, null, 0, null, __ID_isSelected, entity.isSelected ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a second put of this object overwrites its record rather than
        // inserting a new one.
        entity.id = __insertedId2;
	    return __insertedId2;
    }
    
    @Internal
    static final class Factory implements CursorFactory<DBTicketSearchHistory> {
        @Override
        public Cursor<DBTicketSearchHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBTicketSearchHistoryCursor(tx, cursor, boxStore);
        }
    }
}
