/*
 * Describes the GroupNotice entity to ObjectBox: its names, its entity id, its seven properties,
 * and the objects that read ids and open cursors. Queries use the static Property fields. The
 * store reaches the rest through the EntityInfo methods, which return these static values or
 * literals equal to them.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GroupNotice". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GroupNotice_ implements EntityInfo<GroupNotice> {

    public static final String __DB_NAME = "GroupNotice";

    /**
     * Must stay equal to the literal 23 that getEntityId returns, since that method does not read
     * this field.
     */
    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "GroupNotice";

    /**
     * The arguments are ordinal, property id, Java type and name; the trailing true and "id" mark
     * the id property and its database name.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    public static final Property tid = new Property(1, 2, String.class, "tid");

    /**
     * Ordinal 2 but property id 6; GroupNoticeCursor writes by id, so only the id decides where
     * the value goes.
     */
    public static final Property userId = new Property(2, 6, String.class, "userId");

    /**
     * Kept as boolean here, but GroupNoticeCursor sends it as a long of 1 or 0.
     */
    public static final Property isSetNotice = new Property(3, 3, boolean.class, "isSetNotice");

    public static final Property noticeId = new Property(4, 4, String.class, "noticeId");

    public static final Property isFinish = new Property(5, 5, boolean.class, "isFinish");

    public static final Property isRead = new Property(6, 7, boolean.class, "isRead");

    /**
     * Listed in ordinal order 0 to 6; getAllProperties returns this same array object.
     */
    @SuppressWarnings("unchecked")
    public static final Property[] __ALL_PROPERTIES = {
            id,
            tid,
            userId,
            isSetNotice,
            noticeId,
            isFinish,
            isRead
    };

    public static final Property __ID_PROPERTY = id;
    /**
     * Passed to every GroupNoticeCursor as its entity info.
     */
    @SuppressWarnings("unchecked")
    public static final GroupNotice_ __INSTANCE = new GroupNotice_();

    public final static Class<GroupNotice> __ENTITY_CLASS = GroupNotice.class;
    public final static CursorFactory<GroupNotice> __CURSOR_FACTORY = new GroupNoticeCursor.Factory();
    @Internal
    final static GroupNoticeIdGetter __ID_GETTER = new GroupNoticeIdGetter();
    @Internal
    static final class GroupNoticeIdGetter implements IdGetter<GroupNotice> {
        @Override
        public long getId(GroupNotice entity) {
            // Reads the field directly; GroupNoticeCursor.getId goes through this getter.
            return entity.id;
        }
    }

    @Override
    public Class<GroupNotice> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "GroupNotice";
    }

    @Override
    public int getEntityId() {
        // Returns a literal that must stay equal to __ENTITY_ID.
        return 23;
    }

    @Override
    public String getDbName() {
        return "GroupNotice";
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
    public IdGetter<GroupNotice> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupNotice> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
