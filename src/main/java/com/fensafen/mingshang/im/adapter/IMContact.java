package com.fensafen.mingshang.im.adapter;

import java.io.Serializable;

/**
 * Contact shared in a chat (MessageInfo object of a "contact" row).
 */
public class IMContact implements Serializable {

    private String name;
    private String surname;
    private String phonenumber;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }
}
