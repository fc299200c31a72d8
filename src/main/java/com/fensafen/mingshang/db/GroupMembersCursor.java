/*
 * Writes GroupMembers objects into the ObjectBox store through a native cursor handle. Factory
 * makes one cursor for each transaction, and put passes the five string fields to the store in two
 * collect calls keyed by property ids from GroupMembers_, then saves the returned key on the
 * object.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor used by {@link GroupMembers}'s {@link io.objectbox.Box}.
 *
 * @see io.objectbox.Cursor
 */
@SuppressWarnings("ConstantConditions")
public final class GroupMembersCursor extends Cursor<GroupMembers> {

    @Override
    public final long getId(GroupMembers entity) {
        return ID_GETTER.getId(entity);
    }

    private final static GroupMembers_.GroupMembersIdGetter ID_GETTER = GroupMembers_.__ID_GETTER;

    /**
     * These are model property ids, not ordinals: userName is 6 and headUrl is 5, so they cannot
     * be swapped for field positions.
     */
    private final static int __ID_groupId = GroupMembers_.groupId.id;
    private final static int __ID_memberId = GroupMembers_.memberId.id;
    private final static int __ID_userName = GroupMembers_.userName.id;
    private final static int __ID_headUrl = GroupMembers_.headUrl.id;
    private final static int __ID_memberLevel = GroupMembers_.memberLevel.id;


    public GroupMembersCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupMembers_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(GroupMembers entity) {

        long pk;
        String groupId = entity.groupId;
        // A property id of 0 makes the collect call skip that slot, so a null string is left
        // unwritten.
        int __id2 = groupId != null ? __ID_groupId : 0;
        String memberId = entity.memberId;
        int __id3 = memberId != null ? __ID_memberId : 0;
        String userName = entity.userName;
        int __id6 = userName != null ? __ID_userName : 0;
        String headUrl = entity.headUrl;
        int __id5 = headUrl != null ? __ID_headUrl : 0;
        // One collect400000 call holds at most four strings, so this first call opens the put with
        // PUT_FLAG_FIRST and a key of 0, and memberLevel waits for the second call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, groupId, __id3, memberId,
                __id6, userName, __id5, headUrl);
        String memberLevel = entity.memberLevel;
        int __id7 = memberLevel != null ? __ID_memberLevel : 0;
        // PUT_FLAG_COMPLETE ends the put and passes entity.id; writing the returned key back means
        // a later put of the same object targets the same record.
        pk = collect400000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id7, memberLevel, 0, null,
                0, null, 0, null);
        entity.id = pk;
        return pk;
    }

    @Internal
    static final class Factory implements CursorFactory<GroupMembers> {
        @Override
        public Cursor<GroupMembers> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupMembersCursor(tx, cursor, boxStore);
        }
    }
}
