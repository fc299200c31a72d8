/*
 * Wraps the server calls for the convenience-store features: invite-code sign-up, profile
 * completion, shop and clerk info, arrival-rate and pick-up statistics, sales and traffic reports,
 * and promoter and owner earnings. Each static method copies its string arguments into a fresh map
 * under fixed key names and passes that map to the matching method of HttpMethods' API object to
 * get an Observable. It then hands that Observable and the caller's DisposableObserver to
 * toSubscribe. The class keeps no state, so calls may come in any order, and results reach the
 * caller only through the observer, typed as a BaseResponse of the expected bean or list. Three
 * methods take no parameters and send an empty map, reaching HttpMethods through getInstance(map)
 * instead of getInstance().
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.seveneleven.ArrivalRateBean;
import com.fensafen.mingshang.bean.seveneleven.ArrivalRateLocalBean;
import com.fensafen.mingshang.bean.seveneleven.LocalUserShopInfoBean;
import com.fensafen.mingshang.bean.seveneleven.PromoterBean;
import com.fensafen.mingshang.bean.seveneleven.ReportListBean;
import com.fensafen.mingshang.bean.seveneleven.ShopInfoSevenElevenBean;
import com.fensafen.mingshang.bean.seveneleven.ShopOwnerBean;
import com.fensafen.mingshang.bean.seveneleven.ShopUserBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method is static and builds its own map per call, so two requests running at once share no
 * request data inside this class.
 */
