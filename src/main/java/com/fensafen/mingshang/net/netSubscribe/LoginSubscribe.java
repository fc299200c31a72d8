/*
 * Builds login and profile requests on the general API from
 * HttpMethods.getInstance(...).getHttpApi() and hands each Observable to toSubscribe with the
 * caller's observer. The two login methods pass the credential map both to getInstance and to the
 * endpoint, while getMyUserInfo sends an empty map through the no-argument getInstance().
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.MobileLoginBean;
import com.fensafen.mingshang.bean.me.MyUserInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求接口处理方法
 */
public class LoginSubscribe {

    /**
     * synchronized locks on LoginSubscribe.class, so concurrent MobileLogin callers build and
     * subscribe one at a time; EmailLogin and getMyUserInfo take no lock.
     */
    public synchronized static void MobileLogin(String userName, String pwd, String countryId, DisposableObserver<BaseResponse<MobileLoginBean>> resultBeanDisposableObserver) {
        Map<String, String> params = new HashMap<>();
        // Values are put directly, without "" +, so a null argument stays a null map value instead
        // of becoming "null".
        params.put("UserName", userName);
        params.put("Pwd", pwd);
        params.put("CountryId", countryId);
        Observable<BaseResponse<MobileLoginBean>> live = HttpMethods.getInstance(params).getHttpApi().mobileLogin(params);
        HttpMethods.getInstance(params).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void EmailLogin(String userName, String pwd, DisposableObserver<BaseResponse<MobileLoginBean>> resultBeanDisposableObserver) {
        Map<String, String> params = new HashMap<>();
        params.put("UserName", userName);
        params.put("Pwd", pwd);
        Observable<BaseResponse<MobileLoginBean>> live = HttpMethods.getInstance(params).getHttpApi().emailLogin(params);
        HttpMethods.getInstance(params).toSubscribe(live, resultBeanDisposableObserver);
    }

    //我的个人信息
    public static void getMyUserInfo(DisposableObserver<BaseResponse<MyUserInfoBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        Observable<BaseResponse<MyUserInfoBean>> live = HttpMethods.getInstance().getHttpApi().getMyUserInfo(mHeads);
        HttpMethods.getInstance().toSubscribe(live, resultBeanDisposableObserver);
    }
}
