/*
 * Writes DBUserDetails objects, which have 29 fields besides the id, into ObjectBox. One native
 * collect call carries only a few values of each kind, so put spreads them over six calls on the
 * same cursor handle in a fixed order. Three calls carry four strings each, one mixed call carries
 * three strings and six ints, and two calls carry four long values each. The first call opens the
 * record, and the last completes it with entity.id and returns the stored id, which is copied back
 * to the object. The nested Factory creates this cursor per transaction.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DBUserDetails". Note that Cursor is a internal class. It is not meant to be used by apps.
 */
public final class DBUserDetailsCursor extends Cursor<DBUserDetails> {

    private final static DBUserDetails_.DBUserDetailsIdGetter ID_GETTER = DBUserDetails_.__ID_GETTER;


    /**
     * These property ids are copied from DBUserDetails_ once, when the class loads, so each put
     * reads plain ints. For example __ID_sex is 4 and __ID_isSelected is 30.
     */
    private final static int __ID_userId = DBUserDetails_.userId.id;
    private final static int __ID_nickName = DBUserDetails_.nickName.id;
    private final static int __ID_sex = DBUserDetails_.sex.id;
    private final static int __ID_userName = DBUserDetails_.userName.id;
    private final static int __ID_userAbstract = DBUserDetails_.userAbstract.id;
    private final static int __ID_phone = DBUserDetails_.phone.id;
    private final static int __ID_headUrl = DBUserDetails_.headUrl.id;
    private final static int __ID_phoneCountryId = DBUserDetails_.phoneCountryId.id;
    private final static int __ID_userTimeTotal = DBUserDetails_.userTimeTotal.id;
    private final static int __ID_userConsumptionTotal = DBUserDetails_.userConsumptionTotal.id;
    private final static int __ID_userNewsTotal = DBUserDetails_.userNewsTotal.id;
    private final static int __ID_userProductTotal = DBUserDetails_.userProductTotal.id;
    private final static int __ID_userVideoTotal = DBUserDetails_.userVideoTotal.id;
    private final static int __ID_countryName = DBUserDetails_.countryName.id;
    private final static int __ID_provinceName = DBUserDetails_.provinceName.id;
    private final static int __ID_cityName = DBUserDetails_.cityName.id;
    private final static int __ID_isFriend = DBUserDetails_.isFriend.id;
    private final static int __ID_shopId = DBUserDetails_.shopId.id;
    private final static int __ID_hasShop = DBUserDetails_.hasShop.id;
    private final static int __ID_shopName = DBUserDetails_.shopName.id;
    private final static int __ID_shopLogo = DBUserDetails_.shopLogo.id;
    private final static int __ID_companyName = DBUserDetails_.companyName.id;
    private final static int __ID_companyEmail = DBUserDetails_.companyEmail.id;
    private final static int __ID_companyPhone = DBUserDetails_.companyPhone.id;
    private final static int __ID_companyLogo = DBUserDetails_.companyLogo.id;
    private final static int __ID_isOpen = DBUserDetails_.isOpen.id;
    private final static int __ID_updateIsMyLookFriendCircle = DBUserDetails_.updateIsMyLookFriendCircle.id;
    private final static int __ID_updateIsFriendLookMyCircle = DBUserDetails_.updateIsFriendLookMyCircle.id;
    private final static int __ID_isSelected = DBUserDetails_.isSelected.id;

	public DBUserDetailsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBUserDetails_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(DBUserDetails entity) {
        return ID_GETTER.getId(entity);
    }
    
