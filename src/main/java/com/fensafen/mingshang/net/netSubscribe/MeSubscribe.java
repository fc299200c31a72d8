/*
 * Wraps ticket-order and code-exchange calls on the general API from getHttpApi. Each method puts
 * its arguments in a new map, passes it to one endpoint and subscribes the caller's observer
 * through toSubscribe. The order methods use the no-argument getInstance() for both steps, while
 * changeCode passes its map to getInstance as the live calls do. Nothing is stored between calls.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.home.TicketOrderDetailBean;
import com.fensafen.mingshang.bean.home.TicketOrderListBean;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeSubscribe {

    public static void getTicketOrderList(int status, int page, int pagesize, DisposableObserver<com.fensafen.mingshang.net.BaseResponse<List<TicketOrderListBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Keys are lowercase "page" and "pagesize", unlike the "Page"/"PageSize" of the live list
        // calls; the ints become decimal strings, e.g. page 1 gives "1".
        mHeads.put("status", "" + status);
        mHeads.put("page", "" + page);
        mHeads.put("pagesize", "" + pagesize);
        Observable<com.fensafen.mingshang.net.BaseResponse<List<TicketOrderListBean>>> resultBeanObservable = HttpMethods.getInstance().getHttpApi().getTicketOrderList(mHeads);
        HttpMethods.getInstance().toSubscribe(resultBeanObservable, resultBeanDisposableObserver);
    }


    public static void getTicketOrderDetail(String ordersn, DisposableObserver<com.fensafen.mingshang.net.BaseResponse<TicketOrderDetailBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // ordersn is put directly, so a null ordersn stays a null map value rather than "null".
        mHeads.put("ordersn", ordersn);
        Observable<com.fensafen.mingshang.net.BaseResponse<TicketOrderDetailBean>> resultBeanObservable = HttpMethods.getInstance().getHttpApi().getTicketOrderDetail(mHeads);
        HttpMethods.getInstance().toSubscribe(resultBeanObservable, resultBeanDisposableObserver);
    }

    /**
     * 获取物流信息
     *
     * @param ordersn
     * @param resultBeanDisposableObserver
     */
    public static void getTicketLogistics(String ordersn, DisposableObserver<com.fensafen.mingshang.net.BaseResponse<OrderLogisticsBean>> resultBeanDisposableObserver) {
        Map<String, String> params = new HashMap<>();
        // Same single-key request as getTicketOrderDetail, sent to getTicketLogistics with an
        // OrderLogisticsBean result.
        params.put("ordersn", ordersn);
        Observable<com.fensafen.mingshang.net.BaseResponse<OrderLogisticsBean>> live = HttpMethods.getInstance().getHttpApi().getTicketLogistics(params);
        HttpMethods.getInstance().toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * 取消订单
     *
     * @param ordersn
     * @param resultBeanDisposableObserver
     */
    public static void cancelTicketOrder(String ordersn, DisposableObserver<com.fensafen.mingshang.net.BaseResponse<String>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Cancel, confirm and delete each send only ordersn, differ only in endpoint, and all
        // deliver a String payload.
        mHeads.put("ordersn", ordersn);
        Observable<com.fensafen.mingshang.net.BaseResponse<String>> resultBeanObservable = HttpMethods.getInstance().getHttpApi().cancelTicketOrder(mHeads);
        HttpMethods.getInstance().toSubscribe(resultBeanObservable, resultBeanDisposableObserver);
    }

    /**
     * 确认收货
     *
     * @param ordersn
     * @param resultBeanDisposableObserver
     */
    public static void confirmTicketOrder(String ordersn, DisposableObserver<com.fensafen.mingshang.net.BaseResponse<String>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("ordersn", ordersn);
        Observable<com.fensafen.mingshang.net.BaseResponse<String>> resultBeanObservable = HttpMethods.getInstance().getHttpApi().confirmTicketOrder(mHeads);
        HttpMethods.getInstance().toSubscribe(resultBeanObservable, resultBeanDisposableObserver);
    }

    /**
     * 删除订单
     *
     * @param ordersn
     * @param resultBeanDisposableObserver
     */
    public static void deleteTicketOrder(String ordersn, DisposableObserver<com.fensafen.mingshang.net.BaseResponse<String>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("ordersn", ordersn);
        Observable<com.fensafen.mingshang.net.BaseResponse<String>> resultBeanObservable = HttpMethods.getInstance().getHttpApi().deleteTicketOrder(mHeads);
        HttpMethods.getInstance().toSubscribe(resultBeanObservable, resultBeanDisposableObserver);
    }

    /**
     * 换取直播验证码
     *
     * @param code
     * @param resultBeanDisposableObserver
     */
    public static void changeCode(String code, DisposableObserver<BaseResponse<CommonRequestBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // code is concatenated onto "", so null becomes "null"; this is the only method in this
        // class that passes its map to getInstance.
        mHeads.put("code", "" + code);
        Observable<BaseResponse<CommonRequestBean>> live = HttpMethods.getInstance(mHeads).getHttpApi().changeCode(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }
}
