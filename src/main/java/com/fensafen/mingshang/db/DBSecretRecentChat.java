/*
 * Holds one row of the private inbox chat list as an ObjectBox entity, with plain fields, getters
 * and setters and no logic of its own. DBSecretRecentChatCursor reads each field through the
 * getters when putting it and writes the assigned key back through setId, while
 * DBSecretRecentChat_ describes the same fields to the store. Unlike DBRecentChat, uid and c_id
 * are stored as int here.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 私密取件箱聊天
 */
@Entity
public class DBSecretRecentChat {
    /**
     * Primary key: put sends this value and then overwrites it with the id the store returns, so a
     * new object starts at 0 and has a real id after its first put.
     */
    @Id
    long id;
    /**
     * The cursor saves this as a numeric slot; because an int can't be null, the default 0 is
     * stored as is.
     */
    int uid;//玩家id
    /**
     * The cursor leaves a null string field out of the stored record instead of writing a value
     * for it.
     */
    String chat_id;//私密id
    int c_id;
    String fromId;//send的玩家id
    String toId;//接收的玩家id
    String last_msg;//最后一条内容
    String chat_name;//聊天名字
    String last_username;//最后一条聊天的发送名字
    String last_time; //最后聊天时间
    int chat_type; //聊天类型
    String msg_type;//最后一条消息类型
    int unRead;//未读信息
    /**
     * The cursor saves this as 1 or 0.
     */
    boolean isTop;//是否置顶
    String txtLastMsg;
    String string;
    int sendsource;//聊天信息的状态是否发送成功
    /**
     * Unlike the other fields this one is private, so the cursor reads it through getTxtBody.
     */
    private String TxtBody;//聊天显示的text

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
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
     * The accessors are named isTop and setTop, not getIsTop and setIsTop, and the cursor calls
     * isTop when putting.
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

    public String getTxtBody() {
        return TxtBody;
    }

    public void setTxtBody(String txtBody) {
        TxtBody = txtBody;
    }
}
