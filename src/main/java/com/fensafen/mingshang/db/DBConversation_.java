/*
 * Describes DBConversation to the ObjectBox store: entity name, model id 12, the sixteen Property
 * descriptors, the id getter and the cursor factory. The store reaches these through __INSTANCE
 * and the EntityInfo getters, DBConversationCursor copies each Property's id into its own static
 * ints, and queries use the Property fields directly. The id is a long key; the others are nine
 * strings, four ints and two booleans.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBConversation". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBConversation_ implements EntityInfo<DBConversation> {

    public static final String __DB_NAME = "DBConversation";

    /**
     * Must match the 12 returned by getEntityId.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "DBConversation";

    public static final Property id;

    public static final Property c_msgid;

    public static final Property from;

    public static final Property ope;

    public static final Property to;

    public static final Property type;

    public static final Property data;

    public static final Property forcepushall;

    public static final Property timestamp;

    public static final Property s_msgid;

    public static final Property is_me;

    public static final Property fromandto;

    public static final Property status;

    public static final Property tempTime;

    public static final Property path;

    public static final Property sendsource;

    public static final Class<DBConversation> __ENTITY_CLASS = DBConversation.class;

    public static final CursorFactory<DBConversation> __CURSOR_FACTORY = new DBConversationCursor.Factory();

    @Internal
    static final DBConversationIdGetter __ID_GETTER = new DBConversationIdGetter();

    public static final DBConversation_ __INSTANCE = new DBConversation_();

    static {
        // Arguments are ordinal, model id, type and name, plus the id flag and stored name for id.
        // Every model id here is one above its ordinal, e.g. sendsource is ordinal 15 and id 16,
        // and the cursor writes to these ids.
        id = new Property(0, 1, long.class, "id", true, "id");
        c_msgid = new Property(1, 2, String.class, "c_msgid");
        from = new Property(2, 3, String.class, "from");
        ope = new Property(3, 4, int.class, "ope");
        to = new Property(4, 5, String.class, "to");
        type = new Property(5, 6, int.class, "type");
        data = new Property(6, 7, String.class, "data");
        forcepushall = new Property(7, 8, boolean.class, "forcepushall");
        timestamp = new Property(8, 9, String.class, "timestamp");
        s_msgid = new Property(9, 10, String.class, "s_msgid");
        is_me = new Property(10, 11, boolean.class, "is_me");
        fromandto = new Property(11, 12, String.class, "fromandto");
        status = new Property(12, 13, int.class, "status");
        tempTime = new Property(13, 14, String.class, "tempTime");
        path = new Property(14, 15, String.class, "path");
        sendsource = new Property(15, 16, int.class, "sendsource");
    }

    /**
     * Must stay below the static block: Java initializes statics in textual order, so above it
     * every element would be null. The element order also has to follow the ordinals.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            c_msgid,
            from,
            ope,
            to,
            type,
            data,
            forcepushall,
            timestamp,
            s_msgid,
            is_me,
            fromandto,
            status,
            tempTime,
            path,
            sendsource
    };

    public static final Property __ID_PROPERTY = id;

    public Class<DBConversation> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the same literal as __ENTITY_NAME; keep the two in step when renaming.
     */
    public String getEntityName() {
        return "DBConversation";
    }

    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<DBConversation> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<DBConversation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * 指定数据库表名称
     */
    public String getDbName() {
        return "DBConversation";
    }

    @Internal
    static final class DBConversationIdGetter implements IdGetter<DBConversation> {
        /**
         * Direct field read; DBConversationCursor.getId goes through here.
         */
        public long getId(DBConversation object) {
            return object.id;
        }
    }

    /**
     * To use within QueryBuilder conditions. Only use if you know what you are doing.
     */
    public int getEntityId() {
        return 12;
    }
}
