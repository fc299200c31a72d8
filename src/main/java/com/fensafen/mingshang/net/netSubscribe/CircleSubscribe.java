/*
 * Builds parameter maps for social feed ("circle") features and sends each through HttpMethods.
 * The features are post lists, likes, unread counts, publishing, post details, comments and
 * comment likes, deletion, a user's profile and own posts, and the message list. Each method fills
 * a new HashMap, mostly under capitalised keys such as CircleId. It passes that same map both to
 * HttpMethods.getInstance(map) and to the API method, then hands the Observable and the caller's
 * observer to toSubscribe. Most requests go through getHttpApiChat(), but the two addCircle
 * overloads that take int arguments use getHttpApi(). No fields are kept, so each call stands
 * alone.
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.circle.CircleCommentBean;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.circle.GetDetailByUserIdBean;
import com.fensafen.mingshang.bean.msg.CircleDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and return void; results reach callers only through the
 * DisposableObserver argument.
 */
public class CircleSubscribe {

    /**
     * 获取朋友圈列表
     */
    public static void getCircleList(int isBusiness, int page, int pageSize, DisposableObserver<BaseResponse<List<CircleListBean>>> observer) {
        // For example, getCircleList(1, 2, 20, obs) builds IsBusiness="1", page="2" and
        // pagesize="20". The paging keys are lowercase while IsBusiness is capitalised, and both
        // spellings must be kept.
        Map<String, String> map = new HashMap<>();
        map.put("IsBusiness", isBusiness + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        // The map is fully filled before getInstance(map) is first called, and the same map
        // instance is passed to getInstance twice and to the API method.
        Observable<BaseResponse<List<CircleListBean>>> observable = HttpMethods.getInstance(map).getHttpApiChat().getCircleList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 朋友圈点赞和取消点赞
     */
    public static void circlePraise(int circleId, int isPraise, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // With an int id this map is identical to the one the String overload builds: 15 and "15"
        // both send CircleId="15".
        map.put("CircleId", circleId + "");
        // isPraise is sent as given, with no range check on the value.
        map.put("IsPraise", isPraise + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().circlePraise(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 朋友圈点赞和取消点赞
     */
    public static void circlePraise(String circleId, int isPraise, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Unlike the int overload, this one can receive null, and + "" then sends CircleId="null".
        map.put("CircleId", circleId + "");
        map.put("IsPraise", isPraise + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().circlePraise(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取朋友圈未读数
     */
    public static void getUnreadCircleMsgByUserId(int isBusiness, DisposableObserver<BaseResponse<Integer>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("IsBusiness", isBusiness + "");
        // The response type is an Integer inside BaseResponse, read through the API method
        // getUnreadReadCircleMsgByUserId.
        Observable<BaseResponse<Integer>> observable = HttpMethods.getInstance(map).getHttpApiChat().getUnreadReadCircleMsgByUserId(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 发布朋友圈
     *
     * @param content
     * @param circleTypeId  0 普通  1 有视频路径   2 有图片路径
     * @param firstImgUrl
     * @param fileStr       视频或图片列表 ,号分隔
     * @param productIds
     * @param address
     * @param otherId       @人的id  多个英文逗号拼接
     * @param isBusiness    是否商家动态 否：0  是：1
     * @param isFansSee     是否粉丝可见 所有人：0 粉丝：1
     * @param languageId    1:中文 2:英文
     * @param observer
     */
    public static void addCircle(String content, int circleTypeId, String firstImgUrl, String fileStr, String productIds, String address, String otherId, int isBusiness, int isFansSee, int languageId, DisposableObserver<BaseResponse<String>> observer) {
        // Every field except Address is put even when null or empty, and null Strings become
        // "null" through + "".
        Map<String, String> map = new HashMap<>();
        map.put("Content", content + "");
        map.put("CircleTypeID", circleTypeId + "");
        map.put("FirstImgUrl", firstImgUrl + "");
        // Address is the only optional key. TextUtils.isEmpty treats null and "" alike, so in both
        // cases no Address key exists.
        if (!TextUtils.isEmpty(address))
            map.put("Address", address + "");
        map.put("FileStr", fileStr + "");
        map.put("ProductIds", productIds + "");
        map.put("OtherId", otherId + "");
        map.put("IsBusiness", isBusiness + "");
        map.put("IsFansSee", isFansSee + "");
        map.put("languageId", languageId + "");
        // This overload goes through getHttpApi() rather than getHttpApiChat(), so it uses a
        // different API accessor from the String overload below.
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApi().addCircle(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 发布朋友圈
     *
     * @param content
     * @param circleTypeId  0 普通  1 有视频路径   2 有图片路径
     * @param firstImgUrl
     * @param address
     * @param customType    图片和视频混合时如果排列必传 1.图片在上 2.视频在上
     * @param custom        视频或图片列表 ,号分隔 如果多余三张图片,--->后面为视频
     * @param isBusiness    是否商家动态 否：0  是：1
     * @param isFansSee     是否粉丝可见 所有人：0 粉丝：1
     * @param languageId    1:中文 2:英文
     * @param observer
     */
    public static void addCircle(String content, String circleTypeId, String firstImgUrl, String address, String customType, String custom, String isBusiness, String isFansSee, String languageId, DisposableObserver<BaseResponse<String>> observer) {
        // In the String-typed overload, circleTypeId, isBusiness, isFansSee and languageId arrive
        // as text and are sent unchanged, with no numeric conversion or validation. CustomType and
        // Custom take the place of FileStr, ProductIds and OtherId.
        Map<String, String> map = new HashMap<>();
        map.put("Content", content + "");
        map.put("CircleTypeID", circleTypeId + "");
        map.put("FirstImgUrl", firstImgUrl + "");
        if (!TextUtils.isEmpty(address))
            map.put("Address", address + "");
        map.put("CustomType", customType + "");
        map.put("Custom", custom + "");
        map.put("IsBusiness", isBusiness + "");
        map.put("IsFansSee", isFansSee + "");
        map.put("languageId", languageId + "");
        // Unlike the two int overloads, this one posts through getHttpApiChat().
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().addCircle(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 发布朋友圈
     *
     * @param content
     * @param circleTypeId  0 普通  1 有视频路径   2 有图片路径
     * @param firstImgUrl
     * @param fileStr       视频或图片列表 ,号分隔
     * @param productIds
     * @param address
     * @param otherId       @人的id  多个英文逗号拼接
     * @param isBusiness    是否商家动态 否：0  是：1
     * @param isFansSee     是否粉丝可见 所有人：0 粉丝：1
     * @param languageId    1:中文 2:英文
     * @param linkUrlTitle  链接标题(没有不传)
     * @param observer
     */
    public static void addCircle(String content, int circleTypeId, String firstImgUrl, String fileStr, String productIds, String address, String otherId, int isBusiness, int isFansSee, int languageId, String linkUrlTitle, DisposableObserver<BaseResponse<String>> observer) {
        // This overload sends the same keys as the first int overload plus LinkUrlTitle, and it
        // applies the same Address check.
        Map<String, String> map = new HashMap<>();
        map.put("Content", content + "");
        map.put("CircleTypeID", circleTypeId + "");
        map.put("FirstImgUrl", firstImgUrl + "");
        map.put("FileStr", fileStr + "");
        map.put("ProductIds", productIds + "");
        if (!TextUtils.isEmpty(address))
            map.put("Address", address + "");
        map.put("OtherId", otherId + "");
        map.put("IsBusiness", isBusiness + "");
        map.put("IsFansSee", isFansSee + "");
        map.put("languageId", languageId + "");
        // LinkUrlTitle is put unconditionally, so a null title is sent as "null" and an empty one
        // as "".
        map.put("LinkUrlTitle", linkUrlTitle + "");
        // It uses getHttpApi(), matching the first int overload.
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApi().addCircle(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 通过CircleId获取朋友圈详情
     */
    public static void getCircleById(String circleId, DisposableObserver<BaseResponse<CircleDetailsBean>> observer) {
        Map<String, String> map = new HashMap<>();
        // Details are fetched through the getCircleDetails API method and parsed into
        // CircleDetailsBean.
        map.put("CircleId", circleId + "");
        Observable<BaseResponse<CircleDetailsBean>> observable = HttpMethods.getInstance(map).getHttpApiChat().getCircleDetails(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }


    /**
     * 朋友圈评论接口
     *
     * @param circleId
     * @param coverUserId 1微商自己评论     2微商回复其他微商/普通用户的评论【格式化格式 回复 @姓名（普通用户的名称加上绿色）:内容】
     *                    3普通用户评论【格式化格式 普通用户（加上绿色）回复 @姓名（普通用户的名称加上绿色）:内容】
     *                    注：评论微商时，那么CoverUserId传微商评论的用户ID，如果评论的不是微商
     *                    [普通用户可以在评论别人时传别人用户ID，有的话带出所有人的姓名]，
     *                    状态传2，前端的格式化格式 普通用户（加上绿色）回复
     *                    @姓名（普通用户的名称加上绿色）:内容；没有的话传0，状态传1，
     *                    前端的格式化格式  回复 @姓名:内容；如果普通用户在评论区评论，
     *                    默认CoverUserId为0，那么状态传3，前端的格式化格式
     *                    普通用户（加上绿色）回复 @姓名（普通用户的名称加上绿色）:内容
     * @param msgContent
     * @param observer
     */
    public static void addCircleComment(String circleId, int coverUserId, String msgContent, DisposableObserver<BaseResponse<String>> observer) {
        // coverUserId is an int, so it can never be null. It is sent as decimal text, so 0 becomes
        // "0".
        Map<String, String> map = new HashMap<>();
        map.put("CircleId", circleId + "");
        map.put("CoverUserId", coverUserId + "");
        // msgContent is sent exactly as given; no reply formatting is added here.
        map.put("MsgContent", msgContent + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().addCircleComment(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 删除评论
     */
    public static void delCircleComment(String circleId, String commentId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Deleting a comment sends both CircleId and CommentId, while the comment-like request
        // below sends only CommentId.
        map.put("CircleId", circleId + "");
        map.put("CommentId", commentId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().delCircleComment(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 评论点赞
     */
    public static void addCircleCommentPraise(String commentId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("CommentId", commentId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().addCircleCommentPraise(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 删除朋友圈
     *
     * @param circleId
     * @param observer
     */
    public static void delCircle(String circleId, DisposableObserver<BaseResponse<String>> observer) {
        Map<String, String> map = new HashMap<>();
        // Deleting a post needs only CircleId; a null id is sent as "null".
        map.put("CircleId", circleId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance(map).getHttpApiChat().delCircle(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取个人主页详情
     *
     * @param visitUserId
     * @param observer
     */
    public static void getDetailByUserId(String visitUserId, DisposableObserver<BaseResponse<GetDetailByUserIdBean>> observer) {
        Map<String, String> map = new HashMap<>();
        // The profile request is keyed by VisitUserId, and the response is parsed into
        // GetDetailByUserIdBean.
        map.put("VisitUserId", visitUserId + "");
        Observable<BaseResponse<GetDetailByUserIdBean>> observable = HttpMethods.getInstance(map).getHttpApiChat().getDetailByUserId(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }


    /**
     * 获取朋友圈列表 个人动态
     */
    public static void getMyDynamicList(int isBusiness, int page, int pageSize, String visitUserId, String beginTime, String endTime, DisposableObserver<BaseResponse<List<CircleListBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("IsBusiness", isBusiness + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        // visitUserId, beginTime and endTime are always put with no TextUtils.isEmpty check, so
        // null becomes "null" and empty stays "".
        map.put("VisitUserId", visitUserId + "");
        // The time keys are all lowercase (begintime, endtime), while VisitUserId and IsBusiness
        // are capitalised.
        map.put("begintime", beginTime + "");
        map.put("endtime", endTime + "");
        Observable<BaseResponse<List<CircleListBean>>> observable = HttpMethods.getInstance(map).getHttpApiChat().getMyDynamicList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

    /**
     * 获取朋友圈消息列表
     */
    public static void getCircleMsgList(int isBusiness, int page, int pageSize, DisposableObserver<BaseResponse<List<CircleCommentBean>>> observer) {
        Map<String, String> map = new HashMap<>();
        // This request uses the same three keys as getCircleList, but the response is a list of
        // CircleCommentBean from getCircleMsgList.
        map.put("IsBusiness", isBusiness + "");
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        Observable<BaseResponse<List<CircleCommentBean>>> observable = HttpMethods.getInstance(map).getHttpApiChat().getCircleMsgList(map);
        HttpMethods.getInstance(map).toSubscribe(observable, observer);
    }

}
