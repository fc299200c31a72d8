/*
 * Describes the DBLocalGif entity to ObjectBox: its names, entity id 22, two stored properties,
 * the id getter and the cursor factory. All of these are static constants that the EntityInfo
 * overrides return unchanged. DBLocalGifCursor reads the url property id and the id getter from
 * here, so its static fields depend on this class being initialized first.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DBLocalGif_ implements EntityInfo<DBLocalGif> {

    public static final String __DB_NAME = "DBLocalGif";

    public static final int __ENTITY_ID = 22;

    public static final String __ENTITY_NAME = "DBLocalGif";

    public static final Class<DBLocalGif> __ENTITY_CLASS = DBLocalGif.class;

    public static final CursorFactory<DBLocalGif> __CURSOR_FACTORY = new DBLocalGifCursor.Factory();

    @Internal
    static final DBLocalGifIdGetter __ID_GETTER = new DBLocalGifIdGetter();

    public final static DBLocalGif_ __INSTANCE = new DBLocalGif_();

    /**
     * Ordinal 0 and property id 1. The true argument marks this as the key, which the cursor
     * passes as the key argument rather than in a value slot.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 is the value DBLocalGifCursor puts in the url slot when the url is not null.
     */
    public final static Property url = new Property(1, 2, String.class, "url");
    @SuppressWarnings("unchecked")
    public final static Property __ALL_PROPERTIES[] = {
            id,
            url,
    };

    public final static Property __ID_PROPERTY = id;


    @Override
    public Class<DBLocalGif> getEntityClass() {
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
    public IdGetter<DBLocalGif> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBLocalGif> getCursorFactory() {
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
    static final class DBLocalGifIdGetter implements IdGetter<DBLocalGif> {
        @Override
        public long getId(DBLocalGif object) {
            // Reads the field directly, so a DBLocalGif not yet put reports 0.
            return object.id;
        }

    }

}
