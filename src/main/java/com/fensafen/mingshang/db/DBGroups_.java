/*
 * Describes DBGroups to the ObjectBox store: entity name, model id 3, nine Property descriptors,
 * the id getter and the cursor factory. The store reaches these through __INSTANCE and the
 * EntityInfo getters, while DBGroupsCursor and queries use the static Property fields. Besides the
 * long id there are one long, two ints, a boolean and four strings.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBGroups". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBGroups_ implements EntityInfo<DBGroups> {

  public static final String __DB_NAME = "DBGroups";

  /**
   * Must match the 3 returned by getEntityId.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "DBGroups";

  public static final Property id;

  public static final Property groupId;

  public static final Property groupName;

  public static final Property groupImgUrl;

  public static final Property OwnerUserId;

  public static final Property addTime;

  public static final Property isGroupMain;

  public static final Property PeopleNum;

  public static final Property groupNotice;

  public static final Class<DBGroups> __ENTITY_CLASS = DBGroups.class;

  public static final CursorFactory<DBGroups> __CURSOR_FACTORY = new DBGroupsCursor.Factory();

  @Internal
  static final DBGroupsIdGetter __ID_GETTER = new DBGroupsIdGetter();

  public static final DBGroups_ __INSTANCE = new DBGroups_();

  static {
    // Arguments are ordinal, model id, type and name; each model id here is one above its ordinal,
    // e.g. groupNotice is ordinal 8 and id 9.
    id = new Property(0, 1, long.class, "id", true, "id");
    groupId = new Property(1, 2, long.class, "groupId");
    groupName = new Property(2, 3, String.class, "groupName");
    groupImgUrl = new Property(3, 4, String.class, "groupImgUrl");
    OwnerUserId = new Property(4, 5, int.class, "OwnerUserId");
    addTime = new Property(5, 6, String.class, "addTime");
    isGroupMain = new Property(6, 7, boolean.class, "isGroupMain");
    PeopleNum = new Property(7, 8, int.class, "PeopleNum");
    groupNotice = new Property(8, 9, String.class, "groupNotice");
  }

  /**
   * Must stay below the static block, since static fields initialize in textual order; the element
   * order follows the ordinals.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      groupId,
      groupName,
      groupImgUrl,
      OwnerUserId,
      addTime,
      isGroupMain,
      PeopleNum,
      groupNotice
  };

  public static final Property __ID_PROPERTY = id;

  public Class<DBGroups> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return "DBGroups";
  }

  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  public IdGetter<DBGroups> getIdGetter() {
    return __ID_GETTER;
  }

  public CursorFactory<DBGroups> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public String getDbName() {
    return "DBGroups";
  }

  @Internal
  static final class DBGroupsIdGetter implements IdGetter<DBGroups> {
    /**
     * Reads the id field directly; DBGroupsCursor.getId reaches it through __ID_GETTER.
     */
    public long getId(DBGroups object) {
      return object.id;
    }
  }

  /** To use within QueryBuilder conditions. Only use if you know what you are doing. */
  public int getEntityId() {
    return 3;
  }
}
