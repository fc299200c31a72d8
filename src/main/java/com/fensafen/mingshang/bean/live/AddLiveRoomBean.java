/*
 * Holds a status flag, a message, an error number and a boolean Data value, each behind a plain
 * getter and setter. Unset fields default to false, null or 0.
 */
package com.fensafen.mingshang.bean.live;

public class AddLiveRoomBean {

    /**
     * Status : true
     * Msg :
     * ErrNum : 0
     * Data : true
     */

    private boolean Status;
    private String Msg;
    private int ErrNum;
    /**
     * Data is a bare boolean, so input that leaves it unset reads as false.
     */
    private boolean Data;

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

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }
}
