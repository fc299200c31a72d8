/*
 * Builds the requests behind the subscription and self-pickup screens: shop categories, home-page
 * icons and listings, a shop's page, recent and full subscription lists, messages inside a
 * subscription, push details, and a user-trace record by code. Every method fills a fresh map with
 * its arguments under fixed keys, gets the matching Observable from HttpMethods' API object, and
 * passes it with the caller's observer to toSubscribe. Nothing is kept between calls.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.Sub.PushDetailsBean;
import com.fensafen.mingshang.bean.Sub.RecentSubBean;
import com.fensafen.mingshang.bean.Sub.SelfAdvIconBean;
import com.fensafen.mingshang.bean.Sub.SelfMainBean;
import com.fensafen.mingshang.bean.Sub.ShopTypeBean;
import com.fensafen.mingshang.bean.Sub.SubListBean;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.bean.Sub.SubShopMainBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubSubscribe {
    //获取店铺分类
    public static void getShopType(String shopId, DisposableObserver<BaseResponse<List<ShopTypeBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        // The key is lower-case shopId; keys are case-sensitive and getSubMsgList below uses
        // ShopId instead.
        maps.put("shopId", shopId);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetShopType(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取自取主页上标
    public static void getSelfAdvIcon(DisposableObserver<BaseResponse<SelfAdvIconBean>> subscriber) {
        // Sends an empty map through the no-argument getInstance(), unlike the empty-map methods
        // of SevenElevenSubscribe, which pass the map to getInstance(map).
        HashMap<String, String> map = new HashMap<>();
        Observable observable = HttpMethods.getInstance().getHttpApi().GetSelfAdvIcon(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取自取首页信息
    public static void getSelfMain(String longGps, String latGps, String userId, String orderBy, String page, String pagesize,
                                   DisposableObserver<BaseResponse<List<SelfMainBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        // Coordinates arrive as strings and are forwarded without parsing or range checks, so a
        // malformed longitude reaches the server as typed.
        maps.put("longGps", longGps);
        maps.put("latGps", latGps);
        maps.put("userId", userId);
        maps.put("orderBy", orderBy);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetSelfMain(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取店铺界面信息
    public static void getSubShopMain(String shopId, String userId, String page, String pagesize, DisposableObserver<BaseResponse<SubShopMainBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("shopId", shopId);
        maps.put("userId", userId);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetSubShopMain(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取最近订阅
    public static void getRecentSub(String page, String pagesize, DisposableObserver<BaseResponse<List<RecentSubBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetRecentSub(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取订阅内的消息列表
    public static void getSubMsgList(String ShopId, String KeyWord, String page, String pagesize,
                                     DisposableObserver<BaseResponse<List<SubMsgListBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopId", ShopId);
        maps.put("KeyWord", KeyWord);
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetSubMsgList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取订阅列表
    public static void getSubList(String shopName, String page, String pageSize,
                                  DisposableObserver<BaseResponse<List<SubListBean>>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("ShopName", shopName);
        maps.put("page", page);
        maps.put("pagesize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetSubList(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //获取推送信息详情
    public static void getPushDetails(String id, DisposableObserver<BaseResponse<PushDetailsBean>> subscriber) {
        Map<String, String> maps = new HashMap<>();
        //添加请求参数
        maps.put("id", id);
        Observable observable = HttpMethods.getInstance().getHttpApi().GetPushDetails(maps);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //用户轨迹统计
    public static void registerAddLocus(String CodeId, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        //新建一个HashMap
        Map<String, String> map = new HashMap<>();
        //添加请求参数
        map.put("CodeId", CodeId);
        // The trace is sent through the API method addUserLocus with CodeId as its only key.
        Observable observable = HttpMethods.getInstance().getHttpApi().addUserLocus(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
