/*
 * Static wrappers that turn live-streaming arguments into calls on the chat API returned by
 * HttpMethods.getInstance(...).getHttpApiChat(). Each wrapper then hands the resulting Observable
 * and the caller's DisposableObserver to toSubscribe. Most methods copy their arguments as strings
 * into one new map, pass that same map to getInstance, to the endpoint and again to getInstance
 * for subscribing. The JSON-body methods (CreateLiveRecord, voipPush, AddLiveRecordProduct,
 * addLiveProduct) instead wrap a caller-built JSON string in an OkHttp RequestBody, give the
 * endpoint a separate map and subscribe through the no-argument getInstance(). Results reach the
 * caller only through the observer.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.home.LiveAnchorDynamicDetailsBean;
import com.fensafen.mingshang.bean.home.LiveDynamicListBean;
import com.fensafen.mingshang.bean.home.LiveNumberInfoDetails;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.bean.home.LiveUserBean;
import com.fensafen.mingshang.bean.im.VoipPushBean;
import com.fensafen.mingshang.bean.live.AddLiveRoomBean;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.bean.live.GetLiveRoomInfo;
import com.fensafen.mingshang.bean.live.KeywordSearchBean;
import com.fensafen.mingshang.bean.live.LiveAnchorInfoBean;
import com.fensafen.mingshang.bean.live.LiveCurrentBean;
import com.fensafen.mingshang.bean.live.LiveRecordBean;
import com.fensafen.mingshang.bean.live.RecommendListBean;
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
 * Holds no fields and every method is static with its own fresh maps, so nothing in this class
 * carries over from one call to the next.
 */
public class LiveSubscribe {
    //创建直播间
    public static void CreateLiveRecord(String UserId, String newJson, DisposableObserver<BaseResponse> resultBeanDisposableObserver) {
        Map<String, String> params = new HashMap<>();
        // UserId is concatenated onto "", so a null id is sent as the text "null" rather than as a
        // null map value.
        params.put("UserId", "" + UserId);
        Map<String, String> mHeads = new HashMap<>();
        mHeads.putAll(params);
        // The JSON text also goes into the map handed to getInstance, under an empty key, while
        // params keeps only UserId and is what the endpoint receives.
        mHeads.put("", newJson);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json;charset=UTF-8");
        // RequestBody.create encodes the string with the charset named in the media type, so the
        // body is the caller's JSON as UTF-8; newJson is not parsed or checked here.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, newJson);
        Observable<BaseResponse> live = HttpMethods.getInstance(mHeads).getHttpApiChat().CreateLiveRecord(params, requestBody);
        // Subscription goes through the no-argument getInstance(), not the map-based instance used
        // to build the call.
        HttpMethods.getInstance().toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * Same steps as CreateLiveRecord, but the endpoint is voipPush and the observer receives a
     * VoipPushBean payload.
     */
    public static void voipPush(String UserId, String newJson, DisposableObserver<BaseResponse<VoipPushBean>> resultBeanDisposableObserver) {
        Map<String, String> params = new HashMap<>();
        params.put("UserId", "" + UserId);
        Map<String, String> mHeads = new HashMap<>();
        mHeads.putAll(params);
        mHeads.put("", newJson);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, newJson);
        Observable<BaseResponse<VoipPushBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().voipPush(params, requestBody);
        HttpMethods.getInstance().toSubscribe(live, resultBeanDisposableObserver);
    }

