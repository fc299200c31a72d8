/*
 * Wraps address, privacy and statistics endpoints as static calls with no shared state. Each
 * method fills a new String-to-String HashMap (empty for the read calls), passes it to the
 * matching method of the API from HttpMethods.getInstance(map).getHttpApi(), and gives the
 * returned Observable and the caller's DisposableObserver to toSubscribe. The outcome reaches the
 * caller only through that observer.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.me.GetUserPrivacyBean;
import com.fensafen.mingshang.bean.me.StatisticsDataBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class UserSubscribe {
    /**
     * 设置默认地址
     * @param Id
     * @param subscriber
     */
    public static void updateDefaultAddress(Long Id, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String, String> params = new HashMap<>();
        // Id is a boxed Long, so a null Id is sent as the text "null", and 42L is sent as "42".
        params.put("Id",""+Id);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(params).getHttpApi().updateDefaultAddress(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 删除地址
     * @param Id
     * @param subscriber
     */
    public static void deleteAddress(Long Id, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String, String> params = new HashMap<>();
        // Same single-key request as updateDefaultAddress, sent to the delete endpoint.
        params.put("Id",""+Id);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(params).getHttpApi().deleteAddress(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 查看用户隐私设置
     * @param subscriber
     */
    public static void getUserPrivacy(DisposableObserver<BaseResponse<GetUserPrivacyBean>> subscriber){
        // Sends an empty map; the settings come back as a GetUserPrivacyBean.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<GetUserPrivacyBean>> bsObservable = HttpMethods.getInstance(params).getHttpApi().getUserPrivacy(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }

    /**
     *设置用户隐私设置
     * @param IsPlusVerification
     * @param IsUserGroup
     * @param Isdynamic
     * @param IsknowUser
     * @param IsPhoneAdd
     * @param IsIdAdd
     * @param IsqrCodeAdd
     * @param IsCotactCardAdd
     * @param subscriber
     */
    public static void saveUserPrivacy(int IsPlusVerification, int IsUserGroup, int Isdynamic, int IsknowUser,int IsPhoneAdd, int IsIdAdd, int IsqrCodeAdd, int IsCotactCardAdd, DisposableObserver<BaseResponse<String>> subscriber){
        // Every privacy flag is saved in one request, so a caller changing one setting must pass
        // the current values of the other seven.
        Map<String,String> map=new HashMap<String,String>();
        // Each int flag is sent as decimal text with no range check. Key spellings such as
        // "Isdynamic" and "IsCotactCardAdd" are used exactly as written, since map keys are
        // case-sensitive.
        map.put("IsPlusVerification",""+IsPlusVerification);
        map.put("IsUserGroup",""+IsUserGroup);
        map.put("Isdynamic",""+Isdynamic);
        map.put("IsknowUser",""+IsknowUser);
        map.put("IsPhoneAdd",""+IsPhoneAdd);
        map.put("IsIdAdd",""+IsIdAdd);
        map.put("IsqrCodeAdd",""+IsqrCodeAdd);
        map.put("IsCotactCardAdd",""+IsCotactCardAdd);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().saveUserPrivacy(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }

    /**
     * 获取个人统计信息
     * @param subscriber
     */
    public static void getPersonalStatisticsData(DisposableObserver<BaseResponse<StatisticsDataBean>> subscriber){
        // Sends an empty map; the statistics come back as a StatisticsDataBean.
        Map<String,String> map=new HashMap<String,String>();
        Observable<BaseResponse<StatisticsDataBean>> bsObservable = HttpMethods.getInstance(map).getHttpApi().getPersonalStatisticsData(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }

}
