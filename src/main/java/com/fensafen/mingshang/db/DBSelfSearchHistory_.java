/*
 * Describes the DBSelfSearchHistory entity to ObjectBox: its name, model id, three properties and
 * the id property, plus the id getter and the cursor factory that DBSelfSearchHistoryCursor relies
 * on. Each EntityInfo method returns a static constant, so repeated calls hand back the same
 * objects.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DBSelfSearchHistory_ implements EntityInfo<DBSelfSearchHistory> {

    public static final String __DB_NAME = "DBSelfSearchHistory";

    /**
     * Model id of this entity, distinct from 13 and 21 used by the chat entities.
     */
    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "DBSelfSearchHistory";

    public static final Class<DBSelfSearchHistory> __ENTITY_CLASS = DBSelfSearchHistory.class;

    public static final CursorFactory<DBSelfSearchHistory> __CURSOR_FACTORY = new DBSelfSearchHistoryCursor.Factory();

    @Internal
    static final DBSelfSearchHistoryIdGetter __ID_GETTER = new DBSelfSearchHistoryIdGetter();

    /**
     * Primary key at position 0 with property id 1.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * DBSelfSearchHistoryCursor uses property id 2 as the string slot id for keyWord.
     */
    public final static Property keyWord = new Property(1, 2, String.class, "keyWord");

    /**
     * Property id 3, which the cursor stores as 1 or 0.
     */
    public final static Property isSelected = new Property(2, 3, boolean.class, "isSelected");

    /**
     * Ordinals 0, 1 and 2 match the positions in this array.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            keyWord,
            isSelected
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * Shared instance that DBSelfSearchHistoryCursor's constructor passes to the Cursor base
     * class.
     */
    public final static DBSelfSearchHistory_ __INSTANCE = new DBSelfSearchHistory_();

    @Override
    public Class<DBSelfSearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<DBSelfSearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DBSelfSearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id field directly; it is 0 for an object that has not been put yet.
     */
    @Internal
    static final class DBSelfSearchHistoryIdGetter implements IdGetter<DBSelfSearchHistory> {
        public long getId(DBSelfSearchHistory object) {
            return object.id;
        }
    }

}