    //获取主播信息通过UserId
    public static void GetLiveAnchorInfo(String UserId, DisposableObserver<BaseResponse<LiveAnchorInfoBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // The user id is sent under the key "id", not "UserId"; a null UserId becomes "null".
        mHeads.put("id", "" + UserId);
        Observable<BaseResponse<LiveAnchorInfoBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().GetLiveAnchorInfo(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    //更新主播信息
    public static void UpdateLiveAnchor(String Id, String UserId, String AnchorName, String HeadUrl, String Age,
                                        String Sex, String Constellation, String Address, String Autograph, String ShopId, DisposableObserver<BaseResponse> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Id and UserId are always included, even when null or empty; the profile fields below are
        // added only when TextUtils.isEmpty is false, so null or "" leaves that key out of the
        // request.
        mHeads.put("Id", "" + Id);
        mHeads.put("UserId", "" + UserId);
        if (!TextUtils.isEmpty(AnchorName))
            mHeads.put("AnchorName", AnchorName);
        if (!TextUtils.isEmpty(HeadUrl))
            mHeads.put("HeadUrl", HeadUrl);
        if (!TextUtils.isEmpty(Age))
            mHeads.put("Age", Age);
        // Like the other profile fields, a null or empty Sex skips this key.
        if (!TextUtils.isEmpty(Sex))
            mHeads.put("Sex", "" + Sex);
        if (!TextUtils.isEmpty(Constellation))
            mHeads.put("Constellation", Constellation);
        if (!TextUtils.isEmpty(Autograph))
            mHeads.put("Autograph", Autograph);
        if (!TextUtils.isEmpty(Address))
            mHeads.put("Address", Address);
        // ShopId is sent unconditionally, with no emptiness check, and a null ShopId becomes
        // "null".
        mHeads.put("ShopId", ShopId + "");
        Observable<BaseResponse> live = HttpMethods.getInstance(mHeads).getHttpApiChat().UpdateLiveAnchor(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }


    //获取直播间的直播记录列表
    public static void GetLiveRecordPageList(String RecordId, int Page, int PageSize, DisposableObserver<BaseResponse<List<LiveRecordBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // The RecordId parameter is sent under the key "roomId". Page and PageSize are ints, so
        // they arrive as decimal strings, e.g. Page 2 and PageSize 10 give "2" and "10".
        mHeads.put("roomId", "" + RecordId);
        mHeads.put("Page", "" + Page);
        mHeads.put("PageSize", "" + PageSize);
        Observable<BaseResponse<List<LiveRecordBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().GetLiveRecordPageList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }



    public static void addLiveRoom(String roomId, DisposableObserver<BaseResponse<AddLiveRoomBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Key is lowercase "roomid", matching leaveLiveRoom but not the "roomId" used by the other
        // room calls.
        mHeads.put("roomid", "" + roomId);
        Observable<BaseResponse<AddLiveRoomBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().addLiveRoom(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }


    public static void getLiveRoomInfo(String recordId, String roomId, DisposableObserver<BaseResponse<GetLiveRoomInfo>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Both ids are always sent; a null value becomes the text "null".
        mHeads.put("recordId", "" + recordId);
        mHeads.put("roomId", "" + roomId);
        Observable<BaseResponse<GetLiveRoomInfo>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveRoomInfo(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * Same request shape and result type as addLiveRoom; only the endpoint differs.
     */
    public static void leaveLiveRoom(String roomId, DisposableObserver<BaseResponse<AddLiveRoomBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("roomid", "" + roomId);
        Observable<BaseResponse<AddLiveRoomBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().leaveLiveRoom(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void currentLiveList(String ColumnsId, String Page, String PageSize, DisposableObserver<BaseResponse<List<LiveCurrentBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Page and PageSize are already strings here and are forwarded unchanged to
        // getLiveCurrentList.
        mHeads.put("ColumnsId", "" + ColumnsId);
        mHeads.put("Page", "" + Page);
        mHeads.put("PageSize", "" + PageSize);
        Observable<BaseResponse<List<LiveCurrentBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveCurrentList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void LiveUserList(String keyword, String page, String pageSize, DisposableObserver<BaseResponse<List<LiveUserBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // keyword is always included; a null keyword is sent as "null", not omitted.
        mHeads.put("keyword", "" + keyword);
        mHeads.put("Page", "" + page);
        mHeads.put("PageSize", "" + pageSize);
        Observable<BaseResponse<List<LiveUserBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveUserList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void getLiveAnchorDynamicDetails(String roomId, DisposableObserver<BaseResponse<LiveAnchorDynamicDetailsBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("roomId", "" + roomId);
        Observable<BaseResponse<LiveAnchorDynamicDetailsBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveAnchorDynamicDetails(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void getAnchorLiveNumberList(String roomId, String page, String pageSize, DisposableObserver<BaseResponse<List<LiveDynamicListBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // The endpoint called is getLiveDynamicList, and results are LiveDynamicListBean items.
        mHeads.put("roomId", "" + roomId);
        mHeads.put("Page", "" + page);
        mHeads.put("PageSize", "" + pageSize);
        Observable<BaseResponse<List<LiveDynamicListBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveDynamicList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }
    //获取直播间详情
    public static void getLiveNumberInfoDetails(String recordId, DisposableObserver<BaseResponse<LiveNumberInfoDetails>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Calls getLiveRecordInfo with the single recordId key.
        mHeads.put("recordId", "" + recordId);
        Observable<BaseResponse<LiveNumberInfoDetails>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveRecordInfo(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    //获取直播间商品
    public static void getLiveNumberProductList(String recordId, String skip, String take, DisposableObserver<BaseResponse<List<LiveNumberProductListBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // recordId, skip and take are forwarded as given to getLiveRecordProductList;
        // GetLiveProductPageList below sends the same three keys to a different endpoint with a
        // different item type.
        mHeads.put("recordId", "" + recordId);
        mHeads.put("skip", "" + skip);
        mHeads.put("take", "" + take);
        Observable<BaseResponse<List<LiveNumberProductListBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getLiveRecordProductList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }
    //获取直播间商品
    public static void GetLiveProductPageList(String RecordId, String skip, String take, DisposableObserver<BaseResponse<List<CreateLiveBean.ListModelBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // The RecordId parameter is sent under lowercase "recordId".
        mHeads.put("recordId", "" + RecordId);
        mHeads.put("skip", "" + skip);
        mHeads.put("take", "" + take);
        Observable<BaseResponse<List<CreateLiveBean.ListModelBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().GetLiveProductPageList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void getRecommendList(DisposableObserver<BaseResponse<List<RecommendListBean>>> resultBeanDisposableObserver) {
        // The map stays empty, so no arguments are sent; the empty map is still passed to
        // getInstance and to the endpoint.
        Map<String, String> mHeads = new HashMap<>();
        Observable<BaseResponse<List<RecommendListBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getRecommendList(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    public static void getListByKeyword(String keyword, String begin, String end, String state, String columnsId, String Page, String PageSize, DisposableObserver<BaseResponse<List<KeywordSearchBean>>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // All seven keys are always present; any null argument turns into "null" instead of being
        // dropped, unlike the optional fields in UpdateLiveAnchor.
        mHeads.put("keyword", "" + keyword);
        mHeads.put("begin", "" + begin);
        mHeads.put("end", "" + end);
        mHeads.put("state", "" + state);
        mHeads.put("columnsId", "" + columnsId);
        mHeads.put("Page", "" + Page);
        mHeads.put("PageSize", "" + PageSize);
        Observable<BaseResponse<List<KeywordSearchBean>>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().getListByKeyword(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * 设置是否关注
     *
     * @param roomId
     * @param isfollow
     * @param resultBeanDisposableObserver
     */
    public static void setLiveFollow(String roomId, String isfollow, DisposableObserver<BaseResponse<AddLiveRoomBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("roomId", "" + roomId);
        // isfollow is passed through unchanged; this method does not check which values it may
        // take.
        mHeads.put("isfollow", "" + isfollow);
        Observable<BaseResponse<AddLiveRoomBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().setLiveFollow(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * 直播间点赞
     *
     * @param roomId
     * @param resultBeanDisposableObserver
     */
    public static void setLiveLike(String roomId, DisposableObserver<BaseResponse<AddLiveRoomBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Only roomId is sent, and the result type is AddLiveRoomBean, as in setLiveFollow.
        mHeads.put("roomId", "" + roomId);
        Observable<BaseResponse<AddLiveRoomBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().setLiveLike(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }
    //添加预约商品到直播间
    public static void AddLiveRecordProduct(String processNetErrorBean, DisposableObserver<? extends BaseResponse> resultBeanDisposableObserver) {
        // mHeads stays empty, so the endpoint gets an empty map and only the JSON body carries
        // data; mHeads1, the copy with the JSON under an empty key, is passed only to getInstance.
        Map<String, String> mHeads = new HashMap<>();
        Map<String, String> mHeads1 = new HashMap<>();
        mHeads1.putAll(mHeads);
        mHeads1.put("", processNetErrorBean);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json;charset=UTF-8");
        // The processNetErrorBean string is used as the JSON request body.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, processNetErrorBean);
        Observable<BaseResponse> live = HttpMethods.getInstance(mHeads1).getHttpApiChat().AddLiveRecordProduct(mHeads, requestBody);
        // Subscribes through the no-argument getInstance(), like the other JSON-body methods.
        HttpMethods.getInstance().toSubscribe(live, resultBeanDisposableObserver);

    }

    //更新预约商品信息
    public static void UpdateLiveRecordProduct(String RecordId, String ProductId, String ProductName, String MainPicUrl, String ProductPrice, String ProductSubTitle, DisposableObserver<BaseResponse> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Every field is sent even when null or empty, each null appearing as "null"; compare
        // UpdateLiveAnchor, which omits empty fields.
        mHeads.put("RecordId", "" + RecordId);
        mHeads.put("ProductId", "" + ProductId);
        mHeads.put("ProductName", "" + ProductName);
        mHeads.put("MainPicUrl", "" + MainPicUrl);
        mHeads.put("ProductPrice", "" + ProductPrice);
        mHeads.put("ProductSubTitle", "" + ProductSubTitle);
        Observable<BaseResponse> live = HttpMethods.getInstance(mHeads).getHttpApiChat().UpdateLiveRecordProduct(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);

    }

    //删除预约商品
    public static void DeleteLiveRecordProduct(String RecordId, String ProductIdStr, DisposableObserver<? extends BaseResponse> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("RecordId", "" + RecordId);
        // ProductIdStr is forwarded as one string; no splitting or formatting happens here.
        mHeads.put("ProductIdStr", "" + ProductIdStr);
        Observable<BaseResponse> live = HttpMethods.getInstance(mHeads).getHttpApiChat().DeleteLiveRecordProduct(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);

    }

    //更新直播信息
    public static void UpdateLiveRecord(String RecordId, String LiveId, String Titile, String BigUrl, String SmallUrl, String Introduction, DisposableObserver<? extends BaseResponse> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("RecordId", "" + RecordId);
        mHeads.put("LiveId", "" + LiveId);
        // The key is written "Titile", exactly as the Titile parameter; changing the spelling
        // changes the field name sent.
        mHeads.put("Titile", "" + Titile);
        mHeads.put("BigUrl", "" + BigUrl);
        mHeads.put("SmallUrl", "" + SmallUrl);
        mHeads.put("Introduction", "" + Introduction);
        Observable<BaseResponse> live = HttpMethods.getInstance(mHeads).getHttpApiChat().UpdateLiveRecord(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    //添加直播商品
    public static void addLiveProduct(String userId, String newJson, DisposableObserver<BaseResponse<CommonRequestBean>> resultBeanDisposableObserver) {
        Map<String, String> params = new HashMap<>();
        params.put("UserId", "" + userId);
        Map<String, String> mHeads = new HashMap<>();
        mHeads.putAll(params);
        // Same body pattern as CreateLiveRecord, with userId sent as UserId.
        mHeads.put("", newJson);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, newJson);
        Observable<BaseResponse<CommonRequestBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().addLiveProduct(params, requestBody);
        // The result arrives as a CommonRequestBean, and subscription uses the no-argument
        // getInstance() as in CreateLiveRecord.
        HttpMethods.getInstance().toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * 删除直播间的商品
     *
     * @param recordId
     * @param productIdStr
     * @param resultBeanDisposableObserver
     */
    public static void removeLiveProduct(String recordId, String productIdStr, DisposableObserver<BaseResponse<CommonRequestBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        // Sends the same RecordId and ProductIdStr keys as DeleteLiveRecordProduct, but calls
        // removeLiveProduct and expects a CommonRequestBean.
        mHeads.put("RecordId", "" + recordId);
        mHeads.put("ProductIdStr", "" + productIdStr);
        Observable<BaseResponse<CommonRequestBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().removeLiveProduct(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }

    /**
     * 開始結束直播
     * @param recordId
     * @param roomId
     * @param liveState
     * @param resultBeanDisposableObserver
     */
    public static void beginEndLive(String recordId, String roomId, String liveState, DisposableObserver<BaseResponse<CommonRequestBean>> resultBeanDisposableObserver) {
        Map<String, String> mHeads = new HashMap<>();
        mHeads.put("recordId", "" + recordId);
        mHeads.put("roomId", "" + roomId);
        // liveState is forwarded as given, so one method serves both starting and ending; its
        // value is not checked or mapped here.
        mHeads.put("liveState", "" + liveState);
        Observable<BaseResponse<CommonRequestBean>> live = HttpMethods.getInstance(mHeads).getHttpApiChat().beginEndLive(mHeads);
        HttpMethods.getInstance(mHeads).toSubscribe(live, resultBeanDisposableObserver);
    }
}
