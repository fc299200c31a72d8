/*
 * Describes the ObjectBox schema of the DBRecentChat entity: its name and model id, one Property
 * per persisted field, the id property, and the factory that builds DBRecentChatCursor. ObjectBox
 * reaches all of this through the EntityInfo methods below, and each of them returns a static
 * constant, so every call hands back the same shared object. The property ids declared here must
 * match the ones the cursor and the stored model use, or values land in the wrong column.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DBRecentChat_ implements EntityInfo<DBRecentChat> {

    public static final String __DB_NAME = "DBRecentChat";

    /**
     * Model-wide id of this entity; DBSecretRecentChat_ uses 21 and DBSelfSearchHistory_ uses 11,
     * so each entity keeps its own number.
     */
    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "DBRecentChat";

    public static final Class<DBRecentChat> __ENTITY_CLASS = DBRecentChat.class;

    /**
     * Single shared factory that the box calls for each transaction to get a DBRecentChatCursor.
     */
    public static final CursorFactory<DBRecentChat> __CURSOR_FACTORY = new DBRecentChatCursor.Factory();

    /**
     * Reads the primary key straight from the entity's id field, so that field must stay visible
     * to this package.
     */
    @Internal
    static final DBRecentChatIdGetter __ID_GETTER = new DBRecentChatIdGetter();

    /**
     * The first argument is the position in __ALL_PROPERTIES, the second is the property id in the
     * model, and true marks this as the primary key.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * Property ids need not follow the ordinal: uid is ordinal 1 but id 23, and c_id below is 24,
     * while the other properties run from 1 to 21 in order.
     */
    public final static Property uid = new Property(1, 23, String.class, "uid");

    public final static Property chat_id = new Property(2, 3, String.class, "chat_id");

    public final static Property c_id = new Property(3, 24, String.class, "c_id");

    public final static Property fromId = new Property(4, 5, String.class, "fromId");

    public final static Property toId = new Property(5, 6, String.class, "toId");

    public final static Property last_msg = new Property(6, 7, String.class, "last_msg");

    public final static Property chat_name = new Property(7, 8, String.class, "chat_name");

    public final static Property last_username = new Property(8, 9, String.class, "last_username");

    public final static Property last_time = new Property(9, 10, String.class, "last_time");

    public final static Property chat_type = new Property(10, 11, int.class, "chat_type");

    public final static Property msg_type = new Property(11, 12, String.class, "msg_type");

    public final static Property unRead = new Property(12, 13, int.class, "unRead");

    public final static Property isTop = new Property(13, 14, boolean.class, "isTop");

    public final static Property txtLastMsg = new Property(14, 15, String.class, "txtLastMsg");

    public final static Property string = new Property(15, 16, String.class, "string");

    public final static Property sendsource = new Property(16, 17, int.class, "sendsource");

    public final static Property ShopId = new Property(17, 18, String.class, "ShopId");

    public final static Property ShopUserId = new Property(18, 19, String.class, "ShopUserId");

    public final static Property ShopName = new Property(19, 20, String.class, "ShopName");

    public final static Property TxtBody = new Property(20, 21, String.class, "TxtBody");

    /**
     * The order must match each Property's first argument, from id at 0 to TxtBody at 20.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            chat_id,
            c_id,
            fromId,
            toId,
            last_msg,
            chat_name,
            last_username,
            last_time,
            chat_type,
            msg_type,
            unRead,
            isTop,
            txtLastMsg,
            string,
            sendsource,
            ShopId,
            ShopUserId,
            ShopName,
            TxtBody
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * Shared instance that the cursor constructor passes to the ObjectBox base class.
     */
    public final static DBRecentChat_ __INSTANCE = new DBRecentChat_();

    @Override
    public Class<DBRecentChat> getEntityClass() {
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
    public IdGetter<DBRecentChat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DBRecentChat> getCursorFactory() {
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
     * Returns the raw id field, where 0 stands for an object that has not been put yet.
     */
    @Internal
    static final class DBRecentChatIdGetter implements IdGetter<DBRecentChat> {
        public long getId(DBRecentChat object) {
            return object.id;
        }
    }

}