	@Override
    public final long put(DBUserDetails entity) {
        // Each string receives its property id only when it is non-null. An id of 0 makes the
        // collector skip the slot, so a null leaves that field unwritten.
        String userId = entity.userId;
        int __id2 = userId != null ? __ID_userId : 0;
        String nickName = entity.nickName;
        int __id3 = nickName != null ? __ID_nickName : 0;
        String userName = entity.userName;
        int __id5 = userName != null ? __ID_userName : 0;
        String userAbstract = entity.userAbstract;
        int __id6 = userAbstract != null ? __ID_userAbstract : 0;

        // Flag 1 opens the record. The key is passed as 0 here because only the completing call
        // supplies entity.id. This call carries the first four strings.
        collect400000(this.cursor, 0, 1, __id2, userId, __id3, nickName, __id5, userName, __id6, userAbstract);
        String phone = entity.phone;
        int __id7 = phone != null ? __ID_phone : 0;
        String headUrl = entity.headUrl;
        int __id8 = headUrl != null ? __ID_headUrl : 0;
        String countryName = entity.countryName;
        int __id15 = countryName != null ? __ID_countryName : 0;
        String provinceName = entity.provinceName;
        int __id16 = provinceName != null ? __ID_provinceName : 0;

        // Flag 0 continues the record opened above. The number in each __idN name matches that
        // field's property id, for example countryName is 15.
        collect400000(this.cursor, 0, 0, __id7, phone, __id8, headUrl, __id15, countryName, __id16, provinceName);
        String cityName = entity.cityName;
        int __id17 = cityName != null ? __ID_cityName : 0;
        String shopName = entity.shopName;
        int __id21 = shopName != null ? __ID_shopName : 0;
        String shopLogo = entity.shopLogo;
        int __id22 = shopLogo != null ? __ID_shopLogo : 0;
        String companyName = entity.companyName;
        int __id23 = companyName != null ? __ID_companyName : 0;

        collect400000(this.cursor, 0, 0, __id17, cityName, __id21, shopName, __id22, shopLogo, __id23, companyName);
        String companyEmail = entity.companyEmail;
        int __id24 = companyEmail != null ? __ID_companyEmail : 0;
        String companyPhone = entity.companyPhone;
        int __id25 = companyPhone != null ? __ID_companyPhone : 0;
        String companyLogo = entity.companyLogo;
        int __id26 = companyLogo != null ? __ID_companyLogo : 0;

        // Slot order is three strings, one byte array left unused as 0 and null, three longs,
        // three ints, a float and a double. sex, phoneCountryId and userTimeTotal fill the long
        // slots, the next three ints fill the int slots, and the float and double slots are
        // zeroed.
        collect313311(this.cursor, 0, 0, __id24, companyEmail, __id25, companyPhone, __id26, companyLogo, 0, null, __ID_sex, entity.sex, __ID_phoneCountryId, entity.phoneCountryId, __ID_userTimeTotal, entity.userTimeTotal, __ID_userConsumptionTotal, entity.userConsumptionTotal, __ID_userNewsTotal, entity.userNewsTotal, __ID_userProductTotal, entity.userProductTotal, 0, 0, 0, 0);
        // Carries the last two int fields and the first two booleans, with each boolean sent as 1
        // or 0. Flag 0 keeps the record open.
        collect004000(this.cursor, 0, 0, __ID_userVideoTotal, entity.userVideoTotal, __ID_shopId, entity.shopId, __ID_isFriend, entity.isFriend ? 1 : 0, __ID_hasShop, entity.hasShop ? 1 : 0);
        // Flag 2 completes the record keyed by entity.id, and an id of 0 makes the store assign a
        // new one. Only this call returns the stored id, so it must remain the final call.
        long __insertedId27 = collect004000(this.cursor, entity.id, 2, __ID_isOpen, entity.isOpen ? 1 : 0, __ID_updateIsMyLookFriendCircle, entity.updateIsMyLookFriendCircle ? 1 : 0, __ID_updateIsFriendLookMyCircle, entity.updateIsFriendLookMyCircle ? 1 : 0, __ID_isSelected, entity.isSelected ? 1 : 0);
        // Copying the id back lets a later put of this object update its record instead of adding
        // a new one.
        entity.id = __insertedId27;
	    return __insertedId27;
    }
    
    @Internal
    static final class Factory implements CursorFactory<DBUserDetails> {
        @Override
        public Cursor<DBUserDetails> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBUserDetailsCursor(tx, cursor, boxStore);
        }
    }
}
