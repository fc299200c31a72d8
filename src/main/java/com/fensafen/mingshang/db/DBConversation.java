/*
 * Holds one chat message as an ObjectBox entity: sender and receiver, the raw JSON payload in
 * data, the client and server message ids, the send status and some flags. Fields are
 * package-private because the cursor in this package reads them directly when writing, while the
 * getters and setters are the public way in. getWidth is the only member that computes anything,
 * and it parses data again on each call.
 */
package com.fensafen.mingshang.db;

import com.fensafen.mingshang.bean.im.MessageBean;
import com.google.gson.Gson;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class DBConversation implements Serializable {
    /**
     * Key assigned by the store: the cursor writes the returned id back here after each put, so
     * later puts of the same object update its record.
     */
    @Id
    long id;

    String c_msgid;
    String from;

    int ope;
    String to;
    int type;
    String data;

    public boolean isForcepushall() {
        return forcepushall;
    }


    public void setForcepushall(boolean forcepushall) {
        this.forcepushall = forcepushall;
    }

    /**
     * Stored as 1 or 0 by the cursor, the same way as is_me.
     */
    boolean forcepushall;

    /**
     * 时间戳
     */
    String timestamp;
    /**
     * 服务器发过来的消息ID
     */
    String s_msgid;

    public boolean isIs_me() {
        return is_me;
    }

    /**
     * 是不是自己发的消息，默认为false，如果是自己发的消息就改成true
     */
    boolean is_me;

    public String getFromandto() {
        return fromandto;
    }

    /**
     * from和to拼起来的字符串，用来标识当前消息的分组
     */
    String fromandto;

    /**
     * 当前消息是否已发送标识
     */
    int status;

    String tempTime;//用于保存未发送时的时间

    public String getTempTime() {
        return tempTime;
    }

    public void setTempTime(String tempTime) {
        this.tempTime = tempTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSendsource() {
        return sendsource;
    }

    public void setSendsource(int sendsource) {
        this.sendsource = sendsource;
    }

    /**
     * Stored only when non-null, while sendsource next to it is always written as an int.
     */
    String path;

    int sendsource;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getC_msgid() {
        return c_msgid;
    }

    public void setC_msgid(String c_msgid) {
        this.c_msgid = c_msgid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getS_msgid() {
        return s_msgid;
    }

    public void setS_msgid(String s_msgid) {
        this.s_msgid = s_msgid;
    }

    /**
     * 消息ID就是服务器发过来的消息ID（s_msgid）
     */
    public String getMsgID() {
        return s_msgid;
    }

    public void setMsgID(String msgID) {
        // Writes the same s_msgid field as setS_msgid, so whichever setter runs last wins.
        this.s_msgid = msgID;
    }

    /**
     * 图片/视频消息的宽，在data里（data.W），别的消息为null
     */
    public String getWidth() {
        // Gson returns null for null data, which the next line turns into a null width; data that
        // is not valid JSON for MessageBean makes Gson throw instead. A new Gson is built and data
        // is reparsed on every call.
        MessageBean messageBean = new Gson().fromJson(data, MessageBean.class);
        return messageBean == null || messageBean.getData() == null ? null : messageBean.getData().getW();
    }

    public void setIs_me(boolean is_me) {
        this.is_me = is_me;
    }

    public void setFromandto(String fromandto) {
        this.fromandto = fromandto;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
