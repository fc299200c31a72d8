/*
 * Describes the AddFriendMessage entity to ObjectBox: two Property constants for id and userId,
 * the store and entity names, the entity id, and the id getter and cursor factory the library uses
 * to read ids and create AddFriendMessageCursor. Each overridden getter returns one of these
 * static constants. AddFriendMessageCursor passes the single __INSTANCE to its superclass and
 * takes its property ids from here.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

/**
 * All properties in a single place for communication with generic ObjectBox API.
 * Also used internally by ObjectBox.
 */
public final class AddFriendMessage_ implements EntityInfo<AddFriendMessage> {

    public final static AddFriendMessage_ __INSTANCE = new AddFriendMessage_();

    /**
     * Sits at position 0 with property id 1, and the true flag marks it as the id property.
     */
    public final static io.objectbox.Property id = new io.objectbox.Property(0, 1, long.class, "id", true, "id");

    /**
     * AddFriendMessageCursor tags the userId string with this property id, 2.
     */
    public final static io.objectbox.Property userId = new io.objectbox.Property(1, 2, String.class, "userId");

    /**
     * Array order follows the position given to each Property: id at 0, userId at 1.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    userId    };

    public final static io.objectbox.Property __ID_PROPERTY = id;

    @Override
    public Class<AddFriendMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final String __DB_NAME = "AddFriendMessage";

    public static final Class<AddFriendMessage> __ENTITY_CLASS = AddFriendMessage.class;

    public static final String __ENTITY_NAME = "AddFriendMessage";

    /**
     * Returned by getEntityId as this entity's number in the model.
     */
    public static final int __ENTITY_ID = 1;

    @Override
    public io.objectbox.Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<AddFriendMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<AddFriendMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Lets the library read an entity's id through the entity's getId method.
     */
    @Internal
    static final class AddFriendMessageIdGetter implements io.objectbox.internal.IdGetter<AddFriendMessage> {

        public long getId(AddFriendMessage object) {
            return object.getId();
        }
    }

    /** (Internal) Used to create an entity cursor. */
    public final static io.objectbox.internal.CursorFactory<AddFriendMessage> __CURSOR_FACTORY = new AddFriendMessageCursor.Factory();

    /**
     * Shared with AddFriendMessageCursor, which keeps it in its own ID_GETTER field.
     */
    @Internal
    final static AddFriendMessageIdGetter __ID_GETTER = new AddFriendMessageIdGetter();

}
