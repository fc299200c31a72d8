/*
 * Describes the DBSportSearchHistory entity to ObjectBox: its stored name, entity id, the three
 * properties id, keyWord and isSelected, the cursor factory and the id getter. The EntityInfo
 * methods only return these static constants. DBSportSearchHistoryCursor copies the property ids
 * from the Property fields here and passes __INSTANCE to its superclass, so both classes must
 * agree on these values.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBSportSearchHistory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBSportSearchHistory_ implements EntityInfo<DBSportSearchHistory> {

    public static final String __DB_NAME = "DBSportSearchHistory";

    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "DBSportSearchHistory";

    public static final Class<DBSportSearchHistory> __ENTITY_CLASS = DBSportSearchHistory.class;

    public static final CursorFactory<DBSportSearchHistory> __CURSOR_FACTORY = new DBSportSearchHistoryCursor.Factory();

    @Internal
    static final DBSportSearchHistoryIdGetter __ID_GETTER = new DBSportSearchHistoryIdGetter();

    public final static DBSportSearchHistory_ __INSTANCE = new DBSportSearchHistory_();

    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    /**
     * DBSportSearchHistoryCursor reads keyWord.id, which is 2, into __ID_keyWord, and
     * isSelected.id, which is 3, into __ID_isSelected. Changing these ids changes which column put
     * writes.
     */
    public final static Property keyWord = new Property(1, 2, String.class, "keyWord");
    public final static Property isSelected = new Property(2, 3, boolean.class, "isSelected");
    
    /**
     * Array positions must follow each Property's first argument, 0 to 2, with id first.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        keyWord,
        isSelected
    };
    
    /**
     * Points at id, the only Property built with the key flag set to true.
     */
    public final static Property __ID_PROPERTY = id;
    
    @Override
    public Class<DBSportSearchHistory> getEntityClass() {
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
    public IdGetter<DBSportSearchHistory> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<DBSportSearchHistory> getCursorFactory() {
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
    static final class DBSportSearchHistoryIdGetter implements IdGetter<DBSportSearchHistory> {
        @Override
        public long getId(DBSportSearchHistory object) {
            // Reads the field directly, so a null object throws NullPointerException. The cursor's
            // getId and put both depend on this same id field.
            return object.id;
        }
    }

}
