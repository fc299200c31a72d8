/*
 * Builds string-keyed parameter maps for feed-post requests (listing posts, posting, deleting,
 * commenting, liking and paged lists) and hands each map to the shared HttpMethods singleton.
 * Every method follows the same path: it turns its arguments into text, calls the matching
 * getHttpApi() method to get an Observable of BaseResponse, then passes that Observable and the
 * caller's DisposableObserver to toSubscribe. Nothing is returned, so results and errors reach the
 * caller only through that observer. The methods are static and keep no state; each call builds a
 * fresh HashMap. Key spelling and case are sent exactly as written, and paging here uses "page"
 * and "pageSize".
 */
package com.fensafen.mingshang.net.netSubscribe;

import android.text.TextUtils;

import com.fensafen.mingshang.bean.TestBean;
import com.fensafen.mingshang.bean.follow.CommentPageDetailBean;
import com.fensafen.mingshang.bean.follow.CommentPageListBean;
import com.fensafen.mingshang.bean.follow.FollowPageListBean;
import com.fensafen.mingshang.bean.follow.LikeUserPageListBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：动态模块网络处理类
 */
public class DynamicSubscribe {

    /**
     * 获取动态列表
     */
    public static void getPostDynamic(String keyWards, int MainClassId, int CountryId, int OrderBy, int page, int pagesize, DisposableObserver<BaseResponse<List<PostDynamicListData>>> subscriber){

        Map<String, String> map = new HashMap<>();
        // KeyWords is added only when keyWards is neither null nor empty, so a blank search sends
        // no KeyWords entry at all rather than an empty one.
        if (!TextUtils.isEmpty(keyWards)) map.put("KeyWords", keyWards + "");
        // The numeric filters are always sent; int + "" gives plain decimal text, e.g. MainClassId
        // 3 becomes "3" and -1 becomes "-1".
        map.put("MainClassId", MainClassId + "");
        map.put("CountryId", CountryId + "");
        map.put("OrderBy", OrderBy + "");
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");

        // The response reaches the caller only through the subscriber that toSubscribe connects on
        // the next line.
        Observable<BaseResponse<List<PostDynamicListData>>> observable = HttpMethods.getInstance().getHttpApi().getPostDynamic(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Pages through one user's posts; page and pageSize are always present, and they are the only
     * keys when otherUserId is missing.
     */
    public static void getOtherPageList(int page, int pagesize, String otherUserId, DisposableObserver<BaseResponse<List<PostDynamicListData>>> subscriber){

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        // OtherUserId is dropped when null or empty instead of being sent as blank text.
        if (!TextUtils.isEmpty(otherUserId)) map.put("OtherUserId", otherUserId + "");

        Observable<BaseResponse<List<PostDynamicListData>>> observable = HttpMethods.getInstance().getHttpApi().getOtherPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * mainPicUrl and gpsTxt are optional and dropped when null or empty, while txtContent and
     * files are stored as given, so a null there stays a null map value rather than the text
     * "null".
     */
    public static void addPostDynamic(int putTypeId, String mainPicUrl, String txtContent, String files, double Longitude, double Latitude, String gpsTxt,
            DisposableObserver<BaseResponse<String>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("PutTypeId", putTypeId + "");
        if (!TextUtils.isEmpty(mainPicUrl)) map.put("mainPicUrl", mainPicUrl + "");
        map.put("txtContent", txtContent);
        map.put("files", files);
        // Coordinates use Java's double-to-text form, e.g. 121.5 becomes "121.5" and 0 becomes
        // "0.0", and both are sent even when no GPS text is given.
        map.put("Longitude",  Longitude + "");
        map.put("Latitude", Latitude + "");
        if (!TextUtils.isEmpty(gpsTxt)) map.put("GpsTxt", gpsTxt + "");

        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addPostDynamic(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * DynamicId + "" turns a null id into the literal text "null" instead of leaving the key out.
     */
    public static void deletePostDynamic(String DynamicId, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", DynamicId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().deletePostDynamic(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void addPostDynamicComment(String dynamicId, String dynamicUserId, String msgContent, String files, String CapitalId,
            DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", dynamicId + "");
        // DynamicUserId and files are optional, but DynamicId and msgContent are always sent, a
        // null becoming the text "null".
        if (!TextUtils.isEmpty(dynamicUserId)) map.put("DynamicUserId", dynamicUserId + "");
        map.put("msgContent", msgContent + "");
        if (!TextUtils.isEmpty(files)) map.put("files", files + "");
        // CapitalId falls back to "0" when null or empty, so "" is sent as "0" and "12" as "12".
        map.put("CapitalId", TextUtils.isEmpty(CapitalId) ? "0" : CapitalId + "");

        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addPostDynamicComment(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void deletePostDynamicComment(String commentId, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().deletePostDynamicComment(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Unlike addLike, this call carries the user id from the caller along with the comment id.
     */
    public static void addCommentLike(String userId, String commentId, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("commentId", commentId + "");
        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addCommentLike(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Pages through the comments of one post, using the same page and pageSize keys as the post
     * lists.
     */
    public static void getCommentPageList(String DynamicId, int page, int pagesize, DisposableObserver<BaseResponse<List<CommentPageListBean>>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", DynamicId + "");
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        Observable<BaseResponse<List<CommentPageListBean>>> observable = HttpMethods.getInstance().getHttpApi().getCommentPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Same single key as the like calls, but the result is one CommentPageDetailBean rather than a
     * list, and no paging is sent.
     */
    public static void getCommentPageListDetail(String DynamicId, DisposableObserver<BaseResponse<CommentPageDetailBean>> subscriber){
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", DynamicId + "");
        Observable<BaseResponse<CommentPageDetailBean>> observable = HttpMethods.getInstance().getHttpApi().getCommentPageListDetail(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * addLike and unLike send identical maps; only the endpoint method differs, so the choice of
     * method alone decides which action is requested.
     */
    public static void addLike(String DynamicId, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", DynamicId + "");

        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().addLike(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void unLike(String DynamicId, DisposableObserver<BaseResponse<String>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", DynamicId + "");

        Observable<BaseResponse<String>> observable = HttpMethods.getInstance().getHttpApi().unLike(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Pages through users who liked one post; the id is always sent, even when null.
     */
    public static void getLikeUserPageList(String DynamicId, int page, int pagesize, DisposableObserver<BaseResponse<List<LikeUserPageListBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("DynamicId", DynamicId + "");
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        Observable<BaseResponse<List<LikeUserPageListBean>>> observable = HttpMethods.getInstance().getHttpApi().getLikeUserPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * The map holds only paging keys; nothing here identifies a user.
     */
    public static void MyGetPageList(int page, int pagesize, DisposableObserver<BaseResponse<List<PostDynamicListData>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        Observable<BaseResponse<List<PostDynamicListData>>> observable = HttpMethods.getInstance().getHttpApi().MyGetPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Paging-only request like MyGetPageList, but the list is of FollowPageListBean.
     */
    public static void GetFollowPageList(int page, int pagesize, DisposableObserver<BaseResponse<List<FollowPageListBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        Observable<BaseResponse<List<FollowPageListBean>>> observable = HttpMethods.getInstance().getHttpApi().GetFollowPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Paging-only request returning post data, reaching the MyLikeGetPageList endpoint.
     */
    public static void MyLikeGetPageList(int page, int pagesize, DisposableObserver<BaseResponse<List<PostDynamicListData>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        Observable<BaseResponse<List<PostDynamicListData>>> observable = HttpMethods.getInstance().getHttpApi().MyLikeGetPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * Paging-only request returning post data, reaching the MyCommentGetPageList endpoint.
     */
    public static void MyCommentGetPageList(int page, int pagesize, DisposableObserver<BaseResponse<List<PostDynamicListData>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pagesize + "");
        Observable<BaseResponse<List<PostDynamicListData>>> observable = HttpMethods.getInstance().getHttpApi().MyCommentGetPageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * debugString is put without concatenation, so a null stays a null value; the endpoint method
     * called is Test.
     */
    public static void MyTest(String debugString, DisposableObserver<BaseResponse<List<TestBean>>> subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("debugstring", debugString);
        Observable<BaseResponse<List<TestBean>>> observable = HttpMethods.getInstance().getHttpApi().Test(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
