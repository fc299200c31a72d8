/*
 * Writes DBRecentChat objects into ObjectBox across several native collect calls. collect400000
 * takes four strings per call, and the entity has sixteen strings plus four numeric values. put
 * sends four batches of four strings and then one batch of the numbers. The first call carries
 * flag 1 and the last carries flag 2. Only the last call passes the key, and it returns the
 * assigned id, which put stores on the entity.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DBRecentChatCursor extends Cursor<DBRecentChat> {
    private final static DBRecentChat_.DBRecentChatIdGetter ID_GETTER = DBRecentChat_.__ID_GETTER;


    /**
     * Property ids are looked up once from DBRecentChat_ when this class loads, and are reused by
     * every put.
     */
    private final static int __ID_uid = DBRecentChat_.uid.id;
    private final static int __ID_c_id = DBRecentChat_.c_id.id;
    private final static int __ID_fromId = DBRecentChat_.fromId.id;
    private final static int __ID_toId = DBRecentChat_.toId.id;
    private final static int __ID_last_msg = DBRecentChat_.last_msg.id;
    private final static int __ID_chat_name = DBRecentChat_.chat_name.id;
    private final static int __ID_chat_id = DBRecentChat_.chat_id.id;
    private final static int __ID_last_username = DBRecentChat_.last_username.id;
    private final static int __ID_last_time = DBRecentChat_.last_time.id;

    private final static int __ID_chat_type = DBRecentChat_.chat_type.id;
    private final static int __ID_msg_type = DBRecentChat_.msg_type.id;
    private final static int __ID_unRead = DBRecentChat_.unRead.id;
    private final static int __ID_isTop = DBRecentChat_.isTop.id;

    private final static int __ID_txtLastMsg = DBRecentChat_.txtLastMsg.id;
    private final static int __ID_string = DBRecentChat_.string.id;
    private final static int __ID_sendsource = DBRecentChat_.sendsource.id;
    private final static int __ID_ShopId = DBRecentChat_.ShopId.id;
    private final static int __ID_ShopUserId = DBRecentChat_.ShopUserId.id;
    private final static int __ID_ShopName = DBRecentChat_.ShopName.id;
    private final static int __ID_TxtBody = DBRecentChat_.TxtBody.id;

    public DBRecentChatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBRecentChat_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBRecentChat entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DBRecentChat entity) {
        // Each null string gets id 0 so collect skips it. The numeric suffixes of these local
        // names mean nothing to collect; only the assigned value matters.
        String uid = entity.getUid();
        int __id5 = uid != null ? __ID_uid : 0;
        String chat_id = entity.getChat_id();
        int __id1 = chat_id != null ? __ID_chat_id : 0;
        String c_id = entity.getC_id();
        int __id2 = c_id != null ? __ID_c_id : 0;
        String fromId = entity.getFromId();
        int __id8 = fromId != null ? __ID_fromId : 0;

        // Flag 1 opens the put. The key argument is 0 because the real key goes only with the
        // closing call. uid, chat_id, c_id and fromId fill the four string slots.
        collect400000(cursor, 0, 1, __id5, uid, __id1, chat_id, __id2, c_id, __id8,fromId);

        String toId = entity.getToId();
        int __id3 = toId != null ? __ID_toId : 0;
        String last_msg = entity.getLast_msg();
        int __id7 = last_msg != null ? __ID_last_msg : 0;
        String chat_name = entity.getChat_name();
        int __id4 = chat_name != null ? __ID_chat_name : 0;
        String last_username = entity.getLast_username();
        int __id9 = last_username != null ? __ID_last_username : 0;
        // Flag 0 marks a middle batch, adding toId, last_msg, chat_name and last_username to the
        // same open put.
        collect400000(cursor, 0, 0, __id3, toId, __id7, last_msg, __id4, chat_name, __id9, last_username);
        String last_time = entity.getLast_time();
        int __id10 = last_time != null ? __ID_last_time : 0;
        String msg_type = entity.getMsg_type();
        int __id66 = msg_type != null ? __ID_msg_type : 0;

        String bb = entity.getTxtLastMsg();
        int _bb = bb != null ? __ID_txtLastMsg : 0;
        String str = entity.getString();
        int _str = str != null ? __ID_string : 0;
        // A third middle batch carries last_time, msg_type, txtLastMsg and string.
        collect400000(cursor, 0, 0, __id10,last_time,__id66,msg_type,_bb,bb,_str,str);

        String shopId = entity.getShopId();
        int _shopId = shopId != null ? __ID_ShopId : 0;
        String shopUserId = entity.getShopUserId();
        int _shopUserId = shopUserId != null ? __ID_ShopUserId : 0;
        String shopName = entity.getShopName();
        int _shopName = shopName != null ? __ID_ShopName : 0;
        String txtBody = entity.getTxtBody();
        int _txtBody = txtBody != null ? __ID_TxtBody : 0;

        // The last string batch carries the private shop fields and TxtBody, which are read
        // through their getters.
        collect400000(cursor, 0, 0, _shopId,shopId,_shopUserId,shopUserId,_shopName,shopName,_txtBody,txtBody);

        // Flag 2 closes the put. This call carries entity.id as the key, the three ints widened to
        // long, and isTop as 1 or 0, and it returns the key the store assigned. For example, a new
        // chat with id 0 receives a fresh key. The next line saves that key, so a second put
        // updates this record instead of inserting a new one.
        long __assignedId = collect004000(cursor, entity.id, 2, __ID_chat_type, entity.chat_type, __ID_unRead, entity.unRead, __ID_sendsource, entity.sendsource, __ID_isTop, entity.isTop ? 1 : 0);
        entity.id =  __assignedId;
        return __assignedId;
    }
    @Internal
    static final class Factory implements CursorFactory<DBRecentChat> {
        @Override
        public Cursor<DBRecentChat> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBRecentChatCursor(tx, cursor, boxStore);
        }
    }
}
