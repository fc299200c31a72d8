/*
 * Sends the store login and shop-id requests; each method adds isStore as the string "true", gets
 * an Observable from HttpMethods' API object and passes it with the caller's observer to
 * toSubscribe.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.shop.StoreLoginBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopSubscribe {
    //店铺登录
    public static void getStoreLogin(String UserName, String Pwd, int CountryId,
                                     int LoginType, DisposableObserver<BaseResponse<StoreLoginBean>> subscriber) {
        Map maps = new HashMap<>();
        maps.put("UserName", UserName);
        // Int arguments are turned into decimal strings, e.g. CountryId 86 becomes "86" and
        // LoginType 1 becomes "1".
        maps.put("CountryId", CountryId+"");
        // The password is digested by EncoderByMd5 before it is stored, so the map holds only the
        // digest and never the plain Pwd.
        String md5 = EncoderData.EncoderByMd5(Pwd);
        maps.put("Pwd", md5);
        maps.put("LoginType", LoginType+"");
        maps.put("isStore","true");
        Observable observable = HttpMethods.getInstance().getHttpApi().getStoreLogin(maps);
        HttpMethods.getInstance().toSubscribe(observable,subscriber);
    }

    public static void getShopId(DisposableObserver<BaseResponse<String>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("isStore","true");
        Observable observable = HttpMethods.getInstance().getHttpApi().getShopId(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