public class SevenElevenSubscribe {
    //根据邀请码添加用户
    public static void addUserByCode(String InviteCode, DisposableObserver<BaseResponse<String>> subscriber) {
        // 新建一个HashMap
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("InviteCode", InviteCode);
        // The Observable is declared without a type argument, so the compiler does not check that
        // addUserByCode's response type matches the observer's BaseResponse<String>; keep the two
        // in step by hand when changing either side.
        Observable observable = HttpMethods.getInstance().getHttpApi().addUserByCode(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //完善7-11用户资料
    public static void PerfectUsers(String RealName, String CertificateNo, String CertificateImg, String CountryId, String Phone, String CvsUserId,
                                    DisposableObserver<BaseResponse<String>> subscriber) {
        // 新建一个HashMap
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("RealName", RealName);
        // The six profile arguments map one-to-one to keys of the same spelling; HashMap accepts
        // null values, so a missing field becomes a null entry here rather than an exception.
        maps.put("CertificateNo", CertificateNo);
        maps.put("CertificateImg", CertificateImg);
        maps.put("CountryId", CountryId);
        maps.put("Phone", Phone);
        maps.put("CvsUserId", CvsUserId);
        Observable observable = HttpMethods.getInstance().getHttpApi().PerfectUsers(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /*
     * 7-11商家获取商家基本信息
     * */
    public static void getShopInfo(DisposableObserver<BaseResponse<ShopInfoSevenElevenBean>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        // The same empty map instance goes to getInstance(map) and to the API call, so any entries
        // getInstance(map) puts into it would travel with this request.
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getShopInfo(map);
        // toSubscribe must come after the API call because it needs the Observable that call
        // returns; getInstance(map) is called again here with the same map.
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    /************************************7-11到店*************************************/

    //7-11商家获取店员信息
    public static void getLocalUserInfo(DisposableObserver<BaseResponse<LocalUserShopInfoBean>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        // Follows the same empty-map pattern as getShopInfo: one map passed to both
        // getInstance(map) calls and to getLocalUserInfo.
        Observable observable = HttpMethods.getInstance(map).getHttpApi().getLocalUserInfo(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    /**
     * 添加7-11到店统计
     */
    public static void AddArriveStatistics(DisposableObserver<BaseResponse<String>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        // Sends no fields of its own; the empty map is the only input, again routed through
        // getInstance(map).
        Observable observable = HttpMethods.getInstance(map).getHttpApi().AddArriveStatistics(map);
        HttpMethods.getInstance(map).toSubscribe(observable, subscriber);
    }

    //7-11获取总计到店率信息
    public static void GetArrivalRate(String ShopId, String StartTime, String EndTime, String ParentUserId,
                                      DisposableObserver<BaseResponse<ArrivalRateBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        maps.put("ParentUserId", ParentUserId);
        // StartTime and EndTime are passed through as strings without a format or ordering check,
        // so an end time earlier than the start reaches the server unchanged.
        Observable observable = HttpMethods.getInstance().getHttpApi().GetArrivalRate(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //7-11获取店员到店率列表
    public static void GetLocalArrivalRate(String ShopId, String StartTime, String EndTime, String page, String pagesize,
                                           DisposableObserver<BaseResponse<List<ArrivalRateLocalBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        // Paging values stay strings and are not validated here; for example page "1" with
        // pagesize "20" is sent as exactly those two strings.
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetLocalArrivalRate(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取商家用户列表
    public static void GetShopUserList(String ShopId, String UserName, String Phone, String StartTime, String EndTime,
                                       String ParentUserId, String IsManager, String page, String pagesize,
                                       DisposableObserver<BaseResponse<List<ShopUserBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("UserName", UserName);
        maps.put("Phone", Phone);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        maps.put("ParentUserId", ParentUserId);
        // IsManager is an extra filter that only this list request carries; like the other filters
        // it is forwarded as the caller gave it, null included.
        maps.put("IsManager", IsManager);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetShopUserList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //7-11统计设置活动时间段
    public static void ActivityTimeSet(String ShopId, String StartTime, String EndTime, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        Observable observable = HttpMethods.getInstance().getHttpApi().ActivityTimeSet(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //7-11领取统计信息列表
    public static void GetCvsArriveStatisticsList(String ShopId, String UserName, String Phone, String StartTime, String EndTime, String ParentUserId,
                                                  String page, String pagesize, DisposableObserver<BaseResponse<List<ShopUserBean>>> subscriber) {
        // Uses the same filter keys as GetShopUserList minus IsManager and delivers the same
        // List<ShopUserBean> type, but through the GetCvsArriveStatisticsList API method.
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("UserName", UserName);
        maps.put("Phone", Phone);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        maps.put("ParentUserId", ParentUserId);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetCvsArriveStatisticsList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取7-11漏单列表
    public static void GetCvsMissedShopList(String ShopId, String StartTime, String EndTime, String ParentUserId,
                                            String page, String pagesize, DisposableObserver<BaseResponse<List<ShopUserBean>>> subscriber) {
        // Unlike the two lists above, this request has no UserName or Phone filter, only shop,
        // time range, parent user and paging.
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        maps.put("ParentUserId", ParentUserId);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetCvsMissedShopList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //7-11用户领取统计列表
    public static void GetCvsUserStatisticsList(String ShopId, String UserName, String Phone, String StartTime,
                                                String EndTime, String ParentUserId, String IsArrive,
                                                String page, String pagesize,
                                                DisposableObserver<BaseResponse<List<ShopUserBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("UserName", UserName);
        maps.put("Phone", Phone);
        maps.put("StartTime", StartTime);
        maps.put("EndTime", EndTime);
        maps.put("ParentUserId", ParentUserId);
        // IsArrive is the one key this request adds to the set GetCvsArriveStatisticsList sends.
        maps.put("IsArrive", IsArrive);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetCvsUserStatisticsList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //7-11销售/客流报表
    public static void GetCvsReportList(String shopId, String dateTime, String type,
                                        DisposableObserver<BaseResponse<ReportListBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("shopId", shopId);
        maps.put("dateTime", dateTime);
        maps.put("type", type);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetCvsReportList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 新增推荐大使
     *
     * @param recUserName 用户名称或ID
     */
    public static void SetPromoter(String recUserName, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("RecUserName", recUserName);
        Observable observable = HttpMethods.getInstance().getHttpApi().SetPromoter(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取老板收益
     *
     * @param shopId    商店id
     * @param whereTime 要查询的时间
     */
    public static void GetUserInfoManagerList(String shopId, String whereTime, DisposableObserver<BaseResponse<ShopOwnerBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", shopId);
        maps.put("WhereTime", whereTime);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetUserInfoManagerList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 大使收益
     */
    public static void GetUserInfoHandleList(String shopId, String whereTime, DisposableObserver<BaseResponse<PromoterBean>> subscriber) {

        // Sends the same two keys as GetUserInfoManagerList; only the API method and the
        // PromoterBean result type differ.
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", shopId);
        maps.put("WhereTime", whereTime);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetUserInfoHandleList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
