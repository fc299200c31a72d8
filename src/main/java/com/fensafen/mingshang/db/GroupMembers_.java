/*
 * Describes the GroupMembers entity to ObjectBox: its names, its entity id, its six properties,
 * and the objects that read ids and open cursors. Queries use the static Property fields. The
 * store reaches the rest through the EntityInfo methods, which return these same static values, so
 * a changed constant must stay equal to the literal its getter returns.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GroupMembers". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GroupMembers_ implements EntityInfo<GroupMembers> {

    public static final String __DB_NAME = "GroupMembers";

    /**
     * Must stay equal to the literal 17 that getEntityId returns, since that method does not read
     * this field.
     */
    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "GroupMembers";

    /**
     * The arguments are ordinal, property id, Java type and name; the trailing true and "id" mark
     * this as the id property and give its database name.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    public static final Property groupId = new Property(1, 2, String.class, "groupId");

    public static final Property memberId = new Property(2, 3, String.class, "memberId");

    /**
     * Ordinal 3 but property id 6, while headUrl is ordinal 4 with id 5; arrays follow ordinals
     * and the cursor writes by id, so the two must not be mixed.
     */
    public static final Property userName = new Property(3, 6, String.class, "userName");

    public static final Property headUrl = new Property(4, 5, String.class, "headUrl");

    public static final Property memberLevel = new Property(5, 7, String.class, "memberLevel");

    /**
     * Each property sits at the index of its ordinal, 0 to 5, so the order here must follow them.
     */
    @SuppressWarnings("unchecked")
    public static final Property[] __ALL_PROPERTIES = {
            id,
            groupId,
            memberId,
            userName,
            headUrl,
            memberLevel
    };

    public static final Property __ID_PROPERTY = id;
    /**
     * Passed to every GroupMembersCursor as its entity info.
     */
    @SuppressWarnings("unchecked")
    public static final GroupMembers_ __INSTANCE = new GroupMembers_();

    public final static Class<GroupMembers> __ENTITY_CLASS = GroupMembers.class;
    /**
     * getCursorFactory always returns this one factory, which builds a new cursor for each call.
     */
    public final static CursorFactory<GroupMembers> __CURSOR_FACTORY = new GroupMembersCursor.Factory();
    @Internal
    final static GroupMembersIdGetter __ID_GETTER = new GroupMembersIdGetter();
    @Internal
    static final class GroupMembersIdGetter implements IdGetter<GroupMembers> {
        @Override
        public long getId(GroupMembers entity) {
            return entity.id;
        }
    }

    @Override
    public Class<GroupMembers> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns a literal that must stay equal to __ENTITY_NAME and getDbName.
        return "GroupMembers";
    }

    @Override
    public int getEntityId() {
        return 17;
    }

    @Override
    public String getDbName() {
        return "GroupMembers";
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupMembers> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupMembers> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
