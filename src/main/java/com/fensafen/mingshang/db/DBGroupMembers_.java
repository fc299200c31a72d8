/*
 * Describes DBGroupMembers to the ObjectBox store: entity name, model id 4, eight Property
 * descriptors, the id getter and the cursor factory. The store reaches these through __INSTANCE,
 * while DBGroupMembersCursor and queries use the static Property fields. Besides the long id,
 * groupId is a long, sex an int, selected a boolean and four fields are strings.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBGroupMembers". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBGroupMembers_ implements EntityInfo<DBGroupMembers> {

  public static final String __DB_NAME = "DBGroupMembers";

  /**
   * Must match the 4 returned by getEntityId.
   */
  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "DBGroupMembers";

  public static final Property id;

  public static final Property groupId;

  public static final Property userId;

  public static final Property userName;

  public static final Property remarks;

  public static final Property headUrl;

  public static final Property sex;

  public static final Property selected;

  public static final Class<DBGroupMembers> __ENTITY_CLASS = DBGroupMembers.class;

  public static final CursorFactory<DBGroupMembers> __CURSOR_FACTORY = new DBGroupMembersCursor.Factory();

  @Internal
  static final DBGroupMembersIdGetter __ID_GETTER = new DBGroupMembersIdGetter();

  public static final DBGroupMembers_ __INSTANCE = new DBGroupMembers_();

  static {
    // Model ids are not tied to ordinals here: remarks is ordinal 4 but id 9, sex is ordinal 6 and
    // id 10, selected is ordinal 7 and id 11, and ids 5, 7 and 8 are not used. The cursor writes
    // by model id, so these numbers, not positions, decide which stored property each value goes
    // to.
    id = new Property(0, 1, long.class, "id", true, "id");
    groupId = new Property(1, 2, long.class, "groupId");
    userId = new Property(2, 3, String.class, "userId");
    userName = new Property(3, 4, String.class, "userName");
    remarks = new Property(4, 9, String.class, "remarks");
    headUrl = new Property(5, 6, String.class, "headUrl");
    sex = new Property(6, 10, int.class, "sex");
    selected = new Property(7, 11, boolean.class, "selected");
  }

  /**
   * The order follows the ordinals, and the array must stay below the static block or its elements
   * would be null.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      groupId,
      userId,
      userName,
      remarks,
      headUrl,
      sex,
      selected
  };

  public static final Property __ID_PROPERTY = id;

  public Class<DBGroupMembers> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return "DBGroupMembers";
  }

  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  public IdGetter<DBGroupMembers> getIdGetter() {
    return __ID_GETTER;
  }

  public CursorFactory<DBGroupMembers> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public String getDbName() {
    return "DBGroupMembers";
  }

  @Internal
  static final class DBGroupMembersIdGetter implements IdGetter<DBGroupMembers> {
    public long getId(DBGroupMembers object) {
      return object.id;
    }
  }

  /** To use within QueryBuilder conditions. Only use if you know what you are doing. */
  public int getEntityId() {
    return 4;
  }
}
