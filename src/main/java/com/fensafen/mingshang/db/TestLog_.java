/*
 * Holds the metadata for the TestLog entity: its name, entity id 18, its two Property descriptors,
 * the id getter and the cursor factory. The store reaches it through __INSTANCE, which
 * MyObjectBox.builder() registers, and each getter just returns one of these static fields. The
 * names and ids here match the TestLog block in MyObjectBox.getModel().
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TestLog". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TestLog_ implements EntityInfo<TestLog> {

    public static final String __DB_NAME = "TestLog";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "TestLog";

    public static final Class<TestLog> __ENTITY_CLASS = TestLog.class;

    public static final CursorFactory<TestLog> __CURSOR_FACTORY = new TestLogCursor.Factory();
    @Internal
    static final TestLogIdGetter __ID_GETTER = new TestLogIdGetter();
    public final static TestLog_ __INSTANCE = new TestLog_();


    /**
     * Ordinal 0, property id 1, and true to mark it as the key. This matches the flag-5 id
     * property in the model.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    public final static Property time = new Property(1, 2, String.class, "time");

    /**
     * Listed in ordinal order: id at ordinal 0, then time at ordinal 1.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            time
    };

    public final static Property __ID_PROPERTY = id;
    @Override
    public Class<TestLog> getEntityClass() {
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
    public IdGetter<TestLog> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TestLog> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class TestLogIdGetter implements IdGetter<TestLog> {
        @Override
        public long getId(TestLog object) {
            // Reads the public id field directly, and TestLogCursor.getId passes it through
            // unchanged.
            return object.id;
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

}
