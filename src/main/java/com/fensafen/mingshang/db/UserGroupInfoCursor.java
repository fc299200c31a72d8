/*
 * Writes UserGroupInfo objects into the ObjectBox store through a native cursor handle. put reads
 * the entity's userId, pairs it with its property id from UserGroupInfo_, and hands both to the
 * inherited collect call, which returns the assigned id; put then stores that id back on the
 * entity. The nested Factory is the instance UserGroupInfo_ exposes so the store can build this
 * cursor for each transaction.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "UserGroupInfo".
 */
public final class UserGroupInfoCursor extends Cursor<UserGroupInfo> {
    private static final UserGroupInfo_.UserGroupInfoIdGetter ID_GETTER = UserGroupInfo_.__ID_GETTER;


    /**
     * Property id read from UserGroupInfo_.userId, where it is 2, and resolved once when the class
     * loads.
     */
    private final static int __ID_userId = UserGroupInfo_.userId.id;

    public UserGroupInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserGroupInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserGroupInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(UserGroupInfo entity) {
        String userId = entity.userId;
        // A null userId passes id 0 instead of 2, the same 0 the call below passes for every
        // unused slot.
        int __id1 = userId != null ? __ID_userId : 0;

        long __assignedId = collect313311(cursor, entity.id, 3, __id1, userId, 0,
                null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writes the assigned id back, so an entity put for the first time carries the id the
        // store gave it and getId returns that id afterwards.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<UserGroupInfo> {
        @Override
        public Cursor<UserGroupInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserGroupInfoCursor(tx, cursor, boxStore);
        }
    }
}
