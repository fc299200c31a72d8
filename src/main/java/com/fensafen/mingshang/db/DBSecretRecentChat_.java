/*
 * Describes DBSecretRecentChat to ObjectBox: its entity name and model id, a Property for each of
 * the 18 persisted fields, the id property, the id getter and the factory for
 * DBSecretRecentChatCursor. The EntityInfo methods return these static constants. The cursor
 * copies each Property's id into its own constants, so changing an id here changes where put
 * writes that field.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DBSecretRecentChat_ implements EntityInfo<DBSecretRecentChat> {

    public static final String __DB_NAME = "DBSecretRecentChat";

    /**
     * Model id of this entity, distinct from DBRecentChat_'s 13.
     */
    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "DBSecretRecentChat";

    public static final Class<DBSecretRecentChat> __ENTITY_CLASS = DBSecretRecentChat.class;

    /**
     * Reached through getCursorFactory; each call returns this same factory.
     */
    public static final CursorFactory<DBSecretRecentChat> __CURSOR_FACTORY = new DBSecretRecentChatCursor.Factory();

    @Internal
    static final DBSecretRecentChatIdGetter __ID_GETTER = new DBSecretRecentChatIdGetter();

    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id, the Java type, the
     * field name, the primary-key flag and the column name.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * Declared int to match the entity's int uid, whereas DBRecentChat_ maps its uid as String
     * with id 23.
     */
    public final static Property uid = new Property(1, 2, int.class, "uid");

    public final static Property chat_id = new Property(2, 3, String.class, "chat_id");

    /**
     * Also int here, whereas DBRecentChat_ maps c_id as String with id 24.
     */
    public final static Property c_id = new Property(3, 4, int.class, "c_id");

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

    /**
     * Every property id here is its ordinal plus one, so TxtBody ends at 18, while DBRecentChat_
     * gives it 21.
     */
    public final static Property TxtBody = new Property(17, 18, String.class, "TxtBody");

    /**
     * The order follows the ordinals, from id at 0 to TxtBody at 17, for 18 entries.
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
            TxtBody
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * Passed by DBSecretRecentChatCursor's constructor to the Cursor base class.
     */
    public final static DBSecretRecentChat_ __INSTANCE = new DBSecretRecentChat_();

    @Override
    public Class<DBSecretRecentChat> getEntityClass() {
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
    public IdGetter<DBSecretRecentChat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DBSecretRecentChat> getCursorFactory() {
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
     * Reads the package-private id field directly; DBSecretRecentChatCursor.getId goes through
     * this getter.
     */
    @Internal
    static final class DBSecretRecentChatIdGetter implements IdGetter<DBSecretRecentChat> {
        public long getId(DBSecretRecentChat object) {
            return object.id;
        }
    }

}
