/*
 * Describes the DBTicketSearchHistory entity to ObjectBox: its stored name, entity id, three
 * properties, cursor factory and id getter. The EntityInfo methods hand back these static
 * constants unchanged. DBTicketSearchHistoryCursor takes its property ids from the Property fields
 * here and passes __INSTANCE to the Cursor superclass, so the two classes must be changed
 * together.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBTicketSearchHistory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBTicketSearchHistory_ implements EntityInfo<DBTicketSearchHistory> {

    public static final String __DB_NAME = "DBTicketSearchHistory";

    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "DBTicketSearchHistory";

    public static final Class<DBTicketSearchHistory> __ENTITY_CLASS = DBTicketSearchHistory.class;

    public static final CursorFactory<DBTicketSearchHistory> __CURSOR_FACTORY = new DBTicketSearchHistoryCursor.Factory();

    @Internal
    static final DBTicketSearchHistoryIdGetter __ID_GETTER = new DBTicketSearchHistoryIdGetter();

    public final static DBTicketSearchHistory_ __INSTANCE = new DBTicketSearchHistory_();

    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    /**
     * The cursor copies keyWord.id, which is 2, and isSelected.id, which is 3, into its own
     * constants. Renumbering them changes where put writes each value.
     */
    public final static Property keyWord = new Property(1, 2, String.class, "keyWord");
    public final static Property isSelected = new Property(2, 3, boolean.class, "isSelected");
    
    /**
     * Positions here must match each Property's first argument, 0 for id through 2 for isSelected.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        keyWord,
        isSelected
    };
    
    /**
     * id is the only Property constructed with the key flag true.
     */
    public final static Property __ID_PROPERTY = id;
    
    @Override
    public Class<DBTicketSearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public IdGetter<DBTicketSearchHistory> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<DBTicketSearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class DBTicketSearchHistoryIdGetter implements IdGetter<DBTicketSearchHistory> {
        @Override
        public long getId(DBTicketSearchHistory object) {
            // Direct field read, so a null object throws NullPointerException. Both getId and put
            // in the cursor go through this id field.
            return object.id;
        }
    }

}
