/*
 * Wraps a reply made of a success flag, a message, an error number, a server time and a result. It
 * has the same shape as AnchorUpdateBean, except that ResultData is a plain String.
 */
package com.fensafen.mingshang.bean.secret;

public class IsAnchorBean {

    /**
     * ResultData is returned as raw text and is null until it is set, so any meaning in it must be
     * parsed by the caller.
     */
    private String ResultData;
    private String ServerTime;
    private boolean Success;
    private String Msg;
    private int ErrNum;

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

    public String getResultData() {
        return ResultData;
    }

    public void setResultData(String ResultData) {
        this.ResultData = ResultData;
    }

    public int getErrNum() {
        return ErrNum;
    }

    public void setErrNum(int ErrNum) {
        this.ErrNum = ErrNum;
    }

}
