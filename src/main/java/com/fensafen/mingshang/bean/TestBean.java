/*
 * Holds a result envelope with a Status flag, a message, an int error number and a Data object;
 * DataBean declares no fields, so Data can carry no values, and getData returns null until setData
 * runs.
 */
package com.fensafen.mingshang.bean;

public class TestBean {

    private boolean Status;
    private String Msg;
    private int ErrNum;
    private DataBean Data;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getErrNum() {
        return ErrNum;
    }

    public void setErrNum(int ErrNum) {
        this.ErrNum = ErrNum;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
    }
}
