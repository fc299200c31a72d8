/*
 * Describes the UserInfo entity to ObjectBox: its names, its numeric entity id, its eleven
 * properties, an id getter and a cursor factory. UserInfoCursor caches each property's id from the
 * static Property fields here. The EntityInfo methods return these same static objects, so the
 * store and the cursor work from one description of the entity.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserInfo_ implements EntityInfo<UserInfo> {

    public static final String __DB_NAME = "UserInfo";

    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "UserInfo";

    public static final Class<UserInfo> __ENTITY_CLASS = UserInfo.class;

    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * Each Property takes position, property id, type and name. Positions follow declaration
     * order, but ids need not: remarks sits at position 4 with id 9, and notice at position 9 with
     * id 11.
     */
    public static final Property userId = new Property(1, 2, String.class, "userId");
    public static final Property nickname = new Property(2, 3, String.class, "nickname");
    public static final Property headurl = new Property(3, 4, String.class, "headurl");
    public static final Property remarks = new Property(4, 9, String.class, "remarks");
    public static final Property tid = new Property(5, 5, String.class, "tid");
    public static final Property tname = new Property(6, 6, String.class, "tname");
    public static final Property ownerid = new Property(7, 7, String.class, "ownerid");
    public static final Property icon = new Property(8, 8, String.class, "icon");
    public static final Property notice = new Property(9, 11, String.class, "notice");
    public static final Property shopId = new Property(10, 10, String.class, "shopId");

    
    /**
     * Listed in position order, so index 4 here is remarks; getAllProperties returns this array
     * itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            nickname,
            headurl,
            remarks,
            tid,
            tname,
            ownerid,
            icon,
            notice,
            shopId
    };

    public static final Property __ID_PROPERTY = id;

    /**
     * The single shared instance that UserInfoCursor passes to its Cursor superclass.
     */
    public static final UserInfo_ __INSTANCE = new UserInfo_();



    @Internal
    static final class UserInfoIdGetter implements IdGetter<UserInfo> {
        @Override
        public long getId(UserInfo object) {
            return object.id;
        }
    }

    /**
     * Correctly typed reference to cursor factory for this entity.
     */
    public static final CursorFactory<UserInfo> __CURSOR_FACTORY = new UserInfoCursor.Factory();
    @Internal
    static final UserInfoIdGetter __ID_GETTER = new UserInfoIdGetter();

    @Override
    public Class<UserInfo> getEntityClass() {
        return UserInfo.class;
    }

    @Override
    public String getEntityName() {
        return "UserInfo";
    }

    @Override
    public String getDbName() {
        return "UserInfo";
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
    public IdGetter<UserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal 15 instead of reading __ENTITY_ID, so the two must be changed together.
     */
    @Override
    public int getEntityId() {
        return 15;
    }

}
