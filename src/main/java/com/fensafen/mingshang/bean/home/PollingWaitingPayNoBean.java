/*
 * Holds the result of one poll for a waiting payment: an int status and a string carrying the
 * transaction number.
 */
package com.fensafen.mingshang.bean.home;

public class PollingWaitingPayNoBean {

    /**
     * Status : 状态
     * Data : 交易号
     */

    private int Status;
    private String Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
