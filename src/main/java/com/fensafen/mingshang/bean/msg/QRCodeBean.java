/*
 * QR key and value are fixed at construction; the class has no getters or setters.
 */
package com.fensafen.mingshang.bean.msg;

/**
 * 二维码内容：QRKey 类型，QRValue 对应的ID
 */
public class QRCodeBean {

    private String QRKey;
    private String QRValue;

    public QRCodeBean(String QRKey, String QRValue) {
        this.QRKey = QRKey;
        this.QRValue = QRValue;
    }
}
