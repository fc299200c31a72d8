/*
 * An entity that ObjectBox stores for one recent-chat entry. The @Id long is the store key, and
 * the other fields are stored values with plain getters and setters. DBRecentChatCursor reads
 * every string through its getter, but reads id, chat_type, unRead, sendsource and isTop directly.
 * Direct reads of id, chat_type, unRead, sendsource and isTop are allowed because those fields are
 * package-private in the same package. The cursor writes the assigned key back into id after each
 * put.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class DBRecentChat {
    /**
     * The store key. It is 0 until the first put, and afterwards it holds the key the cursor
     * writes back, so later puts update the same record.
     */
    @Id
    long id;
    String uid;
    String chat_id;
    String c_id;
    String fromId;
    String toId;
    String last_msg;
    String chat_name;
    String last_username;
    String last_time;
    /**
     * chat_type, unRead and sendsource are ints that the cursor widens to long when storing.
     */
    int chat_type;
    String msg_type;
    int unRead;
    /**
     * Stored as 1 when true and 0 when false, because the cursor passes it through a numeric slot.
     */
    boolean isTop;
    String txtLastMsg;
    String string;
    int sendsource;
    /**
     * The four Shop and TxtBody fields are private, so the cursor must go through their getters.
     * They form the cursor's fourth batch of strings.
     */
    private String ShopId;
    private String ShopUserId;
    private String ShopName;
    private String TxtBody;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public void setLast_msg(String last_msg) {
        this.last_msg = last_msg;
    }

    public String getChat_name() {
        return chat_name;
    }

    public void setChat_name(String chat_name) {
        this.chat_name = chat_name;
    }

    public String getLast_username() {
        return last_username;
    }

    public void setLast_username(String last_username) {
        this.last_username = last_username;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /**
     * The boolean accessors are named isTop and setTop, while the field keeps the name isTop.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getTxtLastMsg() {
        return txtLastMsg;
    }

    public void setTxtLastMsg(String txtLastMsg) {
        this.txtLastMsg = txtLastMsg;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public int getSendsource() {
        return sendsource;
    }

    public void setSendsource(int sendsource) {
        this.sendsource = sendsource;
    }

    public String getShopId() {
        return this.ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopUserId() {
        return this.ShopUserId;
    }

    public void setShopUserId(String ShopUserId) {
        this.ShopUserId = ShopUserId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getTxtBody() {
        return TxtBody;
    }

    public void setTxtBody(String txtBody) {
        TxtBody = txtBody;
    }
}
