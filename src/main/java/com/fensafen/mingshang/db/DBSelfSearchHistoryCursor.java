/*
 * Writes DBSelfSearchHistory objects into their ObjectBox box. With only one string and one
 * boolean to store, put does the whole write in a single collect call flagged both first and
 * complete. It reads and writes the entity's fields directly rather than through getters, then
 * writes the returned id back.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CRUD methods for Entity {@link DBSelfSearchHistory}, backed with an ObjectBox Cursor.
 */
public final class DBSelfSearchHistoryCursor extends Cursor<DBSelfSearchHistory> {

    /**
     * Shared getter that reads the entity's id field.
     */
    private final static DBSelfSearchHistory_.DBSelfSearchHistoryIdGetter ID_GETTER = DBSelfSearchHistory_.__ID_GETTER;


    public DBSelfSearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBSelfSearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBSelfSearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final long put(DBSelfSearchHistory entity) {
        String keyWord = entity.keyWord;
        // A null keyword gets slot id 0 and is left out of the record.
        int __id2 = keyWord != null ? __ID_keyWord : 0;

        // keyWord fills the first string slot and isSelected the first long slot as 1 or 0, and
        // every other slot has id 0 and stays unused. A non-zero entity id writes to that key,
        // while 0 gets a new one.
        long id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, keyWord, 0, null, 0, null, 0, null,
                __ID_isSelected, entity.isSelected ? 1L: 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Stores the returned key so that later puts update this object.
        entity.id = id;
        return id;
    }

    @Internal
    static final class Factory implements CursorFactory<DBSelfSearchHistory> {
        @Override
        public Cursor<DBSelfSearchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DBSelfSearchHistoryCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Property ids from DBSelfSearchHistory_: keyWord is 2 and isSelected is 3.
     */
    private final static int __ID_keyWord = DBSelfSearchHistory_.keyWord.id;
    private final static int __ID_isSelected = DBSelfSearchHistory_.isSelected.id;
}
