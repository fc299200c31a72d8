/*
 * Writes UserInfo objects into the ObjectBox store. put reads the entity's ten string fields,
 * pairs each with a property id cached from UserInfo_, and passes them through three inherited
 * collect calls of up to four strings each. Only the last call receives entity.id and returns the
 * assigned id, which put writes back to the entity. The nested Factory is the instance UserInfo_
 * hands to the store to build this cursor.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "UserInfo".
 */
public final class UserInfoCursor extends Cursor<UserInfo> {
    private static final UserInfo_.UserInfoIdGetter ID_GETTER = UserInfo_.__ID_GETTER;


    private final static int __ID_userId = UserInfo_.userId.id;
    private final static int __ID_nickname = UserInfo_.nickname.id;
    private final static int __ID_headurl = UserInfo_.headurl.id;
    /**
     * Resolves to 9, not 4: the cursor uses the property id, which differs from the position of
     * remarks in UserInfo_.__ALL_PROPERTIES.
     */
    private final static int __ID_remarks = UserInfo_.remarks.id;
    private final static int __ID_tid = UserInfo_.tid.id;
    private final static int __ID_tname = UserInfo_.tname.id;
    private final static int __ID_ownerid = UserInfo_.ownerid.id;
    private final static int __ID_icon = UserInfo_.icon.id;
    private final static int __ID_notice = UserInfo_.notice.id;
    private final static int __ID_shopId = UserInfo_.shopId.id;

    public UserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(UserInfo entity) {
        String userId = entity.userId;
        // Each null string gets id 0 instead of its property id, the same value passed for unused
        // slots.
        int __id1 = userId != null ? __ID_userId : 0;
        String nickname = entity.nickname;
        int __id2 = nickname != null ? __ID_nickname : 0;
        String headurl = entity.headurl;
        int __id3 = headurl != null ? __ID_headurl : 0;
        String remarks = entity.remarks;
        int __id4 = remarks != null ? __ID_remarks : 0;
        // The first two calls pass 0 in the id position and their results are ignored; only the
        // final call, which receives entity.id, yields the id.
        collect400000(cursor, 0, 1, __id1, userId, __id2, nickname, __id3, headurl, __id4, remarks);
        String tid = entity.tid;
        int __id5 = tid != null ? __ID_tid : 0;
        String tname = entity.tname;
        int __id6 = tname != null ? __ID_tname : 0;
        String ownerid = entity.ownerid;
        int __id7 = ownerid != null ? __ID_ownerid : 0;
        String icon = entity.icon;
        int __id8 = icon != null ? __ID_icon : 0;
        collect400000(cursor, 0, 0, __id5, tid, __id6, tname, __id7, ownerid, __id8, icon);
        String notice = entity.notice;
        int __id9 = notice != null ? __ID_notice : 0;
        String shopId = entity.shopId;
        int __id10 = shopId != null ? __ID_shopId : 0;

        // Last of the three calls: notice and shopId fill two string slots, the remaining slots
        // get zeros and nulls, and the call returns the id the store assigned.
        long __assignedId = collect313311(cursor, entity.id, 2, __id9, notice, __id10,
                shopId, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<UserInfo> {
        @Override
        public Cursor<UserInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserInfoCursor(tx, cursor, boxStore);
        }
    }
}
