/*
 * Each static method runs one after-sale request by copying its arguments into a new string map
 * and getting the API proxy from HttpMethods through getHttpApi(). It then calls the endpoint of
 * the same purpose to get an RxJava Observable, and passes that Observable with the caller's
 * DisposableObserver to toSubscribe. The class keeps no state of its own, so every call builds its
 * own map and calls can come in any order. refundAdd and refundAgainApply differ: they send a JSON
 * string from the caller as the request body instead of form-style keys.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.bean.me.RefundAddViewBean;
import com.fensafen.mingshang.bean.me.RefundConsultativelistBean;
import com.fensafen.mingshang.bean.me.RefundListBean;
import com.fensafen.mingshang.bean.me.RefundOrderDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefundSubscribe {

    //获取售后申请视图
    public static void refundAddView(String ordersn, DisposableObserver<BaseResponse<RefundAddViewBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // Appending an empty string turns the argument into text, so a null ordersn is sent as the
        // four-letter text "null" rather than being left out.
        params.put("ordersn", ordersn + "");
        // getInstance is called twice with the same params map, once here to get the Observable
        // and once below to subscribe it.
        Observable<BaseResponse<RefundAddViewBean>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundAddView(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //新建售后信息
    public static void refundAdd(String params, DisposableObserver<BaseResponse<String>> subscriber) {
        // parameter copies map while map is still empty, so it receives nothing from it. The JSON
        // text is then put under the empty-string key, and only parameter goes to getInstance.
        Map<String, String> parameter = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        parameter.putAll(map);
        parameter.put("", params);
        // params must already be a complete JSON string. It is sent unchanged as the body, typed
        // as JSON in UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);

        Observable<BaseResponse<String>> observable = HttpMethods
                .getInstance(parameter).getHttpApi().refundAdd(map, requestBody);
        // Subscription uses the no-argument getInstance(), unlike the lookup above, which passed
        // parameter.
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //根据状态获取退款退货列表信息
    public static void refundList(int stautsId, int shopTypeId, boolean isYun, int page, int pageSize, DisposableObserver<BaseResponse<List<RefundListBean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // Keys go out exactly as spelled, including the capital S in StatusId and the lowercase
        // pagesize, so keep the case when editing.
        params.put("StatusId", stautsId + "");
        params.put("shopTypeId", shopTypeId + "");
        // A boolean becomes "true" or "false", and ints become decimal text. For example, page 2
        // and pageSize 10 are sent as "2" and "10".
        params.put("isYun", isYun + "");
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        final Observable<BaseResponse<List<RefundListBean>>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);


    }

    //根据退款编号获取退货信息
    public static void refundDetail(String refundSn, DisposableObserver<BaseResponse<RefundOrderDetailBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // A null refundSn becomes the text "null", as in every single-key method of this class.
        params.put("refundSn", refundSn + "");
        Observable<BaseResponse<RefundOrderDetailBean>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundDetail(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }


    //再次发起申请
    public static void refundAgainApply(String params, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> parameter = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        parameter.putAll(map);
        // Same layout as refundAdd: the body text sits under the empty-string key for getInstance,
        // while the endpoint gets an empty map and the JSON body.
        parameter.put("", params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);

        Observable<BaseResponse<String>> observable = HttpMethods
                .getInstance(parameter).getHttpApi().refundAgainApply(map, requestBody);
        // As in refundAdd, subscription goes through the no-argument getInstance().
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    //再次申请提交对应说明
    public static void fefundAgainRefundSubmit(String refundSn, int reasonId, String explain, String files, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("refundSn", refundSn + "");
        // reasonId becomes decimal text. Because explain and files pass through + "", a null
        // explain or files is sent as "null" rather than as an empty value.
        params.put("reasonId", reasonId + "");
        params.put("explain", explain + "");
        params.put("files", files + "");
        Observable<BaseResponse<String>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().fefundAgainRefundSubmit(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }


    //填写快递信息点我已发货
    public static void refundBuyerdeliver(String refundSn, int expId, String expNo, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("refundSn", refundSn + "");
        // expId becomes decimal text, so 12 is sent as "12". expNo is sent as given, or as "null"
        // when it is null.
        params.put("expId", expId + "");
        params.put("expNo", expNo + "");
        Observable<BaseResponse<String>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundBuyerdeliver(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //查看商家给的物流信息
    public static void refundLogistics(String refundSn, DisposableObserver<BaseResponse<OrderLogisticsBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("refundSn", refundSn + "");
        Observable<BaseResponse<OrderLogisticsBean>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundLogistics(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }


    //删除订单
    public static void refundDelete(String refundSn, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // refundDelete, refundClose, refundLogistics and refundConsultativelist build the same
        // one-key map, and the endpoint called is the only difference.
        params.put("refundSn", refundSn + "");
        Observable<BaseResponse<String>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundDelete(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }


    //关闭订单
    public static void refundClose(String refundSn, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("refundSn", refundSn + "");
        Observable<BaseResponse<String>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundClose(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //查看售后记录
    public static void refundConsultativelist(String refundSn, DisposableObserver<BaseResponse<List<RefundConsultativelistBean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("refundSn", refundSn + "");
        // The observer receives the response as a list, and this method adds no handling of its
        // own for an empty list.
        Observable<BaseResponse<List<RefundConsultativelistBean>>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().refundConsultativelist(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }
}
