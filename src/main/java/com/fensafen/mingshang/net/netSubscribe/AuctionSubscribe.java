/*
 * Builds request parameters for auction features and hands each request to the shared HttpMethods
 * singleton. The features are product lists and details, bid records, placing bids, bond and
 * final-payment orders, order list and detail, receipt confirmation, logistics, deletion, bond
 * refunds and start reminders. Every method takes the same two steps. It copies its arguments into
 * a fresh String-to-String HashMap under fixed keys, then passes that map to the matching method
 * on getHttpApi(). It then gives the resulting Observable and the caller's DisposableObserver to
 * toSubscribe. The class has no fields, so one call leaves nothing behind for the next.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.home.AuctionOffoRecordListBean;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.bean.home.AuctionProductListBean;
import com.fensafen.mingshang.bean.me.AuctionBondInfoBean;
import com.fensafen.mingshang.bean.me.AuctionOrderDetailBean;
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.bean.me.AuctionRefundOrderListBean;
import com.fensafen.mingshang.bean.me.AuctionRemindListBean;
import com.fensafen.mingshang.bean.me.OrderLogisticsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and return void, so a response can reach the caller only through the
 * supplied observer.
 */
public class AuctionSubscribe {

    /**
     * 拍卖中心商品列表
     */
    public static void getAuctionProductList(String auctionName, int orderBy, int auctionStatusApp, int page, int pageSize, DisposableObserver<BaseResponse<List<AuctionProductListBean>>> observer) {
        // Values are turned into text with + "", so a null String argument is sent as the text
        // "null" rather than left out, and an int such as page 3 is sent as "3".
        Map<String, String> map = new HashMap<>();
        // Unlike the shop overload below, auctionName is always put here, so an empty name is sent
        // as an empty value instead of being omitted.
        map.put("auctionName", auctionName + "");
        map.put("orderBy", orderBy + "");
        map.put("auctionStatusApp", auctionStatusApp + "");
        map.put("page", page + "");
        // The key is lowercase "pagesize" although the parameter is pageSize; every paging method
        // in this class uses the same key, and HashMap keys are case-sensitive.
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<AuctionProductListBean>>> observable = HttpMethods.getInstance().getHttpApi().getAuctionProductList(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 拍卖中心商品列表
     */
    public static void getAuctionProductList(String shopId, String auctionName, String isShopRec, int orderBy, int auctionStatusApp, int page, int pageSize, DisposableObserver<BaseResponse<List<AuctionProductListBean>>> observer) {
        // The shop-scoped variant adds shopId and isShopRec to the map and then calls the same
        // getAuctionProductList API method as the overload above.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId + "");
        // TextUtils.isEmpty is true for both null and "", so in either case the auctionName key is
        // absent from the map rather than blank.
        if (!TextUtils.isEmpty(auctionName)) {
            map.put("auctionName", auctionName + "");
        }
        // isShopRec gets no emptiness check, so null goes out as "null" and "" goes out as an
        // empty value.
        map.put("isShopRec", isShopRec + "");
        map.put("orderBy", orderBy + "");
        map.put("auctionStatusApp", auctionStatusApp + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<AuctionProductListBean>>> observable = HttpMethods.getInstance().getHttpApi().getAuctionProductList(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 拍卖详情
     */
    public static void getAuctionProductInfo(String auctionId, DisposableObserver<BaseResponse<AuctionProductInfoBean>> observer) {
        Map<String, String> map = new HashMap<>();
        // Only auctionId is sent; a null id becomes the text "null".
        map.put("auctionId", auctionId + "");
        Observable<BaseResponse<AuctionProductInfoBean>> observable = HttpMethods.getInstance().getHttpApi().getAuctionProductInfo(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 竞拍记录列表
     */
    public static void getAuctionOffoRecordList(String auctionId, int page, int pageSize, DisposableObserver<BaseResponse<List<AuctionOffoRecordListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("auctionId", auctionId + "");
        map.put("page", page + "");
        // Paging works as in the product lists: for example, page 1 with pageSize 10 sends
        // page="1" and pagesize="10".
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<AuctionOffoRecordListBean>>> observable = HttpMethods.getInstance().getHttpApi().getAuctionOffoRecordList(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 商品竞拍
     */
    public static void addOffoRecord(String auctionId, double offerPrice, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("auctionId", auctionId + "");
        // offerPrice is a double, so + "" follows Java's double-to-text rules: 250 becomes
        // "250.0", and values of ten million or more switch to exponent form, so 12000000 becomes
        // "1.2E7".
        map.put("offerPrice", offerPrice + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addOffoRecord(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 新增拍卖订单(竞拍保证金子订单)
     */
    public static void addOrder(String auctionId, String shopId, String bondPrice, String consignee, String address, String phone, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Keys in this request start with a capital letter (AuctionId, ShopId, BondPrice and so
        // on), while the rest of this class uses lower camel case. They must stay exactly as
        // written.
        map.put("AuctionId", auctionId + "");
        map.put("ShopId", shopId + "");
        // bondPrice arrives as text and is passed through unchanged, so its decimal places are
        // whatever the caller formats.
        map.put("BondPrice", bondPrice + "");
        map.put("Consignee", consignee + "");
        map.put("Address", address + "");
        map.put("Phone", phone + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addOrder(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 新增拍卖订单(尾款子订单)
     */
    public static void addTail(String orderId, String tailPrice, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // tailPrice is also text here, so no double-to-text conversion happens, unlike in
        // addOffoRecord.
        map.put("orderId", orderId + "");
        map.put("tailPrice", tailPrice + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addTail(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 商家订单支付完成后操作
     * @param orderSn
     * @param observer
     */
    public static void updatePaySn(String orderSn, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // orderSn is the only key, and the response body is a String wrapped in BaseResponse.
        map.put("orderSn", orderSn + "");
        Observable<BaseResponse<String>> firstObservable = HttpMethods.getInstance().getHttpApi().updatePaySn(map);
        HttpMethods.getInstance().toSubscribe(firstObservable, observer);
    }

    /**
     * 拍卖订单列表
     */
    public static void getAuctionOrderList(int appStatus, int page, int pageSize, DisposableObserver<BaseResponse<List<AuctionOrderListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        // appStatus is sent as its decimal text, so 2 becomes "2", together with the page/pagesize
        // pair used by every list in this class.
        map.put("appStatus", appStatus + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<AuctionOrderListBean>>> observable = HttpMethods.getInstance().getHttpApi().getAuctionOrderList(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 拍卖订单详情
     */
    public static void getAuctionOrderDetail(String orderSn, DisposableObserver<BaseResponse<AuctionOrderDetailBean>> observer) {
        Map<String, String> map = new HashMap<>();
        // The detail lookup is keyed by orderSn, while confirmation, logistics and deletion below
        // are keyed by orderId.
        map.put("orderSn", orderSn + "");
        Observable<BaseResponse<AuctionOrderDetailBean>> observable = HttpMethods.getInstance().getHttpApi().getAuctionOrderDetail(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 收货
     * @param orderId
     * @param observer
     */
    public static void auctionOrderConfirm(String orderId,DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        // Confirmation sends a single orderId key; a null id is sent as "null".
        map.put("orderId", orderId + "");
        Observable<BaseResponse<String>> firstObservable = HttpMethods.getInstance().getHttpApi().auctionOrderConfirm(map);
        HttpMethods.getInstance().toSubscribe(firstObservable, observer);
    }

    /**
     * 物流信息
     * @param orderId
     * @param observer
     */
    public static void  getAuctionOrderExpress(String orderId,DisposableObserver<BaseResponse<OrderLogisticsBean>> observer){
        Map<String, String> map = new HashMap<>();
        // Logistics uses the same single orderId key, and the response is parsed into
        // OrderLogisticsBean.
        map.put("orderId", orderId + "");
        Observable<BaseResponse<OrderLogisticsBean>> firstObservable = HttpMethods.getInstance().getHttpApi().getAuctionOrderExpress(map);
        HttpMethods.getInstance().toSubscribe(firstObservable, observer);
    }

    /**
     * 删除订单
     * @param orderId
     * @param observer
     */
    public static void auctionOrderDelete(String orderId,DisposableObserver<BaseResponse<String>> observer){
        Map<String, String> map = new HashMap<>();
        // Deletion sends the same orderId key as confirmation and logistics; only the API method
        // called differs.
        map.put("orderId", orderId + "");
        Observable<BaseResponse<String>> firstObservable = HttpMethods.getInstance().getHttpApi().auctionOrderDelete(map);
        HttpMethods.getInstance().toSubscribe(firstObservable, observer);
    }

    /**
     * 保证金退款（订单）列表
     */
    public static void getAuctionOrderRefundList(int page, int pageSize, DisposableObserver<BaseResponse<List<AuctionRefundOrderListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        // The refund list carries only the paging keys, with no status or auction filter.
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<AuctionRefundOrderListBean>>> observable = HttpMethods.getInstance().getHttpApi().getAuctionOrderRefundList(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 保证金退款（订单）详情
     */
    public static void getAuctionBondInfo(String auctionId, DisposableObserver<BaseResponse<AuctionBondInfoBean>> observer) {
        Map<String, String> map = new HashMap<>();
        // Bond info is keyed by auctionId rather than by an order identifier.
        map.put("auctionId", auctionId + "");
        Observable<BaseResponse<AuctionBondInfoBean>> observable = HttpMethods.getInstance().getHttpApi().getAuctionBondInfo(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 添加开拍提醒
     */
    public static void remindAdd(String auctionId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Adding a reminder sends just auctionId and expects a String body.
        map.put("auctionId", auctionId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().remindAdd(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 拍卖提醒列表
     */
    public static void getAuctionRemindPageList(int page, int pageSize, DisposableObserver<BaseResponse<List<AuctionRemindListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        // The reminder list sends only the paging pair, like the refund list.
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<AuctionRemindListBean>>> observable = HttpMethods.getInstance().getHttpApi().getAuctionRemindPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }


}
