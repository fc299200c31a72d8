/*
 * Builds and sends the requests for travel posts, events and sign-ups: list and detail lookups for
 * posts and events, and adding, listing, reading, updating and deleting a user's sign-up records.
 * Each static method copies its arguments into a fresh map under fixed keys, asks HttpMethods' API
 * object for the matching Observable, and passes it with the caller's DisposableObserver to
 * toSubscribe, so results arrive only through that observer. Nothing is shared between calls. The
 * add and update requests send the same fields, update adding the SignId key that delete and
 * getRecordInfo also use.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.StarTravel.StarEventDetailsBean;
import com.fensafen.mingshang.bean.StarTravel.StarEventListBean;
import com.fensafen.mingshang.bean.StarTravel.StarMyRecordBean;
import com.fensafen.mingshang.bean.StarTravel.StarRecordInfoBean;
import com.fensafen.mingshang.bean.StarTravel.StarTravelDetailsBean;
import com.fensafen.mingshang.bean.StarTravel.StarTravelListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarTravelSubscribe {

    //获取动态列表
    public static void getStarTravelList(String KeyWord, String BeginTime, String EndTime, String State, String OrderBy, String page, String pagesize,
                                         DisposableObserver<BaseResponse<List<StarTravelListBean>>> subscriber) {
        // The time-range key here is BeginTime, not StartTime as in the other request classes; all
        // seven values, paging included, are forwarded as unchecked strings.
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("KeyWord", KeyWord);
        maps.put("BeginTime", BeginTime);
        maps.put("EndTime", EndTime);
        maps.put("State", State);
        maps.put("OrderBy", OrderBy);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().getStarTravelList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取活动列表
    public static void getStarEventList(String KeyWord, String BeginTime, String EndTime, String State, String OrderBy, String page, String pagesize,
                                       DisposableObserver<BaseResponse<List<StarEventListBean>>> subscriber) {
        // Sends exactly the same seven keys as getStarTravelList; only the API method and the
        // StarEventListBean result type differ.
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("KeyWord", KeyWord);
        maps.put("BeginTime", BeginTime);
        maps.put("EndTime", EndTime);
        maps.put("State", State);
        maps.put("OrderBy", OrderBy);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().getStarEventList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取活动详情
    public static void getStarEventDetails(String ActivityId, String VisitUserId, DisposableObserver<BaseResponse<StarEventDetailsBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        // VisitUserId is sent next to ActivityId, so the same event can be requested on behalf of
        // different visiting users.
        map.put("ActivityId", ActivityId);
        map.put("VisitUserId", VisitUserId);
        // The Observable is raw, so nothing at compile time ties getStarEventDetails' response
        // type to the observer's BaseResponse<StarEventDetailsBean>.
        Observable observable = HttpMethods.getInstance().getHttpApi().getStarEventDetails(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取动态详情
    public static void getStarTravelDetails(String TravelingId, String VisitUserId, DisposableObserver<BaseResponse<StarTravelDetailsBean>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("TravelingId", TravelingId);
        map.put("VisitUserId", VisitUserId);
        Observable observable = HttpMethods.getInstance().getHttpApi().getStarTravelDetails(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /*
     * 添加动态或者活动报名
     * */
    public static void addStarTravelApply(String SignType, String SourceID, String UserId, String FullName, String IsMan,
                                          String MobilePhone, String Email, String Message, String ExpiredNodeTime,
                                          DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("SignType", SignType);
        maps.put("SourceID", SourceID);
        maps.put("UserId", UserId);
        maps.put("FullName", FullName);
        maps.put("IsMan", IsMan);
        maps.put("MobilePhone", MobilePhone);
        maps.put("Email", Email);
        maps.put("Message", Message);
        maps.put("ExpiredNodeTime", ExpiredNodeTime);
        // The API method is named addStarApply, not addStarTravelApply, which matters when
        // searching the API interface.
        Observable observable = HttpMethods.getInstance().getHttpApi().addStarApply(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /*
     * 我的动态、活动报名记录
     * */
    public static void getStarMtRecord(String UserId, String UserName, String FullName, String Ismen, String MobilePhone,
                                       String SignType, String LangId, String page, String pagesize,
                                       DisposableObserver<BaseResponse<List<StarMyRecordBean>>> subscriber) {

        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("UserId", UserId);
        maps.put("UserName", UserName);
        maps.put("FullName", FullName);
        // The parameter Ismen is sent under the key IsMan, and paging goes under Page and PageSize
        // with capital letters, unlike the page and pagesize keys of the list methods above.
        maps.put("IsMan", Ismen);
        maps.put("MobilePhone", MobilePhone);
        maps.put("SignType", SignType);
        maps.put("LangId", LangId);
        maps.put("Page", page);
        maps.put("PageSize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().getStarMyRecord(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 删除动态或者活动报名
     */
    public static void deleteStarTravelApply(String SignId, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        // SignId is the only key; the same identifier also drives getRecordInfo and
        // updateStarTravelApply.
        maps.put("SignId", SignId);
        Observable observable = HttpMethods.getInstance().getHttpApi().deleteStarApply(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取报名详情
     */
    public static void getRecordInfo(String SignId, DisposableObserver<BaseResponse<StarRecordInfoBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        maps.put("SignId", SignId);
        Observable observable = HttpMethods.getInstance().getHttpApi().getStarRecordInfo(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Resends a whole sign-up: the caller supplies every field again, not just the changed ones.
     */
    public static void updateStarTravelApply(String SignId, String SignType, String SourceID, String UserId, String FullName, String IsMan,
                                             String MobilePhone, String Email, String Message, String ExpiredNodeTime,
                                             DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("SignId", SignId);
        maps.put("SignType", SignType);
        maps.put("SourceID", SourceID);
        maps.put("UserId", UserId);
        maps.put("FullName", FullName);
        maps.put("IsMan", IsMan);
        maps.put("MobilePhone", MobilePhone);
        maps.put("Email", Email);
        maps.put("Message", Message);
        maps.put("ExpiredNodeTime", ExpiredNodeTime);
        // The update goes through updateStarApply and delivers its result as
        // BaseResponse<CommonRequestBean>, the same type as add and delete.
        Observable observable = HttpMethods.getInstance().getHttpApi().updateStarApply(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
