/*
 * Describes the DBBlackList entity for ObjectBox with two Property constants, id and userId, plus
 * the store and entity names, the entity id, and the shared id getter and cursor factory. Each
 * overridden getter returns one of these constants. DBBlackListCursor passes __INSTANCE to its
 * superclass and reads the userId property id from here.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

/**
 * All properties in a single place for communication with generic ObjectBox API.
 * Also used internally by ObjectBox.
 */
public final class DBBlackList_ implements EntityInfo<DBBlackList> {

    public final static DBBlackList_ __INSTANCE = new DBBlackList_();

    /**
     * Position 0 and property id 1; the true flag marks this as the id property.
     */
    public final static io.objectbox.Property id = new io.objectbox.Property(0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 is what DBBlackListCursor pairs with the userId string.
     */
    public final static io.objectbox.Property userId = new io.objectbox.Property(1, 2, String.class, "userId");

    /**
     * Order follows the Property positions, 0 for id and 1 for userId.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    userId    };

    public final static io.objectbox.Property __ID_PROPERTY = id;

    @Override
    public Class<DBBlackList> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final String __DB_NAME = "DBBlackList";

    public static final Class<DBBlackList> __ENTITY_CLASS = DBBlackList.class;

    public static final String __ENTITY_NAME = "DBBlackList";

    /**
     * Returned by getEntityId as the entity's number in the model.
     */
    public static final int __ENTITY_ID = 16;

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
    public io.objectbox.internal.IdGetter<DBBlackList> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DBBlackList> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class DBBlackListIdGetter implements io.objectbox.internal.IdGetter<DBBlackList> {

        /**
         * Reads the public id field that DBBlackListCursor sets after each put.
         */
        public long getId(DBBlackList object) {
            return object.id;
        }
    }

    /** (Internal) Used to create an entity cursor. */
    public final static io.objectbox.internal.CursorFactory<DBBlackList> __CURSOR_FACTORY = new DBBlackListCursor.Factory();

    @Internal
    final static DBBlackListIdGetter __ID_GETTER = new DBBlackListIdGetter();

}
