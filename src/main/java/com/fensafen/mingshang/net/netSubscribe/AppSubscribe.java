/*
 * Static wrappers for the app's server calls, all built the same way. Each collects the request
 * parameters in a map, turning numbers into text by appending an empty string. It then gets an
 * Observable for the matching endpoint from HttpMethods' API object and hands it, with the
 * caller's DisposableObserver, to HttpMethods.toSubscribe, which delivers the BaseResponse. The
 * same map is passed both to HttpMethods.getInstance and to the endpoint method. getAppVersion is
 * the exception: it keeps Integer values and calls getInstance with no argument. The Observables
 * are raw, so the compiler does not check reply types against the subscriber.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.AppVersionBean;
import com.fensafen.mingshang.bean.ClientSettingInfoBean;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.bean.SearchCelebrityBean;
import com.fensafen.mingshang.bean.YunOssTokenBean;
import com.fensafen.mingshang.bean.home.AlipayConfigInformationBean;
import com.fensafen.mingshang.bean.home.AreaListBean;
import com.fensafen.mingshang.bean.home.CityListBean;
import com.fensafen.mingshang.bean.home.MainClassListBean;
import com.fensafen.mingshang.bean.home.ProvinceListBean;
import com.fensafen.mingshang.bean.me.ExpressListBean;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.bean.msg.NotificationBean;
import com.fensafen.mingshang.bean.msg.NotificationDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:网络请求
 */
public class AppSubscribe {

    /**
     * The only call that sends Integer map values and uses the no-argument getInstance with the
     * generic getDataForMap endpoint. The three ints go through unchecked.
     */
    public static void getAppVersion(int Terrace, int AppType, int VersionType, DisposableObserver<BaseResponse<AppVersionBean>> subscriber) {

        Map<String, Integer> map = new HashMap<>();
        map.put("Terrace", Terrace);
        map.put("AppType", AppType);
        map.put("VersionType", VersionType);
        // The raw Observable lets the reply reach a subscriber typed for AppVersionBean without a
        // compile-time type check.
        Observable observable = HttpMethods.getInstance().getHttpApi().getDataForMap(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);

    }

    public static void getAlipayConfig(DisposableObserver<BaseResponse<AlipayConfigInformationBean>> subscriber) {

        Map<String, String> map = new HashMap<>();
        // Terrace is fixed to the text "2" here, whereas getAppVersion takes it as a
        // caller-supplied int.
        map.put("Terrace", "2");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getAlipayConfig(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);

    }

    public static void getOmiseConfig(DisposableObserver<BaseResponse<String>> subscriber) {

        // An empty map is still built and passed, so getInstance and the endpoint always receive a
        // map even when the call has no parameters.
        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getOmiseConfig(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);

    }

    public static void getCountry(DisposableObserver<BaseResponse<List<CountryBean>>> subscriber) {

        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCountry(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);

    }

    public static void getProvinceList(String countryId, DisposableObserver<BaseResponse<List<ProvinceListBean>>> subscriber) {

        Map<String,String> map = new HashMap<>();
        // countryId is already a String; appending "" only changes a null id into the text "null".
        map.put("CountryId", countryId + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getProvinceList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);

    }

    public static void getCityList(int provinceId, DisposableObserver<BaseResponse<List<CityListBean>>> subscriber) {

        Map<String,String> map = new HashMap<>();
        // For example, provinceId 12 is sent as "12". Zero or negative ids are sent unchanged,
        // since nothing here checks them.
        map.put("ProvinceId", provinceId + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCityList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);

    }

    public static void getAreaList(int cityId, DisposableObserver<BaseResponse<List<AreaListBean>>> subscriber) {

        Map<String,String> map = new HashMap<>();
        map.put("CityId", cityId + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getAreaList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);

    }

    public static void getMainClassList(int page, int pagesize, DisposableObserver<BaseResponse<List<MainClassListBean>>> subscriber) {

        Map<String, String> map = new HashMap<>();
        // Paging is passed through as text, so page 2 and pagesize 20 become "2" and "20". No
        // bounds are applied.
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getMainClassList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void getYunOssToken(DisposableObserver<BaseResponse<YunOssTokenBean>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().yunOssToken(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }


    public static void getClientSettingInfo(DisposableObserver<BaseResponse<ClientSettingInfoBean>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getClientSettingInfo(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    /**
     * 获取商品收藏列表
     * @param shopTypeId    商品类型
     */
    public static void getCollectionProductList(int shopTypeId, int page, int pagesize, DisposableObserver<BaseResponse<List<CollectionProductListBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("shopTypeId", shopTypeId+"");
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCollectionProductList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    /**
     * 商品 搜索
     */
    public static void getCollectionProductList(String keyWord, int shopTypeId, int classId, int page, int pagesize, DisposableObserver<BaseResponse<List<CollectionProductListBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", keyWord+"");
        map.put("shopTypeId", shopTypeId+"");
        map.put("classId", classId+"");
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCollectionProductList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    /**
     * 消息-通知
     */
    public static void getNotificationList(int page, int pagesize, DisposableObserver<BaseResponse<List<NotificationBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getNotificationList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void getNotificationDetails(long id, DisposableObserver<BaseResponse<NotificationDetailsBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // The long id is sent as decimal text, so ids beyond int range pass through intact.
        map.put("Id", id + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getNotificationDetails(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void followAddOrCancelAuthor(String toUserId, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // Only the target user id is sent; a null id becomes the text "null".
        map.put("toUserId", toUserId + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().followAddOrCancelAuthor(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void searchCelebritie(String keyword, int page, int pagesize, DisposableObserver<BaseResponse<List<SearchCelebrityBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // The key here is all-lowercase keyword, unlike keyWord in the product search. Map keys go
        // out exactly as spelled.
        map.put("keyword", keyword+"");
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().searchCelebrity(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void getExpress(DisposableObserver<BaseResponse<List<ExpressListBean>>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getExpress(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }


    public static void getCollectionListData(int collectionTypeId, int page, int pagesize, DisposableObserver<BaseResponse<List<CollectionListBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // CollectionTypeId is capitalised while page and pagesize are not. Each key is sent
        // exactly as written here.
        map.put("CollectionTypeId", collectionTypeId+"");
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getCollectionlist(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void deleteUserFollow(String ids, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // Ids is forwarded as one string with no splitting or validation here, so its format is
        // whatever the caller builds.
        map.put("Ids", ids+"");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().deleteUserFollow(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void getAppUseTime(DisposableObserver<BaseResponse<String>> subscriber) {
        // A read with no parameters; updataAppUseTime below sends the matching time and DateStr.
        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getAppUseTime(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    public static void updataAppUseTime(int time, String DateStr, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // time is sent as text and DateStr is sent unchanged; no date format is checked here, and
        // a null DateStr becomes "null".
        map.put("time", time+"");
        map.put("DateStr", DateStr+"");
        Observable observable = HttpMethods.getInstance(map).getHttpApi().updateAppUseTime(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }
}
