/*
 * Describes the DBUserDetails entity to ObjectBox: its stored name, entity id, thirty properties,
 * cursor factory and id getter. The EntityInfo methods return these static constants unchanged.
 * Queries use the Property fields, and DBUserDetailsCursor copies each field's property id into
 * its own constants and passes __INSTANCE to the Cursor superclass. Renumbering or reordering
 * properties here therefore changes what put writes, and the two classes must stay in step.
 */
package com.fensafen.mingshang.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBUserDetails". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBUserDetails_ implements EntityInfo<DBUserDetails> {

    public static final String __DB_NAME = "DBUserDetails";

    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "DBUserDetails";

    public static final Class<DBUserDetails> __ENTITY_CLASS = DBUserDetails.class;

    /**
     * getCursorFactory returns this factory, and its createCursor is how DBUserDetailsCursor
     * instances are made.
     */
    public static final CursorFactory<DBUserDetails> __CURSOR_FACTORY = new DBUserDetailsCursor.Factory();

    @Internal
    static final DBUserDetailsIdGetter __ID_GETTER = new DBUserDetailsIdGetter();

    /**
     * DBUserDetailsCursor hands this shared instance to its superclass. The class keeps no
     * instance state, so one object serves every cursor.
     */
    public final static DBUserDetails_ __INSTANCE = new DBUserDetails_();

    /**
     * Each Property's first argument is its ordinal, 0 to 29, and the second is its property id,
     * always one higher than the ordinal. The cursor reads that second value as .id, so sex, with
     * id 4, is written through __ID_sex.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    /**
     * Strings are the only nullable types here. The cursor skips a null string instead of writing
     * it.
     */
    public final static Property userId = new Property(1, 2, String.class, "userId");
    public final static Property nickName = new Property(2, 3, String.class, "nickName");
    public final static Property sex = new Property(3, 4, int.class, "sex");
    public final static Property userName = new Property(4, 5, String.class, "userName");
    public final static Property userAbstract = new Property(5, 6, String.class, "userAbstract");
    public final static Property phone = new Property(6, 7, String.class, "phone");
    public final static Property headUrl = new Property(7, 8, String.class, "headUrl");
    public final static Property phoneCountryId = new Property(8, 9, int.class, "phoneCountryId");
    public final static Property userTimeTotal = new Property(9, 10, int.class, "userTimeTotal");
    public final static Property userConsumptionTotal = new Property(10, 11, int.class, "userConsumptionTotal");
    public final static Property userNewsTotal = new Property(11, 12, int.class, "userNewsTotal");
    public final static Property userProductTotal = new Property(12, 13, int.class, "userProductTotal");
    public final static Property userVideoTotal = new Property(13, 14, int.class, "userVideoTotal");
    public final static Property countryName = new Property(14, 15, String.class, "countryName");
    public final static Property provinceName = new Property(15, 16, String.class, "provinceName");
    public final static Property cityName = new Property(16, 17, String.class, "cityName");
    /**
     * Booleans are declared as boolean.class, while the cursor sends them as 1 or 0 in long slots.
     */
    public final static Property isFriend = new Property(17, 18, boolean.class, "isFriend");
    public final static Property shopId = new Property(18, 19, int.class, "shopId");
    public final static Property hasShop = new Property(19, 20, boolean.class, "hasShop");
    public final static Property shopName = new Property(20, 21, String.class, "shopName");
    public final static Property shopLogo = new Property(21, 22, String.class, "shopLogo");
    public final static Property companyName = new Property(22, 23, String.class, "companyName");
    public final static Property companyEmail = new Property(23, 24, String.class, "companyEmail");
    public final static Property companyPhone = new Property(24, 25, String.class, "companyPhone");
    public final static Property companyLogo = new Property(25, 26, String.class, "companyLogo");
    public final static Property isOpen = new Property(26, 27, boolean.class, "isOpen");
    public final static Property updateIsMyLookFriendCircle = new Property(27, 28, boolean.class, "updateIsMyLookFriendCircle");
    public final static Property updateIsFriendLookMyCircle = new Property(28, 29, boolean.class, "updateIsFriendLookMyCircle");
    public final static Property isSelected = new Property(29, 30, boolean.class, "isSelected");
    
    /**
     * Order must follow the ordinals above, id first at 0 and isSelected last at 29, giving 30
     * entries in all.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        nickName,
        sex,
        userName,
        userAbstract,
        phone,
        headUrl,
        phoneCountryId,
        userTimeTotal,
        userConsumptionTotal,
        userNewsTotal,
        userProductTotal,
        userVideoTotal,
        countryName,
        provinceName,
        cityName,
        isFriend,
        shopId,
        hasShop,
        shopName,
        shopLogo,
        companyName,
        companyEmail,
        companyPhone,
        companyLogo,
        isOpen,
        updateIsMyLookFriendCircle,
        updateIsFriendLookMyCircle,
        isSelected
    };
    
    /**
     * Points at id, the only Property built with the key flag set to true.
     */
    public final static Property __ID_PROPERTY = id;
    
    @Override
    public Class<DBUserDetails> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public IdGetter<DBUserDetails> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<DBUserDetails> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class DBUserDetailsIdGetter implements IdGetter<DBUserDetails> {
        @Override
        public long getId(DBUserDetails object) {
            // Reads the field directly, so a null object throws NullPointerException. The cursor's
            // getId and put rely on this same id field.
            return object.id;
        }
    }

}
