/*
 * Static wrappers for the order calls: list, search, detail, logistics, payment, close,
 * confirm-receipt, delete and evaluation. Most methods put their arguments as strings into a map
 * and pass that map to HttpMethods.getInstance. The API built there turns the map into an
 * Observable, and toSubscribe on a second instance from the same map attaches the caller's
 * DisposableObserver. addB2cOrderEvaluation differs: it sends the review as a JSON request body,
 * gives getInstance a separate extended map, and subscribes through the no-argument getInstance.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.me.EvaluationDetailBean;
import com.fensafen.mingshang.bean.me.EvaluationListBean;
import com.fensafen.mingshang.bean.me.OrderDetailBean;
import com.fensafen.mingshang.bean.me.OrderListBean;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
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
 * 订单
 */
public class OrderSubscribe {
    /**
     * 获取用户所有B2C购物车订单列表
     *
     * @param status     订单状态：0-待确认，1-待付款，2-待发货，3-待收货，4-待评价，5-已完成，6-已取消
     * @param shopTypeId 商城类型：0-商城，1-旗舰店
     * @param isYun      是否是云购:true,false
     * @param page       页面
     * @param pagesize   每页多少条
     * @param IsDel      是否删除：0-未删除，1-已删除该字段只给状态：-1使用
     */
    public static void getB2COrderList(int status, int shopTypeId, boolean isYun, int page, int pagesize, int IsDel, DisposableObserver<BaseResponse<List<OrderListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The status code is sent as its decimal text, for example 2 becomes "2". Nothing checks
        // it against the listed codes.
        paramMap.put("status", status + "");
        paramMap.put("shopTypeId", shopTypeId + "");
        // A boolean concatenates to "true" or "false", which is the text form isYun expects.
        paramMap.put("isYun", isYun + "");
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        // IsDel is always included, even when status is not -1. The caller must pass a value the
        // server will accept, such as 0.
        paramMap.put("IsDel", IsDel + "");
        Observable<BaseResponse<List<OrderListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getB2COrderList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取用户所有B2C购物车订单列表搜索
     */
    public static void getSearchB2COrderList(String keyword, int shopTypeId, int page, int pagesize, DisposableObserver<BaseResponse<List<OrderListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // A null keyword is sent as the text "null" because of the concatenation.
        paramMap.put("keyword", keyword + "");
        paramMap.put("shopTypeId", shopTypeId + "");
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<OrderListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getSearchB2COrderList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取用户购物车订单详情
     */
    public static void getB2COrderDetail(String ordersn, DisposableObserver<BaseResponse<OrderDetailBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The order number is the only parameter. The detail, logistics, payment, close, confirm,
        // delete and evaluation calls below all build the same one-entry map.
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<OrderDetailBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getB2COrderDetail(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取用户购物车订单物流
     */
    public static void getB2COrderLogistics(String ordersn, DisposableObserver<BaseResponse<OrderLogisticsBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<OrderLogisticsBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getB2COrderLogistics(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 订单支付
     *
     * @param ordersn 商户订单单号
     */
    public static void b2cOrderToPayment(String ordersn, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");
        // Only the order number is sent, so anything else the payment needs must already be known
        // to the server for that order.
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().b2cOrderToPayment(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 订单取消
     *
     * @param ordersn 商户订单单号
     */
    public static void b2cOrderClose(String ordersn, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().b2cOrderClose(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 订单确认收货
     *
     * @param ordersn 商户订单单号
     */
    public static void b2cOrderConfirm(String ordersn, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().b2cOrderConfirm(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 删除订单
     *
     * @param ordersn 商户订单单号
     */
    public static void b2cOrderDelete(String ordersn, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().b2cOrderDelete(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取订单商品评价信息
     *
     * @param ordersn 商户订单单号
     */
    public static void b2cOrderEvaluation(String ordersn, DisposableObserver<BaseResponse<List<EvaluationListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<List<EvaluationListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().b2cOrderEvaluation(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 发表商品评论
     *
     * @param ordersn        商户订单单号
     * @param evaluationJson 商品评论参数，作为Json请求体发送
     */
    public static void addB2cOrderEvaluation(String ordersn, String evaluationJson, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ordersn", ordersn + "");

        // A copy is taken so that paramMap keeps only ordersn for the API call, while the extended
        // copy also holds the JSON under an empty-string key.
        Map<String, String> parames = new HashMap<>();
        parames.putAll(paramMap);
        // HashMap accepts "" as a key, so the JSON text sits beside ordersn in the copy that goes
        // to getInstance.
        parames.put("", evaluationJson);

        // The same JSON text becomes the request body, tagged as JSON with UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), evaluationJson);

        // The extended map goes only to getInstance. The API method receives paramMap, without the
        // JSON entry, plus the body.
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(parames).getHttpApi().addB2cOrderEvaluation(paramMap, body);
        // The observer is attached through the no-argument getInstance, unlike the single-map
        // methods, which pass their map again.
        HttpMethods.getInstance().toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取订单商品评论详情
     *
     * @param ordersn 商户订单单号
     */
    public static void getB2cOrderEvaluationDetail(String ordersn, DisposableObserver<BaseResponse<List<EvaluationDetailBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The ordersn is the sole key, and a null value is sent as "null".
        paramMap.put("ordersn", ordersn + "");
        Observable<BaseResponse<List<EvaluationDetailBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getB2cOrderEvaluationDetail(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }
}
