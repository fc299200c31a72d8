/*
 * Holds the ObjectBox metadata for DBProfileBusiness as static constants: entity id 7, five
 * properties in ordinal order, the id getter and the cursor factory. The EntityInfo overrides
 * return these constants unchanged. DBProfileBusinessCursor copies the property ids of userId,
 * position, type and url from here and passes __INSTANCE to its superclass. Together these values
 * tie the Java fields to the stored properties.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DBProfileBusiness_ implements EntityInfo<DBProfileBusiness> {

    public static final String __DB_NAME = "DBProfileBusiness";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "DBProfileBusiness";

    public static final Class<DBProfileBusiness> __ENTITY_CLASS = DBProfileBusiness.class;

    public static final CursorFactory<DBProfileBusiness> __CURSOR_FACTORY = new DBProfileBusinessCursor.Factory();

    @Internal
    static final DBProfileBusinessIdGetter __ID_GETTER = new DBProfileBusinessIdGetter();

    public final static DBProfileBusiness_ __INSTANCE = new DBProfileBusiness_();

    /**
     * Ordinal 0 and property id 1. The true argument marks this as the key, which the cursor
     * passes as the key argument and never in a value slot.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * Each property id here is one more than its ordinal: userId has ordinal 1 and id 2, and url
     * has ordinal 4 and id 5.
     */
    public final static Property userId = new Property(1, 2, String.class, "userId");

    /**
     * An int property. The cursor widens it to long when writing.
     */
    public final static Property position = new Property(2, 3, int.class, "position");

    public final static Property type = new Property(3, 4, int.class, "type");

    public final static Property url = new Property(4, 5, String.class, "url");

    /**
     * The array is in ordinal order, matching the first argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property __ALL_PROPERTIES[] = {
            id,
            userId,
            position,
            type,
            url,
    };

    public final static Property __ID_PROPERTY = id;

    @Override
    public Class<DBProfileBusiness> getEntityClass() {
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
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBProfileBusiness> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBProfileBusiness> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    @Internal
    static final class DBProfileBusinessIdGetter implements IdGetter<DBProfileBusiness> {
        @Override
        public long getId(DBProfileBusiness object) {
            // The key is read straight from the field, so an unsaved object yields 0.
            return object.id;
        }

    }
}
