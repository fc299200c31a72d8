/*
 * Holds a common result envelope: a success flag, a message, an int error number and the server
 * time as a String; each accessor reads or writes one field without checks, so an unset instance
 * reports Success false and ErrNum 0.
 */
package com.fensafen.mingshang.bean;

public class CommonRequestBean{

    private boolean Success;
    private String Msg;
    private int ErrNum;
    private String ServerTime;

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String ServerTime) {
        this.ServerTime = ServerTime;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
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
}
