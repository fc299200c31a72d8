/*
 * Builds parameter maps for following, star listing, shop info and collection requests, and passes
 * each Observable from the HttpMethods API to toSubscribe with the caller's DisposableObserver,
 * returning nothing. Most methods use HttpMethods.getInstance(); starShopInfoContact and the two
 * collection methods call getInstance(params) with a map of their own. Only starShopInfoContact
 * sends a JSON request body. The one piece of shared state is the lock object, held by
 * getFollowStarChild and getMainClassPageList while they build and subscribe. Paging here uses the
 * lower-case key "pagesize", so keep each spelling as written.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.follow.FollowChildBean;
import com.fensafen.mingshang.bean.follow.FollowMainBean;
import com.fensafen.mingshang.bean.follow.FollowStarChildBean;
import com.fensafen.mingshang.bean.follow.FollowStarListBean;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：关注模块网络处理类
 */
public class FollowSubscribe {

    /**
     * Monitor shared by getFollowStarChild and getMainClassPageList, so only one of them at a time
     * builds its map and subscribes. It is created once with the class and never replaced.
     */
    private static Object object = new Object();

    public static void getFollowListData(String StarName, int CountryId, int MainClassId, int page, int pageSize, DisposableObserver<BaseResponse<List<FollowStarListBean>>> subscriber){

        Map<String, String> map = new HashMap<>();
        // StarName is always sent, and a null becomes the text "null"; getStarList instead drops a
        // null or empty name.
        map.put("StarName", StarName + "");
        map.put("CountryId", CountryId + "");
        map.put("MainClassId", MainClassId + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");

        Observable<BaseResponse<List<FollowStarListBean>>> observable = HttpMethods.getInstance().getHttpApi().getFollowList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void getStarList(String StarName, int MainClassId, int CountryId, int OtherCountryId, int page, int pageSize,
                                   DisposableObserver<BaseResponse<List<FollowStarListBean>>> subscriber){

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(StarName)) map.put("StarName", StarName + "");
        map.put("MainClassId", MainClassId + "");
        map.put("CountryId", CountryId + "");
        // OtherCountryId is always sent, e.g. 0 becomes "0".
        map.put("OtherCountryId", OtherCountryId + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<FollowStarListBean>>> observable = HttpMethods.getInstance().getHttpApi().getStarList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * One call serves both add and cancel; the request carries only the shop id.
     */
    public static void addOrCancelFollow(String ToShopId, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("ToShopId", ToShopId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addOrCancelFollow(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * toShopIds is a single string sent as one value, so any joining of several ids has to happen
     * before this call.
     */
    public static void batchCancelFollow(String toShopIds, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("toShopIds", toShopIds + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().batchCancelFollow(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void getStarShopInfo(String ShopId, int GoodsType, DisposableObserver<BaseResponse<StarShopInfoBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("ShopId", ShopId + "");
        map.put("GoodsType", GoodsType + "");
        Observable<BaseResponse<StarShopInfoBean>> observable = HttpMethods.getInstance().getHttpApi().starShopInfo(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * The map given to the endpoint stays empty; params copies it, adds bodystr, and is passed
     * only to getInstance(params).
     */
    public static void starShopInfoContact(String bodystr, DisposableObserver<BaseResponse<String>> subscriber){
        HashMap<String, String> map = new HashMap<>();
        Map<String,String> params = new HashMap<>();
        params.putAll(map);
        params.put("",bodystr);
        // The body is the caller's string unchanged with a JSON UTF-8 media type, so bodystr must
        // already be the JSON text to send.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodystr);
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(params).getHttpApi().starShopInfoContact(map, body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }




    // 收藏与取消收藏 取消收藏
    public static void deleteUserFollowByCollectionTypeId(int CollectionTypeId, String OtherId, DisposableObserver<BaseResponse<String>> subscriber) {
        // The same map is both the endpoint parameters and the argument to getInstance(params),
        // here and in toSubscribe.
        Map<String, String> params = new HashMap<>();
        params.put("CollectionTypeId", CollectionTypeId + "");
        params.put("OtherId", OtherId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(params).getHttpApi().deleteUserFollowByCollectionTypeId(params);
        HttpMethods.getInstance(params).toSubscribe(observable, subscriber);
    }

    // 收藏與取消收藏 添加收藏
    public static void addUserFollow(int CollectionTypeId, String OtherId, DisposableObserver<BaseResponse<String>> subscriber){
        // Takes the same inputs and builds the same map as deleteUserFollowByCollectionTypeId;
        // only the endpoint differs.
        Map<String, String> params = new HashMap<>();
        params.put("CollectionTypeId", CollectionTypeId + "");
        params.put("OtherId", OtherId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(params).getHttpApi().addUserFollow(params);
        HttpMethods.getInstance(params).toSubscribe(observable, subscriber);
    }

    /**
     * IsMore is sent as plain text like the paging values, e.g. 1 becomes "1".
     */
    public static void getFollowMain(int IsMore, int page, int pageSize, DisposableObserver<BaseResponse<List<FollowMainBean>>> subscriber){
        Map<String, String> params = new HashMap<>();
        params.put("IsMore", IsMore + "");
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<FollowMainBean>>> observable = HttpMethods.getInstance().getHttpApi().getFollowMain(params);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * No paging keys are sent; the whole list for these three filters comes back in one response.
     */
    public static void getFollowChild(int MainClassId, int CountryId, int OtherCountryId, DisposableObserver<BaseResponse<List<FollowChildBean>>> subscriber){
        Map<String, String> params = new HashMap<>();
        params.put("MainClassId", MainClassId + "");
        params.put("CountryId", CountryId + "");
        params.put("OtherCountryId", OtherCountryId + "");
        Observable<BaseResponse<List<FollowChildBean>>> observable = HttpMethods.getInstance().getHttpApi().getFollowChild(params);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void getFollowStarChild(int Sex, int MainClassId, int CountryId, int OtherCountryId, DisposableObserver<BaseResponse<List<FollowStarChildBean>>> subscriber){
        // The lock is released as soon as toSubscribe returns; the reply still arrives later
        // through the subscriber.
        synchronized (object) {
            Map<String, String> params = new HashMap<>();
            params.put("Sex", Sex + "");
            params.put("MainClassId", MainClassId + "");
            params.put("CountryId", CountryId + "");
            params.put("OtherCountryId", OtherCountryId + "");
            Observable<BaseResponse<List<FollowStarChildBean>>> observable = HttpMethods.getInstance().getHttpApi().getFollowStarChild(params);
            HttpMethods.getInstance().toSubscribe(observable, subscriber);
        }
    }

    public static void getMainClassPageList(String KeyWord, int Status, int page, int pageSize, DisposableObserver<BaseResponse<List<MainClassPageListBean>>> subscriber){
        synchronized (object) {
            Map<String, String> params = new HashMap<>();
            // KeyWord is always sent, and a null becomes the text "null" rather than being left
            // out.
            params.put("KeyWord", KeyWord + "");
            params.put("Status", Status + "");
            params.put("page", page + "");
            params.put("pagesize", pageSize + "");
            Observable<BaseResponse<List<MainClassPageListBean>>> observable = HttpMethods.getInstance().getHttpApi().getMainClassPageList(params);
            HttpMethods.getInstance().toSubscribe(observable, subscriber);
        }
    }



}
