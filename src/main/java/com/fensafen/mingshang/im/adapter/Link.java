package com.fensafen.mingshang.im.adapter;

import java.io.Serializable;

/**
 * Link preview shared in a chat (MessageInfo object of a "LINK" row): title, summary and the
 * address of its picture.
 */
public class Link implements Serializable {

    private String subject;
    private String text;
    private String stream;

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getStream() {
        return stream;
    }
}
