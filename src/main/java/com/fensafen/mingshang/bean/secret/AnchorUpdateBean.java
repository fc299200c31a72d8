/*
 * Wraps a reply made of a success flag, a message, an error number, a server time and a result
 * payload, and the accessors only read and write these fields.
 */
package com.fensafen.mingshang.bean.secret;

public class AnchorUpdateBean {

    private ResultDataBean ResultData;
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

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public int getErrNum() {
        return ErrNum;
    }

    public void setErrNum(int ErrNum) {
        this.ErrNum = ErrNum;
    }

    /**
     * ResultDataBean declares no members, so an instance carries no data, and the reply's usable
     * content sits in Success, Msg and ErrNum.
     */
    public static class ResultDataBean {
    }
}
