/*
 * Carries a message id string and an int timestamp. The sample timestamp, 1541839315, fits below
 * the int limit of 2147483647, but a thirteen-digit value would not.
 */
package com.fensafen.mingshang.bean.im;

public class SendMsgBean {

    /**
     * s_msgid : 201811102162951531
     * timestamp : 1541839315
     */

    private String s_msgid;
    private int timestamp;

    public String getS_msgid() {
        return s_msgid;
    }

    public void setS_msgid(String s_msgid) {
        this.s_msgid = s_msgid;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
