package com.fensafen.mingshang.net.netUtil;

import com.fensafen.mingshang.net.BaseResponse;

/**
 * des:网络请求结果回调，由 OnSuccessAndFaultSub 调用
 */
public interface OnSuccessAndFaultListener<T> {

    /**
     * ErrNum 为 200 时回调
     *
     * @param result   ResultData
     * @param response 完整的响应
     */
    void onSuccess(T result, BaseResponse response);

    /**
     * 其它 ErrNum 或网络错误时回调
     */
    void onFault(String errorMsg);
}
