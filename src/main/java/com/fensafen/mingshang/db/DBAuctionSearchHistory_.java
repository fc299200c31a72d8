/*
 * Metadata ObjectBox uses for the DBAuctionSearchHistory entity: three Property constants for id,
 * keyWord and isSelected, the store and entity names, the entity id, and the shared id getter and
 * cursor factory. DBAuctionSearchHistoryCursor reads its property ids from here and passes
 * __INSTANCE to its superclass. Every overridden getter just returns one of the static constants.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

/**
 * All properties in a single place for communication with generic ObjectBox API.
 * Also used internally by ObjectBox.
 */
public final class DBAuctionSearchHistory_ implements EntityInfo<DBAuctionSearchHistory> {

    public final static DBAuctionSearchHistory_ __INSTANCE = new DBAuctionSearchHistory_();

    /**
     * The id property, at position 0 with property id 1.
     */
    public final static io.objectbox.Property id = new io.objectbox.Property(0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property keyWord = new io.objectbox.Property(1, 2, String.class, "keyWord");

    /**
     * Declared as boolean here; DBAuctionSearchHistoryCursor stores it as 1L or 0L.
     */
    public final static io.objectbox.Property isSelected = new io.objectbox.Property(2, 3, boolean.class, "isSelected");

    /**
     * Array order matches the positions 0, 1 and 2 given to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    keyWord,
    isSelected    };

    public final static io.objectbox.Property __ID_PROPERTY = id;

    @Override
    public Class<DBAuctionSearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final String __DB_NAME = "DBAuctionSearchHistory";

    public static final Class<DBAuctionSearchHistory> __ENTITY_CLASS = DBAuctionSearchHistory.class;

    public static final String __ENTITY_NAME = "DBAuctionSearchHistory";

    /**
     * Returned by getEntityId. DBB2CSearchHistory_ declares the same three properties under a
     * different entity id and names.
     */
    public static final int __ENTITY_ID = 9;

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
    public io.objectbox.internal.IdGetter<DBAuctionSearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DBAuctionSearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class DBAuctionSearchHistoryIdGetter implements io.objectbox.internal.IdGetter<DBAuctionSearchHistory> {

        /**
         * Reads the public id field directly; the cursor writes the assigned id into the same
         * field.
         */
        public long getId(DBAuctionSearchHistory object) {
            return object.id;
        }
    }

    /** (Internal) Used to create an entity cursor. */
    public final static io.objectbox.internal.CursorFactory<DBAuctionSearchHistory> __CURSOR_FACTORY = new DBAuctionSearchHistoryCursor.Factory();

    @Internal
    final static DBAuctionSearchHistoryIdGetter __ID_GETTER = new DBAuctionSearchHistoryIdGetter();

}
