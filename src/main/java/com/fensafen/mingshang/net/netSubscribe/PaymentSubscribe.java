/*
 * Static wrappers for cart, checkout and payment calls. Simple queries put their string parameters
 * into one map, pass it to HttpMethods.getInstance to build the Observable and again to subscribe
 * the caller's DisposableObserver. Calls that send JSON build an extended copy with the JSON under
 * an empty-string key for getInstance, pass the plain map plus an OkHttp RequestBody to the API
 * method, and subscribe through the no-argument getInstance. omiseMovePay builds its map
 * selectively, leaving out empty optional fields.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.home.CartProductListBean;
import com.fensafen.mingshang.bean.home.PollingWaitingPayNoBean;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;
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
 * 购物车与支付
 */
public class PaymentSubscribe {
    /**
     * 添加商品到用户购物车
     *
     * @param userId     用户ID
     * @param productId  商品ID
     * @param shopTypeId 类型（0 云购商品 ，1 B2C 云购，2  B2C商品 ，3 旗舰店），同时作为请求体发送
     */
    public static void addToCard(String userId, String productId, String shopTypeId, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The key is the capitalised "UserId" although the parameter is userId. A null id is sent
        // as "null".
        paramMap.put("UserId", userId + "");
        paramMap.put("productId", productId + "");
        paramMap.put("shopTypeId", shopTypeId + "");
        Map<String, String> parames = new HashMap<>();
        parames.putAll(paramMap);
        // shopTypeId appears three times: as a map entry, under the empty-string key in the copy
        // for getInstance, and as the request body content.
        parames.put("", shopTypeId);
        // The body is the bare shopTypeId text, for example "2", not a JSON object, even though it
        // is tagged as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), shopTypeId);

        // The API call receives the plain map with UserId, productId and shopTypeId, plus that
        // body.
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(parames).getHttpApi().addToCard(paramMap, body);
        HttpMethods.getInstance().toSubscribe(loginObservable, onNext);
    }

