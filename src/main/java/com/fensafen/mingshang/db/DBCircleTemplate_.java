/*
 * Describes to the ObjectBox store how DBCircleTemplate objects are laid out: the entity's name
 * and model id 8, one Property per stored field, the id getter and the cursor factory that writes
 * records. The store reaches all of it through the shared __INSTANCE and the EntityInfo getters,
 * while queries use the static Property fields directly. The id property is a long and the seven
 * others are strings.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBCircleTemplate". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBCircleTemplate_ implements EntityInfo<DBCircleTemplate> {

  public static final String __DB_NAME = "DBCircleTemplate";

  /**
   * Must stay equal to the literal 8 returned by getEntityId.
   */
  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "DBCircleTemplate";

  public static final Property id;

  public static final Property content;

  public static final Property imgUrls;

  public static final Property videoUrl;

  public static final Property templateName;

  public static final Property goodsUrl;

  public static final Property goodsId;

  public static final Property address;

  public static final Class<DBCircleTemplate> __ENTITY_CLASS = DBCircleTemplate.class;

  public static final CursorFactory<DBCircleTemplate> __CURSOR_FACTORY = new DBCircleTemplateCursor.Factory();

  @Internal
  static final DBCircleTemplateIdGetter __ID_GETTER = new DBCircleTemplateIdGetter();

  public static final DBCircleTemplate_ __INSTANCE = new DBCircleTemplate_();

  static {
    // Each Property takes its position in __ALL_PROPERTIES, its model id, its type and its name;
    // the extra true marks the id field. Here each model id is one above its ordinal, e.g. content
    // is ordinal 1 and id 2.
    id = new Property(0, 1, long.class, "id", true, "id");
    content = new Property(1, 2, String.class, "content");
    imgUrls = new Property(2, 3, String.class, "imgUrls");
    videoUrl = new Property(3, 4, String.class, "videoUrl");
    templateName = new Property(4, 5, String.class, "templateName");
    goodsUrl = new Property(5, 6, String.class, "goodsUrl");
    goodsId = new Property(6, 7, String.class, "goodsId");
    address = new Property(7, 8, String.class, "address");
  }

  /**
   * Java runs static initializers in textual order, so this array and __ID_PROPERTY must stay
   * below the static block; placed above it they would hold nulls.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      content,
      imgUrls,
      videoUrl,
      templateName,
      goodsUrl,
      goodsId,
      address
  };

  public static final Property __ID_PROPERTY = id;

  public Class<DBCircleTemplate> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return "DBCircleTemplate";
  }

  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  public IdGetter<DBCircleTemplate> getIdGetter() {
    return __ID_GETTER;
  }

  public CursorFactory<DBCircleTemplate> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public String getDbName() {
    return "DBCircleTemplate";
  }

  @Internal
  static final class DBCircleTemplateIdGetter implements IdGetter<DBCircleTemplate> {
    /**
     * Reads the field directly, so the entity class must keep id visible within this package.
     */
    public long getId(DBCircleTemplate object) {
      return object.id;
    }
  }

  /** To use within QueryBuilder conditions. Only use if you know what you are doing. */
  public int getEntityId() {
    return 8;
  }
}
