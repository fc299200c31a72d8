/*
 * Writes TestLog objects to the store through the native cursor, one object per put call. It reads
 * the key through the id getter in TestLog_ and sends the time field under its property id.
 * TestLog_ holds a Factory, which creates a cursor for each transaction handle.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class TestLogCursor extends Cursor<TestLog> {
    private static final TestLog_.TestLogIdGetter ID_GETTER = TestLog_.__ID_GETTER;


    /**
     * Reads the id from TestLog_.time, whose constructor was given 2, matching the id that
     * MyObjectBox gives time.
     */
    private final static int __ID_time = TestLog_.time.id;

    public TestLogCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TestLog_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TestLog entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TestLog entity) {
        String time = entity.time;
        // A null time is sent with property id 0 instead of 2, so that slot carries no property
        // id. A non-null time is sent under id 2.
        int __id1 = time != null ? __ID_time : 0;

        // Only the first string slot is used. Every other slot gets id 0 and a null or zero value.
        // The id the native call returns is stored back into entity.id and also returned.
        return entity.id = collect313311(cursor, entity.id, 3,
                __id1, time,
                0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
    }

    @Internal
    static final class Factory implements CursorFactory<TestLog> {
        @Override
        public Cursor<TestLog> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TestLogCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