    /**
     * 用户购物车列表
     *
     * @param shopTypeId 商城类型
     * @param isYun      是否是云购:true,false
     */
    public static void getCartProductList(int shopTypeId, String isYun, DisposableObserver<BaseResponse<List<CartProductListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("shopTypeId", shopTypeId + "");
        // isYun is put without concatenation, so a null stays null in the map instead of becoming
        // "null". Callers pass the text "true" or "false".
        paramMap.put("isYun", isYun);

        Observable<BaseResponse<List<CartProductListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getCartProductList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 修改用户购物车商品数量
     *
     * @param requestJson Json 解析：
     *                    cartId-购物车ID,buyNum-数量
     * @param shopTypeId  商城类型
     */
    public static void editCartProductNumber(String requestJson, int shopTypeId, DisposableObserver<BaseResponse<List<CartProductListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("shopTypeId", shopTypeId + "");
        Map<String, String> parames = new HashMap<>();
        parames.putAll(paramMap);
        // The JSON, for example a list of cartId and buyNum pairs, is stored under "" only in the
        // copy given to getInstance.
        parames.put("", requestJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        // The API call sees shopTypeId in the map and the cart changes only in the body.
        Observable<BaseResponse<List<CartProductListBean>>> loginObservable = HttpMethods.getInstance(parames).getHttpApi().editCartProductNumber(paramMap, body);
        HttpMethods.getInstance().toSubscribe(loginObservable, onNext);
    }

    /**
     * 修改用户购物车商品选择状态
     *
     * @param requestJson Json 解析：
     *                    cartId-购物车ID,isSelect-选择状态:0-选中,1-未选中
     */
    public static void editCartProductSelect(String requestJson, DisposableObserver<BaseResponse<String>> onNext) {
        // This map stays empty, so the API call gets no map parameters and the copy for
        // getInstance holds only the JSON under "".
        Map<String, String> paramMap = new HashMap<>();
        Map<String, String> parames = new HashMap<>();
        parames.putAll(paramMap);
        parames.put("", requestJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(parames).getHttpApi().editCartProductSelect(paramMap, body);
        HttpMethods.getInstance().toSubscribe(loginObservable, onNext);
    }

    /**
     * 删除用户购物车商品
     *
     * @param UserId  用户ID
     * @param cartids 购物车ID多个，号隔开
     */
    public static void deleteCartProduct(String UserId, String cartids, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("UserId", UserId + "");
        // cartids is one comma-separated value, not split here.
        paramMap.put("cartids", cartids + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().deleteCartProduct(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 商品添加收藏
     *
     * @param UserId     用户ID
     * @param productIds 商品ID，多个，号隔开
     */
    public static void addProductToFollowList(String UserId, String productIds, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("UserId", UserId + "");
        // Several product ids go out as one comma-separated string, exactly as the caller joined
        // them.
        paramMap.put("productIds", productIds + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().addProductToFollowList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 购物车提交页面
     *
     * @param UserId     用户ID
     * @param shopTypeId 商城类型
     * @param addressId  收货地址ID
     */
    public static void getShoppingCartSubmitview(String UserId, int shopTypeId, String addressId, DisposableObserver<BaseResponse<ShopcartSubmitViewBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("UserId", UserId + "");
        paramMap.put("shopTypeId", shopTypeId + "");
        // A missing addressId becomes "null" because of the concatenation rather than being left
        // out of the map.
        paramMap.put("addressId", addressId + "");
        Observable<BaseResponse<ShopcartSubmitViewBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getSubmitview(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 购物车下单
     *
     * @param UserId      用户ID
     * @param requestJson data :Json 解析：
     *                    addressId-地址ID,cartIds-购物车ID多个"，"号隔开,shopTypeId-商城类别
     */
    public static void shopCartSubmit(String UserId, String requestJson, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("UserId", UserId + "");
        Map<String, String> parames = new HashMap<>();
        parames.putAll(paramMap);
        parames.put("", requestJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);

        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(parames).getHttpApi().shopCartSubmit(paramMap, body);
        HttpMethods.getInstance().toSubscribe(loginObservable, onNext);
    }

    /**
     * 商品立刻购买-提交页面
     */
    public static void getBuyNowView(String UserId, String stockId,
                                     int buyNum, int shopTypeId, String addressId, DisposableObserver<BaseResponse<ShopcartSubmitViewBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("UserId", UserId + "");
        paramMap.put("stockId", stockId + "");
        // buyNum is sent as decimal text with no check for zero or negative amounts.
        paramMap.put("buyNum", buyNum + "");
        paramMap.put("shopTypeId", shopTypeId + "");
        paramMap.put("addressId", addressId + "");
        Observable<BaseResponse<ShopcartSubmitViewBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getBuyNowView(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 商品立刻提交购买
     *
     * @param UserId      用户ID
     * @param requestJson Json 解析：
     *                    addressId-地址ID,stockId-商品规格ID,buyNum-购买数量,shopTypeId-商品类型
     *                    旗舰店：1   B2C：2  B2C跨境：5
     */
    public static void buyNowSubmit(String UserId, String requestJson, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("UserId", UserId + "");
        Map<String, String> parames = new HashMap<>();
        parames.putAll(paramMap);
        // As in shopCartSubmit, the JSON goes under "" in the copy, and paramMap keeps only UserId
        // for the API call.
        parames.put("", requestJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);

        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(parames).getHttpApi().buyNowSubmit(paramMap, body);
        // The subscription uses the no-argument getInstance, matching the other body-sending
        // methods.
        HttpMethods.getInstance().toSubscribe(loginObservable, onNext);
    }
    /**
     * 查询用户待支付订单编号
     */
    public static void pollingwaitingpayno(String userId, DisposableObserver<BaseResponse<PollingWaitingPayNoBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The user id is the only input, and it is sent as "UserId", matching the other cart
        // calls.
        paramMap.put("UserId", userId + "");
        Observable<BaseResponse<PollingWaitingPayNoBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().pollingwaitingpayno(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 支付
     * @param payNo  支付流水号
     * @param returnUri 支付完成后的跳转页面。如果支付方式需要进行支付认证，返回的 charge 对象中含有 authorizeUri 参数，
     *                  用户支付后，会跳转到 return_uri 地址，并添加 charge_id 参数。
     * @param omiseSource  charge支付的Omise source 信息
     * @param omiseToken  charge支付的token
     */
    public static void omiseMovePay(String payNo, String returnUri, String omiseSource, String omiseToken, DisposableObserver<BaseResponse<String>> onNext) {
        // Unlike the other methods, values are put without concatenation, so a null payNo or
        // returnUri stays null in the map.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("payNo", payNo);
        // The key is "return_uri", in snake case, unlike the camel-case keys used elsewhere.
        bodyMap.put("return_uri", returnUri);
        // TextUtils.isEmpty is true for null or "", so each optional field is left out entirely.
        // For example, an empty token and a non-empty source yield a map with payNo, return_uri
        // and omiseSource only.
        if (!TextUtils.isEmpty(omiseSource)) {
            bodyMap.put("omiseSource", omiseSource);
        }
        if (!TextUtils.isEmpty(omiseToken)) {
            bodyMap.put("omiseToken", omiseToken);
        }
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(bodyMap).getHttpApi().omiseMovePay(bodyMap);
        // The same selectively built map is given to both getInstance calls.
        HttpMethods.getInstance(bodyMap).toSubscribe(loginObservable, onNext);
    }
}
