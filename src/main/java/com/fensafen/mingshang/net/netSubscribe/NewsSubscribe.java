/*
 * Static entry points for news, comment, author-follow, voting and sport-information requests.
 * Each method turns its arguments into a map of string parameters and asks
 * HttpMethods.getInstance, given that map, for the API object that builds an RxJava Observable
 * from the same map. It then hands the Observable and the caller's DisposableObserver to
 * toSubscribe on an instance obtained again with that map. No state is kept between calls, and
 * every method returns void, so the caller sees a response only through the observer it passes in.
 */
package com.fensafen.mingshang.net.netSubscribe;

import com.fensafen.mingshang.bean.msg.PopupNewsListBean;
import com.fensafen.mingshang.bean.news.AuthorIndexBean;
import com.fensafen.mingshang.bean.news.FollowAuthorListBean;
import com.fensafen.mingshang.bean.news.FollowNewsListBean;
import com.fensafen.mingshang.bean.news.NewsClassBean;
import com.fensafen.mingshang.bean.news.NewsCommentListBean;
import com.fensafen.mingshang.bean.news.NewsDetailsBean;
import com.fensafen.mingshang.bean.news.NewsListBean;
import com.fensafen.mingshang.bean.news.NewsNavListBean;
import com.fensafen.mingshang.bean.news.NewsVoteResultBean;
import com.fensafen.mingshang.bean.news.SearchNewsBean;
import com.fensafen.mingshang.bean.news.VoteThemeListBean;
import com.fensafen.mingshang.bean.sport.MallSportBean;
import com.fensafen.mingshang.bean.sport.SportInformationBean;
import com.fensafen.mingshang.bean.sport.SportTypeListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netUtil.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 讯息
 */
public class NewsSubscribe {
    /**
     * 获取闪屏新闻列表
     */
    public static void getPopupNewsList(DisposableObserver<BaseResponse<List<PopupNewsListBean>>> onNext) {
        // The map stays empty, so this request carries no parameters of its own. The same map
        // instance goes to both getInstance calls below, which is the pattern every method in this
        // class follows.
        HashMap<String, String> paramMap = new HashMap<>();
        // getHttpApi builds the Observable from the map. Only the following toSubscribe call joins
        // it to the caller's observer.
        Observable<BaseResponse<List<PopupNewsListBean>>> listObservable = HttpMethods.getInstance(paramMap).getHttpApi().getPopupNewsList(paramMap);
        // The observer is attached through a second getInstance call that receives the same map,
        // not through the object used on the line above.
        HttpMethods.getInstance(paramMap).toSubscribe(listObservable, onNext);
    }

    /**
     * 资讯的搜索列表
     */
    public static void searchNewsList(String keyword, int page, int pagesize, int isVote, DisposableObserver<BaseResponse<SearchNewsBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // Concatenating with an empty string turns a null keyword into the four-letter text "null"
        // rather than leaving the map value null, so a missing keyword is still sent as a word.
        paramMap.put("keyword", keyword + "");
        // Integers become plain decimal text, for example page 3 and pagesize 20 become "3" and
        // "20". Nothing checks the range, so zero or negative values pass through unchanged.
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        paramMap.put("isVote", isVote + "");
        Observable<BaseResponse<SearchNewsBean>> listObservable = HttpMethods.getInstance(paramMap).getHttpApi().getSearchNewList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(listObservable, onNext);
    }

