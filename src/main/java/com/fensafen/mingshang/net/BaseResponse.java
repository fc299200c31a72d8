/*
 * A generic envelope for server replies. It holds paging counts, an error number, the server time
 * as text, a success flag, a message and a payload of type T. It has no logic beyond plain getters
 * and setters, so a caller has to read Success or ErrNum itself before trusting ResultData.
 */
package com.fensafen.mingshang.net;

/**
 * des:网络响应根实体类
 */
public class BaseResponse<T>{
    private int RowCount;
    private int PageSize;
    private int ErrNum;
    private String ServerTime;
    private boolean Success;
    private String Msg;
    /**
     * T varies by call: AppSubscribe uses single beans, lists of beans and plain String. It is
     * null until set.
     */
    private T ResultData;

    public int getRowCount() {
        return RowCount;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getErrNum() {
        return ErrNum;
    }

    public void setErrNum(int errNum) {
        ErrNum = errNum;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public T getResultData() {
        return ResultData;
    }

    public void setResultData(T resultData) {
        ResultData = resultData;
    }

    public static class ResultDataBean {
    }
}
