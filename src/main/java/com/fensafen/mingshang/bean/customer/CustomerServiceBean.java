/*
 * Holds a user id and an int language id, read and written unchanged; LangId reads 0 until set.
 */
package com.fensafen.mingshang.bean.customer;

public class CustomerServiceBean {
    private int LangId;
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }
}