    /**
     * 资讯列表分类
     */
    public static void getNewClass(DisposableObserver<BaseResponse<List<NewsClassBean>>> onNext) {
        HashMap<String, String> paramMap = new HashMap<>();
        Observable<BaseResponse<List<NewsClassBean>>> listObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewClass(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(listObservable, onNext);
    }

    /**
     * 新闻导航列表
     */
    public static void getNewNavList(DisposableObserver<BaseResponse<List<NewsNavListBean>>> onNext) {
        HashMap<String, String> paramMap = new HashMap<>();
        Observable<BaseResponse<List<NewsNavListBean>>> listObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewNavList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(listObservable, onNext);
    }

    /**
     * 新闻列表
     *
     * @param ClassId  资讯类别
     * @param page     页面
     * @param pagesize 每页多少条
     * @param isVote   是否投票 0 全部 1 不投票 2 投票
     * @param isHot    是否推荐 0 非热门 1 热门
     */
    public static void getNewsList(int ClassId, int page, int pagesize, int isVote, int isHot, DisposableObserver<BaseResponse<NewsListBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // Keys are case-sensitive and vary between endpoints, for example "ClassId" here but
        // "classId" in getVoteThemeList. Each key must keep its exact spelling for the endpoint it
        // belongs to.
        paramMap.put("ClassId", ClassId + "");
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        // The isVote and isHot codes are passed through unchecked. A value outside the documented
        // set, such as 3, is sent as "3".
        paramMap.put("isVote", isVote + "");
        paramMap.put("isHot", isHot + "");
        Observable<BaseResponse<NewsListBean>> listObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewsList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(listObservable, onNext);
    }

    /**
     * 新闻评论点赞
     *
     * @param NewId     资讯ID  要点赞的新闻ID
     * @param CommentId 点赞的评论ID
     */
    public static void newCommentPraise(String NewId, int CommentId, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // NewId is a String, so null becomes "null". CommentId is an int and always yields a
        // numeric entry.
        paramMap.put("NewId", NewId + "");
        paramMap.put("CommentId", CommentId + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewCommentPraise(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 新闻添加评论  CommentId 回复别人评论的资讯评论ID (有值时为二级回复OR三级回复ID)
     *
     * @param NewId        资讯ID
     * @param MsgContent   评论内容
     * @param CoverUserId  回复别人评论的用户ID
     * @param CommentId    回复别人评论的资讯评论ID (有值时为二级回复OR三级回复ID)
     */
    public static void addNewsComment(String NewId, String MsgContent, String CoverUserId, int CommentId, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("NewId", NewId + "");
        paramMap.put("MsgContent", MsgContent + "");
        // A null CoverUserId, as for a top-level comment, is sent as the text "null" because of
        // the concatenation.
        paramMap.put("CoverUserId", CoverUserId + "");
        // An int has no absent value, so even a first-level comment sends a CommentId, for example
        // "0" when the caller passes 0.
        paramMap.put("CommentId", CommentId + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().addNewsComment(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取新闻评论列表
     *
     * @param NewId    资讯ID
     * @param page     页面
     * @param pagesize 每页多少条
     */
    public static void getNewCommentListByNewId(String NewId, int page, int pagesize, DisposableObserver<BaseResponse<List<NewsCommentListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("NewId", NewId + "");
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<NewsCommentListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewCommentListByNewId(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取资讯详情
     * @param NewId      资讯ID
     * @param LanguageId 语言版本
     */
    public static void getNewsByNewId(String NewId,int LanguageId, DisposableObserver<BaseResponse<NewsDetailsBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("NewId", NewId + "");
        // LanguageId goes out as its decimal text. No default is supplied here, so the caller must
        // pick the language code.
        paramMap.put("LanguageId", LanguageId + "");
        Observable<BaseResponse<NewsDetailsBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewsDetails(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }
    /**
     * 用户添加取消关注作者
     * @param toUserId 关注的作者ID
     */
    public static void addOrCancelFollowAuthor(String toUserId, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // One endpoint both adds and cancels a follow. The request carries only the target id, so
        // this method does not choose which of the two happens.
        paramMap.put("toUserId", toUserId + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().addOrCancelFollowAuthor(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 用户资讯点赞取消
     * @param NewId     资讯ID  要点赞的新闻ID
     * @param IsPraise  点赞状态 0 点赞 1 取消
     */
    public static void newsPraise(String NewId,int IsPraise, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("NewId", NewId + "");
        // The caller chooses the direction: 0 sends a like and 1 cancels it. The value is not
        // validated.
        paramMap.put("IsPraise", IsPraise + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getNewsPraise(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }


    /**
     * 投票-作者详情
     *
     * @param AuthorId  作者ID
     * @param page      页面
     * @param pagesize  每页多少条
     */
    public static void getAuthorIndex(String AuthorId, int page, int pagesize, DisposableObserver<BaseResponse<List<AuthorIndexBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // AuthorId is a String, so a null id is sent as "null". Paging follows the same
        // decimal-text conversion as the list calls.
        paramMap.put("AuthorId", AuthorId + "");
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<AuthorIndexBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getAuthorIndex(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }


    /**
     * 投票主题列表
     * @param classId   主题
     * @param page      页面
     * @param pagesize  每页多少条
     */
    public static void getVoteThemeList(int classId, int page, int pagesize, DisposableObserver<BaseResponse<List<VoteThemeListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The key is the lower-case "classId", unlike "ClassId" in getNewsList. The two spellings
        // are not interchangeable.
        paramMap.put("classId", classId + "");
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<VoteThemeListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getVoteThemeList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 投票添加投票主题
     * @param classId    按按钮对应ID传参   主题
     * @param title      主题标题
     * @param imgUrl     主题图片
     * @param expireDate 过期时间
     * @param options    投票选项Json 解析：id-投票选项ID,context-选项内容
     * @param voteType   选择类型：0-单选，1-多选
     */
    public static void addVoteTheme(int classId, String title, String imgUrl, String expireDate, String options, int voteType, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("classId", classId + "");
        paramMap.put("title", title + "");
        paramMap.put("imgUrl", imgUrl + "");
        // expireDate is passed through as text the caller has already formatted. Nothing here
        // parses or checks it.
        paramMap.put("expireDate", expireDate + "");
        // The options JSON is sent as one ordinary string parameter inside the map, not as a
        // separate JSON request body.
        paramMap.put("options", options + "");
        // voteType 0 means single choice and 1 means multiple choice. It goes out as "0" or "1"
        // without validation.
        paramMap.put("voteType", voteType + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().addVoteTheme(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }


    /**
     * 投票-投票主题
     * @param themeId  投票主题ID
     */
    public static void getVoteTheme(String themeId, DisposableObserver<BaseResponse<NewsVoteResultBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // themeId is the only parameter, and a null id becomes "null".
        paramMap.put("themeId", themeId + "");
        Observable<BaseResponse<NewsVoteResultBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getVoteTheme(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 投票-用户投票 options Json 解析：id-投票选项ID
     * @param themeId  投票主题ID 点击投票按钮
     * @param options  投票选项Json 解析：id-投票选项ID
     */
    public static void userVote(String themeId,String options, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("themeId", themeId + "");
        // The option ids travel as one JSON string value in the parameter map, built by the
        // caller.
        paramMap.put("options", options + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().userVote(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取用户关注的新闻列表
     * @param page      页面
     * @param pagesize  每页多少条
     */
    public static void getFollowNewsList(int page, int pagesize, DisposableObserver<BaseResponse<List<FollowNewsListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // Only paging is sent. No user id is added in this method, so which user's follows come
        // back is not decided here.
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<FollowNewsListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getFollowNewsList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 获取用户关注的作者列表
     * @param page      页面
     * @param pagesize  每页多少条
     */
    public static void getFollowAuthorList(int page, int pagesize, DisposableObserver<BaseResponse<List<FollowAuthorListBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // As in getFollowNewsList, only page and pagesize are sent.
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        Observable<BaseResponse<List<FollowAuthorListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().getFollowAuthorList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 批量取消关注作者
     * @param toUserIds         取消关注的作者ID多个使用，分割
     */
    public static void batchCancelFollowAuthor(String toUserIds, DisposableObserver<BaseResponse<String>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The comma-separated id list is passed as a single value and never split here, so "12,34"
        // goes out exactly as given.
        paramMap.put("toUserIds", toUserIds + "");
        Observable<BaseResponse<String>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().batchCancelFollowAuthor(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }
    /**
     * 商城体育
     */
    public static void mallSport(DisposableObserver<BaseResponse<MallSportBean>> onNext) {
        // No parameters are put, so the empty map is what both getInstance calls receive.
        HashMap<String, String> paramMap = new HashMap<>();
        Observable<BaseResponse<MallSportBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().mallSport(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 体育类型列表
     */
    public static void sportTypeList(DisposableObserver<BaseResponse<List<SportTypeListBean>>> onNext) {
        // Like mallSport, this call sends an empty parameter map.
        HashMap<String, String> paramMap = new HashMap<>();
        Observable<BaseResponse<List<SportTypeListBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().sportTypeList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }

    /**
     * 根据体育id关联资讯列表
     * @param page      页面
     * @param pagesize  每页多少条
     * @param sportId   体育类型id
     */
    public static void sportInformationPageList(int page, int pagesize,String sportId, DisposableObserver<BaseResponse<List<SportInformationBean>>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // Insertion order does not matter because HashMap keeps no order. Only the key names and
        // their values count.
        paramMap.put("page", page + "");
        paramMap.put("pagesize", pagesize + "");
        // sportId is a String, so null is sent as "null".
        paramMap.put("sportId", sportId + "");
        Observable<BaseResponse<List<SportInformationBean>>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().sportInformationPageList(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }


    /**
     * 体育资讯详情
     * @param id      体育信息id
     */
    public static void sportDetail(String id, DisposableObserver<BaseResponse<SportInformationBean>> onNext) {
        Map<String, String> paramMap = new HashMap<>();
        // The key here is the bare "id", unlike the named id keys used by the news endpoints.
        paramMap.put("id", id + "");
        Observable<BaseResponse<SportInformationBean>> loginObservable = HttpMethods.getInstance(paramMap).getHttpApi().sportDetail(paramMap);
        HttpMethods.getInstance(paramMap).toSubscribe(loginObservable, onNext);
    }


}
