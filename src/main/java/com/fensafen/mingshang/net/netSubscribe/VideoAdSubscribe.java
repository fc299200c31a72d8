/*
 * Wraps the video ad endpoints as static calls with no shared state: categories, the list,
 * details, top-level and second-level comments, comment likes, play start and stop, scoring, play
 * time, and point exchange and records. Each method fills a new HashMap, passes it to the matching
 * method of the API from HttpMethods.getInstance, and gives the Observable and the caller's
 * DisposableObserver to toSubscribe. Some methods pass the map to getInstance and others use the
 * no-argument form; the request map still reaches the API method in every case. Several "Adv"
 * method names call API methods spelled "Ad", such as getVideoAdComment.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.me.ExchangeRecordBean;
import com.fensafen.mingshang.bean.me.GetPointRecordBean;
import com.fensafen.mingshang.bean.videoad.PointsInfoBean;
import com.fensafen.mingshang.bean.videoad.VideoAdClassBean;
import com.fensafen.mingshang.bean.videoad.VideoAdDetailsBean;
import com.fensafen.mingshang.bean.videoad.VideoAdListBean;
import com.fensafen.mingshang.bean.videoad.VideoAdvCommentBean;
import com.fensafen.mingshang.bean.videoad.VideoAdvSecondBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoAdSubscribe {

    /**
     * 获取视频广告分类
     * @param subscriber
     */
    public static void getVideoAdClass(DisposableObserver<BaseResponse<List<VideoAdClassBean>>> subscriber){
        // Sends an empty map; the categories come back as a list.
        Map<String, String> params = new HashMap<>();
        Observable<BaseResponse<List<VideoAdClassBean>>> bsObservable = HttpMethods.getInstance(params).getHttpApi().getVideoAdClass(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }
    /**
     * 获取视频看点列表
     * @param keyWord 搜索关键字
     * @param categoryId 分类id
     * @param page 页码
     * @param pageSize 每页数据数量
     * @param IsRec 是否推荐
     * @param subscriber
     */
    public static void getVideoAdList(String keyWord, int categoryId, int page, int pageSize, int IsRec, DisposableObserver<BaseResponse<List<VideoAdListBean>>> subscriber){
        Map<String, String> params = new HashMap<>();
        // A null keyWord is sent as the text "null", while an empty keyWord is sent as "".
        params.put("KeyWord",""+keyWord);
        params.put("CategoryId",""+categoryId);
        // Paging uses the lowercase keys "page" and "pagesize". For example, page 2 with pageSize
        // 20 sends "2" and "20"; this method does not decide whether pages start at 0 or 1.
        params.put("page",""+page);
        params.put("pagesize",""+pageSize);
        // IsRec is an int flag sent as decimal text with no range check.
        params.put("IsRec",""+IsRec);
        Observable<BaseResponse<List<VideoAdListBean>>> bsObservable = HttpMethods.getInstance(params).getHttpApi().getVideoAdList(params);
        HttpMethods.getInstance(params).toSubscribe(bsObservable,subscriber);
    }

    /**
     *获取视频广告详情
     * @param VideoId  视频id
     * @param subscriber
     */
    public static void getVideoAdDetails(int VideoId, DisposableObserver<BaseResponse<VideoAdDetailsBean>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // VideoId is an int here but a String in getVideoAdvComment, so callers convert it before
        // calling the comment methods.
        map.put("VideoId",""+VideoId);
        Observable<BaseResponse<VideoAdDetailsBean>> bsObservable = HttpMethods.getInstance(map).getHttpApi().getVideoAdDetails(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *获取评论列表
     * @param VideoId  视频id
     * @param page 页码
     * @param pageSize  每页数据数量
     * @param subscriber
     */
    public static void getVideoAdvComment(String VideoId, int page, int pageSize, DisposableObserver<BaseResponse<List<VideoAdvCommentBean>>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // A String VideoId is concatenated, so null becomes "null".
        map.put("VideoId",""+VideoId);
        map.put("page",""+page);
        map.put("pagesize",""+pageSize);
        Observable<BaseResponse<List<VideoAdvCommentBean>>> bsObservable = HttpMethods.getInstance(map).getHttpApi().getVideoAdComment(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }

    /**
     *添加评论
     * @param VideoId  视频id
     * @param VideoUserId 视频发布者id
     * @param msgContent 评论消息
     * @param files 评论上传图片
     * @param CapitalId  商品id
     * @param subscriber
     */

    public static void addVideoAdvComment(int VideoId, int VideoUserId, String msgContent, String files, int CapitalId, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // The ids are ints and are always sent as decimal text.
        map.put("VideoId",""+VideoId);
        map.put("VideoUserId",""+ VideoUserId);
        // msgContent and files are put into the map without "" concatenation, so a null stays a
        // real null value in the HashMap instead of becoming the text "null".
        map.put("msgContent",msgContent);
        map.put("files",files);
        // CapitalId is always sent; a caller with no item passes some int, for example 0, which is
        // sent as "0".
        map.put("CapitalId",""+CapitalId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().addVideoAdComment(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *删除评论
     * @param commentId   评论id
     * @param subscriber
     */

    public static void deleteVideoAdvComment(int commentId, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // Only the comment id identifies what is deleted; no user id is sent here.
        map.put("commentId",""+commentId);

        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance(map).getHttpApi().deleteVideoAdComment(map);

        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }

    /**
     *点赞评论/取消点赞
     * @param userId  用户id
     * @param CommentId 评论id
     * @param subscriber
     */

    public static void addCommentLike(String userId, String CommentId, DisposableObserver<BaseResponse<String>> subscriber){
        // Comment likes use the no-argument getInstance. The user id is sent explicitly in the
        // map, and both ids are Strings, so null becomes "null".
        Map<String,String> map=new HashMap<String,String>();
        map.put("userId",""+userId);
        // The doc describes one call that both likes and unlikes, and no flag for the direction is
        // sent.
        map.put("CommentId",""+CommentId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance().getHttpApi().addVideoAdCommentLike(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *获取二级评论列表
     * @param CommentId  评论id
     * @param VideoId  视频id
     * @param page  页码
     * @param pageSize  每页数据数量
     * @param subscriber
     */
    public static void getVideoAdvSecondComment(String CommentId, String VideoId, int page, int pageSize, DisposableObserver<BaseResponse<List<VideoAdvSecondBean>>> subscriber){
        // Second-level comments are selected by both the parent CommentId and the VideoId.
        Map<String,String> map=new HashMap<String,String>();
        map.put("CommentId",""+CommentId);
        map.put("VideoId",""+VideoId);
        map.put("page",""+page);
        map.put("pagesize",""+pageSize);
        Observable<BaseResponse<List<VideoAdvSecondBean>>> bsObservable = HttpMethods.getInstance(map).getHttpApi().getVideoAdCommentSecond(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }
    /**
     *获取评论详情的二级评论列表
     * @param CommentId  评论id
     * @param page  页码
     * @param pageSize  每页数据数量
     * @param subscriber
     */
    public static void getCommentDetailPageList(String CommentId,  int page, int pageSize, DisposableObserver<BaseResponse<List<VideoAdvSecondBean>>> subscriber){
        // Same request as getVideoAdvSecondComment but without VideoId, and it goes to the
        // getCommentDetailPageList endpoint.
        Map<String,String> map=new HashMap<String,String>();
        map.put("CommentId",""+CommentId);
        map.put("page",""+page);
        map.put("pagesize",""+pageSize);

        Observable<BaseResponse<List<VideoAdvSecondBean>>> bsObservable = HttpMethods.getInstance(map).getHttpApi().getCommentDetailPageList(map);
        HttpMethods.getInstance(map).toSubscribe(bsObservable,subscriber);
    }

    /**
     *开始/停止视频广告
     * @param videoId  视频id
     * @param isPlay  是否播放
     * @param subscriber
     */
    public static void addVideoAdvPlay(String videoId, boolean isPlay, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // The key here is "videoId" with a lowercase v, unlike "VideoId" elsewhere in this class.
        map.put("videoId",""+videoId);
        // isPlay is a boolean, so it is sent as the text "true" or "false", not as 1 or 0 like the
        // int flags elsewhere.
        map.put("IsPlay",""+isPlay);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance().getHttpApi().addVideoAdPlay(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *视频广告评分
     * @param VideoId  视频id
     * @param subscriber
     */

    public static void addVideoAdvScore(int VideoId, DisposableObserver<BaseResponse<String>> subscriber){
        // Only VideoId is sent; no score value is part of this request.
        Map<String,String> map=new HashMap<String,String>();
        map.put("VideoId",""+VideoId);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance().getHttpApi().addVideoAdScore(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *更新用户视频广告播放时间
     * @param time 视频持续的时间
     * @param subscriber
     */

    public static void updateVideoAdvPlayTime(int time, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // time is sent as decimal text; this method does not convert or check it.
        map.put("time",""+time);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance().getHttpApi().updateVideoAdPlayTime(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *查询用户视频广告播放时间
     * @param subscriber
     */

    public static void getVideoAdPlayTime( DisposableObserver<BaseResponse<String>> subscriber){
        // Sends an empty map; the stored play time comes back as a String.
        Map<String,String> map=new HashMap<String,String>();

        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance().getHttpApi().getVideoAdPlayTime(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *微币兑换
     */
    public static void addExchange(String points, DisposableObserver<BaseResponse<String>> subscriber){
        Map<String,String> map=new HashMap<String,String>();
        // points is a String put in directly, so a null stays null in the map rather than becoming
        // "null".
        map.put("Points",points);
        Observable<BaseResponse<String>> bsObservable = HttpMethods.getInstance().getHttpApi().addExchange(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *积分信息
     */
    public static void getPointsInfo(DisposableObserver<BaseResponse<PointsInfoBean>> subscriber){
        // Sends an empty map; the result is a PointsInfoBean.
        Map<String,String> map=new HashMap<String,String>();
        Observable<BaseResponse<PointsInfoBean>> bsObservable = HttpMethods.getInstance().getHttpApi().getPointsInfo(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }
    /**
     *兑换记录
     */
    public static void getExchangeRecordList(String beginTime,String endTime,String page,String pagesize,DisposableObserver<BaseResponse<List<ExchangeRecordBean>>> subscriber){
        // All four arguments are Strings put in directly, so the caller formats the times and page
        // numbers, and null values stay null in the map.
        Map<String,String> map=new HashMap<String,String>();
        map.put("BeginTime",beginTime);
        map.put("EndTime",endTime);
        map.put("page",page);
        map.put("pagesize",pagesize);
        Observable<BaseResponse<List<ExchangeRecordBean>>> bsObservable = HttpMethods.getInstance().getHttpApi().getExchangeRecordList(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }

    /**
     * 积分记录
     */
    public static void getPointRecordList(String beginTime,String endTime,String page,String pagesize,DisposableObserver<BaseResponse<List<GetPointRecordBean>>> subscriber){
        // Uses the same keys and paging as getExchangeRecordList, but calls the point-record
        // endpoint and expects GetPointRecordBean items.
        Map<String,String> map=new HashMap<String,String>();
        map.put("BeginTime",beginTime);
        map.put("EndTime",endTime);
        map.put("page",page);
        map.put("pagesize",pagesize);
        Observable<BaseResponse<List<GetPointRecordBean>>> bsObservable = HttpMethods.getInstance().getHttpApi().getPointRecordList(map);
        HttpMethods.getInstance().toSubscribe(bsObservable,subscriber);
    }


}
