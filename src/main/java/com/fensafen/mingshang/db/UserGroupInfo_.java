/*
 * Describes the UserGroupInfo entity to ObjectBox: its names, its numeric entity id, its two
 * properties, how to read an entity's id and how to create its cursor. UserGroupInfoCursor reads
 * its property ids and id getter from the static fields here. The EntityInfo methods at the bottom
 * return these same static objects rather than building new ones.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserGroupInfo_ implements EntityInfo<UserGroupInfo> {

    public static final String __DB_NAME = "UserGroupInfo";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "UserGroupInfo";

    public static final Class<UserGroupInfo> __ENTITY_CLASS = UserGroupInfo.class;

    /**
     * Arguments are position, property id, Java type, name, the id-property flag and the stored
     * name; the property id, 1 here, is the value cursors read through .id.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    public static final Property userId = new Property(1, 2, String.class, "userId");
    
    @SuppressWarnings("unchecked")
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            userId
    };

    public static final Property __ID_PROPERTY = id;

    public static final UserGroupInfo_ __INSTANCE = new UserGroupInfo_();

    @Internal
    static final class UserGroupInfoIdGetter implements IdGetter<UserGroupInfo> {
        @Override
        public long getId(UserGroupInfo object) {
            return object.id;
        }
    }

    /**
     * Correctly typed reference to cursor factory for this entity.
     */
    public static final CursorFactory<UserGroupInfo> __CURSOR_FACTORY = new UserGroupInfoCursor.Factory();
    @Internal
    static final UserGroupInfoIdGetter __ID_GETTER = new UserGroupInfoIdGetter();

    @Override
    public Class<UserGroupInfo> getEntityClass() {
        return UserGroupInfo.class;
    }

    @Override
    public String getEntityName() {
        return "UserGroupInfo";
    }

    @Override
    public String getDbName() {
        return "UserGroupInfo";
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
    public IdGetter<UserGroupInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserGroupInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal 14 instead of reading __ENTITY_ID, so the two must be changed together.
     */
    @Override
    public int getEntityId() {
        return 14;
    }

}
