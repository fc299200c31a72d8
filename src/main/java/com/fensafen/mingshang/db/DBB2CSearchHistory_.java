/*
 * Supplies ObjectBox with everything it needs for the DBB2CSearchHistory entity: Property
 * constants for id, keyWord and isSelected, the names used in the store, the entity id, and the id
 * getter and cursor factory. The overridden getters only return these static constants.
 * DBB2CSearchHistoryCursor reads the property ids and passes __INSTANCE to its superclass.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

/**
 * All properties in a single place for communication with generic ObjectBox API.
 * Also used internally by ObjectBox.
 */
public final class DBB2CSearchHistory_ implements EntityInfo<DBB2CSearchHistory> {

    public final static DBB2CSearchHistory_ __INSTANCE = new DBB2CSearchHistory_();

    /**
     * Marked as the id property by the true flag, with position 0 and property id 1.
     */
    public final static io.objectbox.Property id = new io.objectbox.Property(0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 tags the keyWord string in DBB2CSearchHistoryCursor.put.
     */
    public final static io.objectbox.Property keyWord = new io.objectbox.Property(1, 2, String.class, "keyWord");

    public final static io.objectbox.Property isSelected = new io.objectbox.Property(2, 3, boolean.class, "isSelected");

    /**
     * Listed in position order, id, keyWord, isSelected, matching each Property's first argument.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    keyWord,
    isSelected    };

    public final static io.objectbox.Property __ID_PROPERTY = id;

    @Override
    public Class<DBB2CSearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final String __DB_NAME = "DBB2CSearchHistory";

    public static final Class<DBB2CSearchHistory> __ENTITY_CLASS = DBB2CSearchHistory.class;

    public static final String __ENTITY_NAME = "DBB2CSearchHistory";

    /**
     * The entity's number in the model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 5;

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
    public io.objectbox.internal.IdGetter<DBB2CSearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DBB2CSearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class DBB2CSearchHistoryIdGetter implements io.objectbox.internal.IdGetter<DBB2CSearchHistory> {

        /**
         * Reads the public id field, the same field the cursor fills after a put.
         */
        public long getId(DBB2CSearchHistory object) {
            return object.id;
        }
    }

    /** (Internal) Used to create an entity cursor. */
    public final static io.objectbox.internal.CursorFactory<DBB2CSearchHistory> __CURSOR_FACTORY = new DBB2CSearchHistoryCursor.Factory();

    @Internal
    final static DBB2CSearchHistoryIdGetter __ID_GETTER = new DBB2CSearchHistoryIdGetter();

}
