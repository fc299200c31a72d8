/*
 * Each static method wraps one server request for the anchor, gift, coin, wallet and fee calls. It
 * fills a fresh string map from its arguments and gets an API proxy from HttpMethods, mostly
 * through getHttpApiChat() but through getHttpApi() in four methods. It then calls the matching
 * endpoint and hands the resulting Observable with the caller's observer to toSubscribe. No state
 * is kept between calls. Some methods turn UI codes into flags or leave a key out depending on an
 * argument, and two send a caller-built JSON body.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.secret.AnchorApplyStatusBean;
import com.fensafen.mingshang.bean.secret.AnchorDetailsBean;
import com.fensafen.mingshang.bean.secret.AnchorGiftBean;
import com.fensafen.mingshang.bean.secret.AnchorIncomeBean;
import com.fensafen.mingshang.bean.secret.AnchorInfoByIdbean;
import com.fensafen.mingshang.bean.secret.AnchorListBean;
import com.fensafen.mingshang.bean.secret.AnchorReceiveGiftBean;
import com.fensafen.mingshang.bean.secret.AnchorUpdateBean;
import com.fensafen.mingshang.bean.secret.CoinDetailsBean;
import com.fensafen.mingshang.bean.secret.IncomeDetailsBean;
import com.fensafen.mingshang.bean.secret.IsAnchorBean;
import com.fensafen.mingshang.bean.secret.RechargeCoinBean;
import com.fensafen.mingshang.bean.secret.RechargeDetailsBean;
import com.fensafen.mingshang.bean.secret.SecretBannerBean;
import com.fensafen.mingshang.bean.secret.SecretChatRankBean;
import com.fensafen.mingshang.bean.secret.SecretVideoBean;
import com.fensafen.mingshang.bean.secret.SecretWalletbean;
import com.fensafen.mingshang.bean.secret.SecretWithdrawRatioBean;
import com.fensafen.mingshang.bean.secret.SendSecretGiftBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecretSubscribe {
    //申请主播
    public static void applyAnchor(String RealName, String CardType, String CardNo, String CardPositiveUrl, String CardReverseUrl, String CardHoldUrl, String phone, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // The card fields pass through + "", so a null value among them is sent as the text
        // "null".
        params.put("RealName", RealName + "");
        params.put("CardType", CardType + "");
        params.put("CardNo", CardNo + "");
        params.put("CardPositiveUrl", CardPositiveUrl + "");
        params.put("CardReverseUrl", CardReverseUrl + "");
        params.put("CardHoldUrl", CardHoldUrl + "");
        // Phone is the only value here stored without + "", so a null phone stays a null map value
        // while the other nulls become "null".
        params.put("Phone", phone);
        Observable<BaseResponse<CommonRequestBean>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApiChat().applyAnchor(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取主播列表
    public static void getAnchorList(String Keyword, String Sex, String IsRecommend,
                                     String IsPerfect, String AccountStatus, String OnlineStatus,
                                     String Begin, String End, String OrderById, String Page,
                                     String PageSize, String authorization, DisposableObserver<BaseResponse<List<AnchorListBean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // Filter values are stored as given without + "", so a null argument becomes a null entry
        // in the map.
        params.put("Keyword", Keyword);
        params.put("Sex", Sex);
        // IsRecommend is added only when it equals the exact lowercase "true". "false", "True" or
        // an empty string leave the key out, and a null IsRecommend throws NullPointerException
        // here before any request is built.
        if (IsRecommend.equals("true"))
            params.put("IsRecommend", IsRecommend);
        params.put("IsPerfect", IsPerfect);
        params.put("AccountStatus", AccountStatus);
        params.put("OnlineStatus", OnlineStatus);
        params.put("Begin", Begin);
        params.put("End", End);
        params.put("OrderById", OrderById);
        params.put("Page", Page);
        params.put("PageSize", PageSize);
        // The authorization value travels in the same map as the filters, under the capitalised
        // key Authorization.
        params.put("Authorization", authorization);
        Observable<BaseResponse<List<AnchorListBean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getAnchorList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取主播详情
    public static void getAnchorDetails(String id, DisposableObserver<BaseResponse<AnchorDetailsBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // id is the only key. A null id becomes the text "null".
        params.put("id", id + "");
        Observable<BaseResponse<AnchorDetailsBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat
                                ().getAnchorDetails(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取礼物列表
    public static void getGiftList(DisposableObserver<BaseResponse<List<AnchorGiftBean>>> subscriber) {
        // The map stays empty, yet it is still handed to getInstance and to the endpoint, as in
        // the methods that take arguments.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<List<AnchorGiftBean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat
                                ().getgiftList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取金币充值列表
    public static void getCoinRechargeList(DisposableObserver<BaseResponse<List<RechargeCoinBean>>> subscriber) {
        // No arguments, so the coin recharge list request carries no keys of its own.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<List<RechargeCoinBean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat
                                ().getRechargeCoinList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //判断是否成为主播
    public static void isGetAnchor(DisposableObserver<IsAnchorBean> subscriber) {
        // The observer receives IsAnchorBean directly rather than wrapped in BaseResponse, so its
        // type must match the isGetAnchor endpoint's Observable type.
        Map<String, String> params = new HashMap<>();
        Observable<IsAnchorBean> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat
                                ().isGetAnchor(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //判断是否申请主播
    public static void isApplyAnchor(DisposableObserver<BaseResponse<AnchorApplyStatusBean>> subscriber) {
        // This call goes through the BaseResponse wrapper, unlike isGetAnchor, even though both
        // send an empty map.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<AnchorApplyStatusBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat
                                ().isApplyAnchor(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //修改主播详情
    public static void updateAnchorInfo(String Id, String AnchorName, String HeadUrl, String Birthday,
                                        String CountryId, String ProvinceId, String CityId, String Sex,
                                        String Signature, String SynopsisImgFiles, String SynopsisVoiceFile,
                                        String MessageFee, String AudioFee, String VideoFee,String SettleRatio,
                                        DisposableObserver<BaseResponse<AnchorUpdateBean>> subscriber) {
        // The fifteen values are copied one-to-one under capitalised keys without + "", so any
        // null argument is stored as null. The fee and ratio values stay strings, and no numeric
        // check happens here.
        Map<String, String> params = new HashMap<>();
        params.put("Id", Id);
        params.put("AnchorName", AnchorName);
        params.put("HeadUrl", HeadUrl);
        params.put("Birthday", Birthday);
        params.put("CountryId", CountryId);
        params.put("ProvinceId", ProvinceId);
        params.put("CityId", CityId);
        params.put("Sex", Sex);
        params.put("Signature", Signature);
        params.put("SynopsisImgFiles", SynopsisImgFiles);
        params.put("SynopsisVoiceFile", SynopsisVoiceFile);
        params.put("MessageFee", MessageFee);
        params.put("AudioFee", AudioFee);
        params.put("VideoFee", VideoFee);
        params.put("SettleRatio", SettleRatio);
        Observable<BaseResponse<AnchorUpdateBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat
                                ().UpdateAnchorInfo(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //发送密聊礼物
    public static void SendSecretGift(String UserId, String params, DisposableObserver<BaseResponse<SendSecretGiftBean>> subscriber) {
        // map holds only UserId and is what the endpoint receives with the JSON body.
        Map<String, String> parameter = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId + "");
        // parameter is a copy of map with the JSON text added under the empty-string key, and only
        // parameter reaches getInstance.
        parameter.putAll(map);
        parameter.put("", params);
        // params must be complete JSON text. It is sent unchanged as the body with the UTF-8 JSON
        // content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                params);
        Observable<BaseResponse<SendSecretGiftBean>> observable = HttpMethods
                .getInstance(parameter).getHttpApiChat().sendSecretGift(map, requestBody);
        // Subscription uses the no-argument getInstance(), as in RefundSubscribe's JSON-body
        // methods.
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    //充值金币
    public static void rechargeCoin(String SysGoldProductId, String CurrencyId, DisposableObserver<IsAnchorBean> subscriber) {
        // The two values are stored as given. The observer type is again the unwrapped
        // IsAnchorBean, and the request goes through getHttpApi() rather than getHttpApiChat().
        Map<String, String> params = new HashMap<>();
        params.put("SysGoldProductId", SysGoldProductId);
        params.put("CurrencyId", CurrencyId);
        Observable<IsAnchorBean> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi().rechargeCoin(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);

    }

    //用户密币详细列表
    public static void getCoinDetailsList(String IsIncome, String Begin, String End,
                                          String Page, String PageSize, DisposableObserver<BaseResponse<CoinDetailsBean>> subscriber) {

        Map<String, String> params = new HashMap<>();
        // Maps a UI code to a flag: "1" sends IsIncome=true, "2" sends IsIncome=false, and any
        // other value, such as "0", sends no IsIncome key. A null IsIncome throws
        // NullPointerException at this equals call.
        if (IsIncome.equals("1")) {
            params.put("IsIncome", "true");
        } else if (IsIncome.equals("2")) {
            params.put("IsIncome", "false");
        }
        // Begin, End, Page and PageSize are sent unchanged, so any date or number formatting has
        // to be done by the caller.
        params.put("Begin", Begin);
        params.put("End", End);
        params.put("Page", Page);
        params.put("PageSize", PageSize);
        Observable<BaseResponse<CoinDetailsBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getUserCoinDetails(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //新增关注
    public static void focusAnchor(String AnchorId, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // focusAnchor and deleteFocusAnchor build identical one-key maps, so only the endpoint
        // called tells adding a follow from removing one.
        params.put("AnchorId", AnchorId + "");
        Observable<BaseResponse<CommonRequestBean>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApiChat().focusAnchor(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //删除关注
    public static void deleteFocusAnchor(String AnchorId, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("AnchorId", AnchorId + "");
        Observable<BaseResponse<CommonRequestBean>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApiChat().deleteFocusAnchor(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取关注主播列表
    public static void getFocusAnchorList(String Keyword, String Sex, String IsRecommend,
                                          String IsPerfect, String AccountStatus, String OnlineStatus,
                                          String Begin, String End, String OrderById, String Page,
                                          String PageSize, String authorization, DisposableObserver<BaseResponse<List<AnchorListBean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // Same rules as getAnchorList: the values are stored as given, and IsRecommend is added
        // only when it is exactly "true". Only the endpoint differs.
        params.put("Keyword", Keyword);
        params.put("Sex", Sex);
        // A null IsRecommend throws NullPointerException here, as in getAnchorList.
        if (IsRecommend.equals("true"))
            params.put("IsRecommend", IsRecommend);
        params.put("IsPerfect", IsPerfect);
        params.put("AccountStatus", AccountStatus);
        params.put("OnlineStatus", OnlineStatus);
        params.put("Begin", Begin);
        params.put("End", End);
        params.put("OrderById", OrderById);
        params.put("Page", Page);
        params.put("PageSize", PageSize);
        params.put("Authorization", authorization);
        Observable<BaseResponse<List<AnchorListBean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getFocusAnchorList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取密聊Banner列表
    public static void getSecretBannerList(String ApId, DisposableObserver<BaseResponse<List<SecretBannerBean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // ApId is stored as given, and this request goes through getHttpApi() instead of
        // getHttpApiChat().
        params.put("ApId", ApId);
        Observable<BaseResponse<List<SecretBannerBean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApi().getSecretbannerList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //主播码币列表
    public static void getCoinIncomeList(String IsIncome, String Begin, String End,
                                         String Page, String PageSize, DisposableObserver<BaseResponse<AnchorIncomeBean>> subscriber) {

        Map<String, String> params = new HashMap<>();
        // The IsIncome code works as in getCoinDetailsList: "1" means true, "2" means false,
        // anything else leaves the key out, and null throws.
        if (IsIncome.equals("1")) {
            params.put("IsIncome", "true");
        } else if (IsIncome.equals("2")) {
            params.put("IsIncome", "false");
        }
        params.put("Begin", Begin);
        params.put("End", End);
        params.put("Page", Page);
        params.put("PageSize", PageSize);
        // The map is built the same way as in getCoinDetailsList, and this result comes back as
        // AnchorIncomeBean from getAnchorIncome.
        Observable<BaseResponse<AnchorIncomeBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getAnchorIncome(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //密聊钱包
    public static void getSecretWallet(DisposableObserver<BaseResponse<SecretWalletbean>> subscriber) {
        // Empty map: the wallet request sends no keys of its own.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<SecretWalletbean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat()
                        .getSecretWallet(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //通过id获取主播信息（集合）
    public static void getAnchorInfoById(String anchors, DisposableObserver<BaseResponse<List<AnchorInfoByIdbean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // anchors is one string under one key. The method passes it unchanged and neither splits
        // nor checks it.
        params.put("anchors", anchors);

        Observable<BaseResponse<List<AnchorInfoByIdbean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getAnchorInfoById(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //密聊钱包提现
    public static void secretWithdraw(String currencyId, String gold, String payPwd, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // All three values are strings passed unchanged, so gold gets no numeric or range check
        // here. Any value, including an empty one, is sent, and this request goes through
        // getHttpApi().
        params.put("currencyId", currencyId);
        params.put("gold", gold);
        params.put("payPwd", payPwd);
        Observable<BaseResponse<CommonRequestBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApi().secretWithdraw(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //设置收费标准
    public static void setSecretFee(String id, String messageFee, String audioFee, String videoFee, DisposableObserver<BaseResponse<CommonRequestBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // These keys start in lowercase (id, messageFee, audioFee, videoFee), unlike
        // updateAnchorInfo's Id, MessageFee, AudioFee and VideoFee, so keep each spelling with its
        // own endpoint.
        params.put("id", id);
        params.put("messageFee", messageFee);
        params.put("audioFee", audioFee);
        params.put("videoFee", videoFee);
        Observable<BaseResponse<CommonRequestBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().setSecretFee(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //根据主播id获取收到的礼物列表
    public static void getAnchorGiftList(String anchorid, DisposableObserver<BaseResponse<List<AnchorReceiveGiftBean>>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // The key is spelled anchorid, all in lowercase, while getSecretChatRankInfo below uses
        // anchorId.
        params.put("anchorid", anchorid);
        Observable<BaseResponse<List<AnchorReceiveGiftBean>>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getAnchorgiftList(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //通过主播id获取主播密聊SupportInfo（密聊排行、礼物、积分、长度）
    public static void getSecretChatRankInfo(String anchorId, DisposableObserver<BaseResponse<SecretChatRankBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // anchorId is stored as given, so a null value becomes a null map entry.
        params.put("anchorId", anchorId);
        Observable<BaseResponse<SecretChatRankBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getSecretChatRankInfo(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //获取密币收入详情
    public static void getIncomeDetails(String Id, DisposableObserver<BaseResponse<IncomeDetailsBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // Id with a capital I, stored as given.
        params.put("Id", Id);
        Observable<BaseResponse<IncomeDetailsBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getIncomeDetails(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //通过充值编号获取密币充值详情
    public static void getRechargeDetails(String Id, DisposableObserver<BaseResponse<RechargeDetailsBean>> subscriber) {
        Map<String, String> params = new HashMap<>();
        // Same single Id key as getIncomeDetails, but sent to the recharge details endpoint.
        params.put("Id", Id);
        Observable<BaseResponse<RechargeDetailsBean>> demoCollectionBeanobservable =
                HttpMethods.getInstance(params)
                        .getHttpApiChat().getRechargeDetails(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }

    //密聊房间视频接口
    public static void secretVideo(String anchorId, DisposableObserver<BaseResponse<SecretVideoBean>> observer) {
        final Map<String, String> params = new HashMap<>();
        params.put("anchorId", anchorId);
        // Both the endpoint lookup and the subscription use the no-argument getInstance(), so
        // params reaches only the secretVideo endpoint and never getInstance.
        final Observable<BaseResponse<SecretVideoBean>> observable = HttpMethods
                .getInstance().getHttpApiChat().secretVideo(params);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    //密聊回拨接口
    public static void getCallbackInfo(String chatDetailId, DisposableObserver<BaseResponse<SecretVideoBean>> observer) {
        final Map<String, String> params = new HashMap<>();
        params.put("chatDetailId", chatDetailId);
        // Built like secretVideo and sharing its SecretVideoBean result type, but keyed by
        // chatDetailId and sent to getCallbackInfo.
        final Observable<BaseResponse<SecretVideoBean>> observable = HttpMethods
                .getInstance().getHttpApiChat().getCallbackInfo(params);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    //获取密聊礼物主播分成对应比例
    public static void getSecretWithdrawRatio(DisposableObserver<BaseResponse<List<SecretWithdrawRatioBean>>> subscriber) {
        // Empty map, and the request goes through getHttpApi() rather than getHttpApiChat().
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<List<SecretWithdrawRatioBean>>> demoCollectionBeanobservable = HttpMethods.getInstance(params)
                .getHttpApi()
                .getSecretWithdrawRatio(params);
        HttpMethods.getInstance(params).toSubscribe(demoCollectionBeanobservable, subscriber);
    }
}
