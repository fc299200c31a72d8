/*
 * Writes DBSportSearchHistory objects into the ObjectBox store. The nested Factory builds one
 * cursor per transaction, and getId reads the key through the shared id getter. put packs keyWord
 * and isSelected into a single native collect call and writes the resulting id back onto the
 * object.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DBSportSearchHistory". Note that Cursor is a internal class. It is not meant to be used by apps.
 */
public final class DBSportSearchHistoryCursor extends Cursor<DBSportSearchHistory> {

    private final static DBSportSearchHistory_.DBSportSearchHistoryIdGetter ID_GETTER = DBSportSearchHistory_.__ID_GETTER;


    private final static int __ID_keyWord = DBSportSearchHistory_.keyWord.id;
    private final static int __ID_isSelected = DBSportSearchHistory_.isSelected.id;

	public DBSportSearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBSportSearchHistory_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(DBSportSearchHistory entity) {
        return ID_GETTER.getId(entity);
    }
    
	@Override
    public final long put(DBSportSearchHistory entity) {
        String keyWord = entity.keyWord;
        // A zero property id makes the collector skip the slot, so a null keyWord is left
        // unwritten. Otherwise __ID_keyWord, which is 2, names the column.
        int __id2 = keyWord != null ? __ID_keyWord : 0;

        // Flag 3 makes this one call both open and complete the record, keyed by entity.id, and
        // with id 0 the store assigns a new id. The boolean fills a long slot as 1 or 0, and every
        // other slot is zeroed.
        long __insertedId2 = collect313311(this.cursor, entity.id, 3, __id2, keyWord, 0, null, 0, null, 0, null, __ID_isSelected, entity.isSelected ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Copying the returned id back lets a later put of the same object update it instead of
        // adding another.
        entity.id = __insertedId2;
	    return __insertedId2;
    }
    
    @Internal
    static final class Factory implements CursorFactory<DBSportSearchHistory> {
        @Override
        public Cursor<DBSportSearchHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBSportSearchHistoryCursor(tx, cursor, boxStore);
        }
    }
}
