/*
 * Writes AddFriendMessage objects into an ObjectBox store. put reads the entity's id and userId,
 * sends both to the native cursor in one call, and writes the returned id back onto the entity.
 * Property ids and the id getter come from AddFriendMessage_, and that class creates this cursor
 * through the nested Factory.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Low-level ObjectBox cursor that writes AddFriendMessage objects.
 */
public final class AddFriendMessageCursor extends Cursor<AddFriendMessage> {
    private static final AddFriendMessage_.AddFriendMessageIdGetter ID_GETTER = AddFriendMessage_.__ID_GETTER;

    /**
     * Property id of userId, read once from AddFriendMessage_ so that put can tag the string value
     * with it.
     */
    private final static int __ID_userId = AddFriendMessage_.userId.id;

    public AddFriendMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AddFriendMessage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AddFriendMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AddFriendMessage entity) {
        String userId = entity.getUserId();
        // A null userId gets id 0, which leaves that slot unused, so the property is not stored.
        int __id2 = userId != null ? __ID_userId : 0;

        // Flag 3 performs the whole put in this single call, and every other pair carries id 0 and
        // is skipped.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, userId, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back lets a new entity, passed in with id 0, carry the id the store
        // assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<AddFriendMessage> {
        @Override
        public Cursor<AddFriendMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AddFriendMessageCursor(tx, cursor, boxStore);
        }
    }
}
