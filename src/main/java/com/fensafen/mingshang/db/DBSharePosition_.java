/*
 * Describes the DBSharePosition entity to ObjectBox: its stored name, entity id, five properties,
 * cursor factory and id getter, each held in a static constant that the EntityInfo methods simply
 * return. Queries and the entity's cursor refer to the Property fields declared here. The box
 * reads an object's key through the nested id getter. Every member is static and final, so the
 * single __INSTANCE carries no state of its own.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBSharePosition". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBSharePosition_ implements EntityInfo<DBSharePosition> {

    public static final String __DB_NAME = "DBSharePosition";

    public static final int __ENTITY_ID = 19;
    public static final String __ENTITY_NAME = "DBSharePosition";

    public static final Class<DBSharePosition> __ENTITY_CLASS = DBSharePosition.class;

    public static final CursorFactory<DBSharePosition> __CURSOR_FACTORY = new DBSharePositionCursor.Factory();

    @Internal
    static final DBSharePositionIdGetter __ID_GETTER = new DBSharePositionIdGetter();

    public final static DBSharePosition_ __INSTANCE = new DBSharePosition_();

    /**
     * The first Property argument counts 0 to 4 in step with the order of __ALL_PROPERTIES. The
     * second is the property id that a cursor passes when writing. The true flag marks id as the
     * key property, which __ID_PROPERTY then points at.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property userid = new Property(1, 2, String.class, "userid");
    public final static Property lat = new Property(2, 3, String.class, "lat");
    public final static Property lng = new Property(3, 4, String.class, "lng");
    public final static Property url = new Property(4, 5, String.class, "url");
    
    /**
     * Array positions must equal each Property's first argument, so id stays at 0 and url at 4.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        userid,
        lat,
        lng,
        url
    };
    
    public final static Property __ID_PROPERTY = id;
    
    @Override
    public Class<DBSharePosition> getEntityClass() {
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
    public IdGetter<DBSharePosition> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<DBSharePosition> getCursorFactory() {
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
    static final class DBSharePositionIdGetter implements IdGetter<DBSharePosition> {
        @Override
        public long getId(DBSharePosition object) {
            // Reads the id field directly, so a null object throws NullPointerException.
            return object.id;
        }
    }

}
