/*
 * Shows one video ad, chosen by the "videoId" intent extra, plays it, and pages through its
 * comments. It also lets the user collect the video, post, delete and like comments, and share it.
 * initView wires the comment adapter and the share popup, then getData fetches the details, starts
 * the player, records the play once and chains into getCommentList. The page, totalPage and
 * isLoading fields are shared between that first load, the bottom-of-scroll pager and the comment
 * refresh after posting. The player's pause and finish callbacks report watched seconds as
 * differences from the stored pauseTime. Finishing also requests the bonus points when the details
 * say they were not awarded yet.
 */
package com.fensafen.mingshang.ui.home.videoAd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.advideo.VideoAdDetailsComentsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.videoad.VideoAdDetailsBean;
import com.fensafen.mingshang.bean.videoad.VideoAdvCommentBean;
import com.fensafen.mingshang.event.VideoAdvUpdateLikeEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.FollowSubscribe;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.ui.home.VideoAdvActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;
import com.fensafen.mingshang.view.WLAlertDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频广告详情
 */
public class VideoAdDetailsActivity extends BaseActivity implements VideoAdDetailsComentsAdapter.OnCommentClickListener,
        JCVideoPlayer.OnVideoFinish {
    @BindView(R.id.player_list_video)
    JCVideoPlayerStandard player;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvPointsNum)
    TextView tvPointsNum;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivSharePost)
    ImageView ivSharePost;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.get_points)
    LinearLayout llGetPoints;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvClickNum)
    TextView tvClickNum;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.tv_null_bg)
    TextView tv_null_bg;
    private Context mContext;
    private String userId;
    private VideoAdDetailsComentsAdapter adDetailsComentsAdapter;
    /**
     * page is the next comment page to request, starting at 1 and advanced only after a successful
     * load. totalPage stays 0 until the first comment response arrives. videoId is 0 when the
     * intent carries no extra.
     */
    private int page = 1, pageSize = 10, totalPage, videoId;
    private List<VideoAdvCommentBean> commentsBeanList = new ArrayList<>();
    /**
     * isCollection mirrors the collected state and changes only on server success. isRefreshing
     * makes the next comment response replace the list. isRecord limits the play record to one
     * call per activity instance. isLoading blocks overlapping paging requests.
     */
    private boolean isCollection, isRefreshing, isRecord, isLoading;
    private PopupWindow mPopupWindow;
    /**
     * detailsBean stays null until the details request succeeds; the share button checks for that
     * before opening the popup, and the share handlers and isFinish read it.
     */
    private VideoAdDetailsBean detailsBean;
    /**
     * pauseTime is the playback position in seconds last seen by isPause. Each reported duration
     * is measured from it, and isFinish resets it to 0.
     */
    private int pauseTime = 0;
    /**
     * dialog holds the most recently built delete-confirmation dialog.
     */
    private WLCommonDialog dialog;

    @Override
    public int getContentViewLayoutID() {
        // 获取布局ID
        return R.layout.activity_video_ad_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mContext = this;
        userId = SPUtils.fetchUserString(mContext,"UserId");
        videoId = getIntent().getIntExtra("videoId", 0);
        // The adapter is given the same list instance as commentsBeanList, so every later change
        // is made on that list and then announced with a notify call.
        adDetailsComentsAdapter = new VideoAdDetailsComentsAdapter(mContext, commentsBeanList);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvComment.setAdapter(adDetailsComentsAdapter);
        adDetailsComentsAdapter.setOnCommentClickListener(this);
        // The share popup is built once here, so the share button only has to dim the window and
        // show it.
        initSharePopWindow();
        getData();
        loadMoreCommentData();
        // Registering this activity routes the player's OnVideoFinish callbacks (isStart, isPause,
        // isFinish) here.
        player.setOnVideoFinish(this);
    }

    /**
     * The adapter's own load-more listener does nothing; paging is driven by the scroll view
     * reaching its bottom instead.
     */
    private void loadMoreCommentData() {
        adDetailsComentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        });
        //使用scrollview中自带的滑到最底部的监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 2400 px of content in an 800 px view hits it at 1600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Every bottom hit posts its own delayed check after 500 ms; a check starts a
                    // request only when no comment request is still pending.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With 25 comments, after page 1 loads, page is 2 and totalPage is 3,
                            // so another request is made. After page 3, page is 4 and loadMoreEnd
                            // is called instead. Before any comment response totalPage is 0, so
                            // this branch ends loading.
                            if (page <= totalPage) {
                                if (!isLoading) {
                                    getCommentList();
                                }
                            } else {
                                adDetailsComentsAdapter.loadMoreEnd();
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Fetches the details once. The first comment page is requested only from the success path, so
     * a failed details call leaves the comment list empty. detailsBean is assigned after that
     * request has been started.
     */
    private void getData() {
        Log.e("zbl", "videoId = " + videoId);
        VideoAdSubscribe.getVideoAdDetails(videoId, new OnSuccessAndFaultSub<VideoAdDetailsBean>(new OnSuccessAndFaultListener<VideoAdDetailsBean>() {
            @Override
            public void onSuccess(VideoAdDetailsBean videoAdDetailsBean, BaseResponse response) {
                tv_null_bg.setVisibility(View.GONE);
                if (player != null) {
                    // Any previous playback state is released before the new source is set up.
                    player.release();
                }
                // The file URL is passed through getProxyUrl of the object App.getProxy returns,
                // and the player is set up with that result and the video title, then started.
                player.setUp(App.getProxy(VideoAdDetailsActivity.this).getProxyUrl(videoAdDetailsBean.getVideoFileUrl()),1,videoAdDetailsBean.getVideoTitle());
                player.startPlayLogic();
                // isRecord keeps the play record to one call even if this success path runs again.
                if (!isRecord) {
                    addPlayVideoRecord();
                    isRecord = true;
                }
                tvClass.setText(videoAdDetailsBean.getCategoryName());
                tvCommentNum.setText(videoAdDetailsBean.getCommentNum() + "");
                // The bonus points appear twice, e.g. a bonus of 5 shows as "5" plus the points
                // label here and as "+5" in tv_points. tvPointsNum shows the total points.
                tvClickNum.setText(videoAdDetailsBean.getBonusPoints() + " "+getResources().getString(R.string.points));
                tvPointsNum.setText(videoAdDetailsBean.getPoints() + " "+getString(R.string.total_point));
                tv_points.setText("+"+videoAdDetailsBean.getBonusPoints());
                //显示视频缩略图
                GlideUtil.displayEspImage(videoAdDetailsBean.getVideoImg(), (ImageView)findViewById(R.id.thumb));
                //是否收藏
                isCollection = videoAdDetailsBean.isIsCollection();
                // The star icon is chosen from the server's collection flag; the click handler
                // toggles based on the same flag.
                ivLike.setImageResource(isCollection ? R.drawable.btn_star_selected : R.drawable.icon_star_grey);
                //获取播放视频的评论列表
                getCommentList();
                detailsBean = videoAdDetailsBean;
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the empty background is shown with an alert whose positive button
                // closes this screen.
                Log.e("zbl",errorMsg);
                tv_null_bg.setVisibility(View.VISIBLE);
                WLAlertDialog dialog = new WLAlertDialog(VideoAdDetailsActivity.this);
                dialog.Builder();
                // Back can dismiss the alert, but a tap outside it cannot.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setAlertTitle(getString(R.string.Tips));
                dialog.setMessage(errorMsg);
                dialog.setPositiveButton(R.string.Determine, new WLAlertDialog.OnPostitiveClickListener() {
                    @Override
                    public void onPostitiveClick() {
                        finish();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        }));
    }

    /**
     * 获取播放视频的评论列表
     */
    private void getCommentList() {
        // isLoading is set before the request and cleared in both callbacks, so scroll checks that
        // fire meanwhile start nothing.
        isLoading = true;
        VideoAdSubscribe.getVideoAdvComment(videoId + "", page, pageSize, new OnSuccessAndFaultSub<List<VideoAdvCommentBean>>(new OnSuccessAndFaultListener<List<VideoAdvCommentBean>>() {
            @Override
            public void onSuccess(List<VideoAdvCommentBean> videoAdComentsBeans, BaseResponse response) {
                isLoading = false;
                // After a new comment the list is rebuilt from page 1; the old items are cleared
                // and the flag is reset.
                if (isRefreshing) {
                    commentsBeanList.clear();
                    isRefreshing = false;
                }
                // Each successful page is appended after any refresh clearing.
                commentsBeanList.addAll(videoAdComentsBeans);
                adDetailsComentsAdapter.notifyDataSetChanged();
                // Load-more is re-enabled on every response, then ended at once when the list
                // holds 10 items or fewer, that is, at most one page.
                adDetailsComentsAdapter.setEnableLoadMore(true);
                if (commentsBeanList.size() <=  10) {
                    adDetailsComentsAdapter.loadMoreEnd();
                }
                //以下为了判断是否总共加载完所有page
                int rowCount = response.getRowCount();
                // Pages are rounded up, so 25 rows at 10 per page gives 3, 20 rows gives 2 and 0
                // rows gives 0.
                totalPage = (rowCount + pageSize - 1) / pageSize;
                // page advances only on success, so a failed request leaves the same page to be
                // asked for again.
                page++;
                // 没有数据时显示的图片
                if (commentsBeanList.size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // A failure only releases the loading flag; page and the list stay as they were.
                isLoading = false;
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate returns, and then the activity registers with
        // EventBus so onEventMainThread can receive events.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Nothing is done when playback starts.
     */
    @Override
    public void isStart() {

    }

    /**
     * The parameter pauseTime shadows the field. The parameter is converted from ms to seconds,
     * and the field holds the previous position. E.g. a pause at 30000 ms after an earlier one at
     * 10 s reports 30 - 10 = 20 seconds.
     */
    @Override
    public void isPause(int pauseTime, int totalTime) {
        pauseTime = pauseTime / 1000;
        Log.e("xsaxsaxcassacasc","pauseTime = "+(pauseTime));
        Log.e("xsaxsaxcassacasc","totalTime = "+(totalTime / 1000));
        // Both callbacks are empty, so the report's outcome does not affect what happens next.
        VideoAdSubscribe.updateVideoAdvPlayTime(pauseTime-this.pauseTime, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {

            }

            @Override
            public void onFault(String msg) {

            }
        }));
        // The new position is stored whether or not the report succeeds, so the next report counts
        // only from here.
        this.pauseTime = pauseTime;
    }

    @Override
    public void isFinish(int totalTime) {
        // The bonus request is made only when the details say points are not yet awarded. On
        // success the money GIF plays once while the start button is hidden. After 2 s the GIF
        // gives way to the "+bonus" label, and 1 s later the label hides and the start button
        // returns.
        if (!detailsBean.isIsPoints()) {
            VideoAdSubscribe.addVideoAdvScore(videoId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                @Override
                public void onSuccess(String s, BaseResponse response) {
                    iv.setVisibility(View.VISIBLE);
                    player.startButton.setVisibility(View.GONE);
                    // RESOURCE disk caching stores the decoded GIF rather than the raw source.
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                    Glide.with(mContext)
                            .asGif()
                            .apply(requestOptions)
                            .load(R.drawable.money)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide handle the failure as it normally
                                    // would.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (resource instanceof GifDrawable) {
                                        ((GifDrawable) resource).setLoopCount(1);//单圈循环，所有此GIF只播放一次
                                    }
                                    // Returning false lets Glide still place the drawable into iv
                                    // after the loop count is set.
                                    return false;
                                }
                            })
                            .into(iv);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iv.setVisibility(View.GONE);
                            tv_points.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv_points.setVisibility(View.GONE);
                                    player.startButton.setVisibility(View.VISIBLE);
                                }
                            },1000);
                            // Marking the points as awarded makes later finishes in this instance
                            // skip the bonus request.
                            detailsBean.setIsPoints(true);
                            // The total shown is points minus bonus points, e.g. 120 and 5 show
                            // 115.
                            int points = detailsBean.getPoints() - detailsBean.getBonusPoints();
                            String sum = points + "";
                            tvPointsNum.setText(sum + " "+getString(R.string.total_point));
                        }
                    }, 2000);
                }

                @Override
                public void onFault(String msg) {

                }
            }));
        }
        // The remaining seconds are measured from the last pause, e.g. a total of 60000 ms after a
        // pause at 45 s sends 60 - 45 = 15; the stored pause position is then reset to 0 for a
        // replay.
        int finishTime = totalTime/1000;
        // finishTime - pauseTime is the span reported below.
        Log.e("xsaxsaxcassacasc","finishtotalTime = "+(finishTime-pauseTime));
        VideoAdSubscribe.updateVideoAdvPlayTime(finishTime-pauseTime, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {

            }

            @Override
            public void onFault(String msg) {
            }
        }));
        pauseTime = 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground releases every player instance, so playback stops when another
        // screen or the launcher comes to the front.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * One handler for back, the star, share, the reward overlay and send, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.ivLike, R.id.ivSharePost, R.id.get_points, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing and then starting VideoAdvActivity opens a new instance of that list
                // screen rather than only popping this one.
                finish();
                startActivity(new Intent(this, VideoAdvActivity.class));
                break;
            case R.id.ivLike:
                // The toggle reads isCollection, which changes only when the server call succeeds,
                // so repeated taps before a response send the same request again.
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.ivSharePost://分享
                if (detailsBean == null) {
                    break;
                }
                // The window is dimmed to 0.7 before showing; the popup's dismiss listener
                // restores it to 1.
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivSharePost, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.get_points:
                // Tapping the reward area clears the overlay early; the pending timers still run
                // later and set the same views again.
                iv.setVisibility(View.GONE);
                tv_points.setVisibility(View.GONE);
                player.startButton.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSend:
                // Length is checked on the untrimmed text, so up to 200 characters are accepted
                // and 201 are rejected with a toast.
                if (!TextUtils.isEmpty(et.getText())) {
                    if (et.getText().toString().length() < 201) {
                        addComment();
                    } else {
                        ToastUtils.showShort(getString(R.string.No_more_than_200_words));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.Comment_content_cannot_be_empty));
                }
                break;
        }
    }

    /**
     * 评论播放视频广告
     */
    private void addComment() {
        // The trimmed text is sent with the other arguments 0, "" and 0 passed as they stand. This
        // request gets the context and true, unlike the paging calls.
        String s = et.getText().toString().trim();
        VideoAdSubscribe.addVideoAdvComment(videoId, 0, s, "", 0, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                et.setText("");
                // Resetting page to 1 and setting isRefreshing makes the next response replace the
                // whole list with the first page, so the new comment appears in server order.
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                // This reload is started without checking isLoading.
                getCommentList();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }, mContext,true));
    }

    /**
     * 移除收藏
     */
    private void deleteCollection() {
        // The collection type 7 and the video id as text identify the item; on success the flag is
        // cleared and the star reset.
        FollowSubscribe.deleteUserFollowByCollectionTypeId(7, videoId + "", new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                isCollection = false;
                ivLike.setImageResource(R.drawable.btn_star_normal);
                Toast.makeText(mContext, R.string.Remove_collection_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // Uses the same type 7 and id as removal; on success the flag is set and the star filled.
        FollowSubscribe.addUserFollow(7, videoId + "", new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                isCollection = true;
                ivLike.setImageResource(R.drawable.btn_star_selected);
                Toast.makeText(mContext, R.string.Collection_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    /**
     * 进入删除评论的dialog
     */
    @Override
    public void onDeleteComment(int position, VideoAdvCommentBean data) {
        // Only the row position is used; the comment bean is looked up again when the user
        // confirms.
        deleteComment(position);
    }

    private void deleteComment(final int position) {
        // The builder subclass fills the dialog_delete_friend layout's text and buttons in
        // onViewCreated, which receives the dialog it builds.
        dialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View view, final Dialog dialog) {
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                tv_content.setText(getString(R.string.sure_delete_comment));
                TextView tv_no = (TextView) dialog.findViewById(R.id.tv_no);
                tv_no.setText(getString(R.string.No));
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                TextView tv_yes = (TextView) dialog.findViewById(R.id.tv_yes);
                tv_yes.setText(getString(R.string.Yes));
                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The comment id is read from commentsBeanList at confirm time, by the
                        // position captured when the dialog opened.
                        deleteComment(commentsBeanList.get(position).getId(), position);
                    }
                });
            }
        }.build(R.layout.dialog_delete_friend);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 执行删除评论
     */
    private void deleteComment(int id, final int position) {
        VideoAdSubscribe.deleteVideoAdvComment(id, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                Log.e("xsacxsacsacsasavdfd","删除评论成功");
                // 删除数据
                commentsBeanList.remove(position);
                // While rows remain, only the removed row and row 0 are updated, and the new count
                // goes to row 0 as payload. An emptied list is fully rebound instead.
                if (commentsBeanList.size() > 0) {
                    // 移除该项
                    adDetailsComentsAdapter.notifyItemRemoved(position);
                    //notifyItemChanged改变评论条数
                    adDetailsComentsAdapter.notifyItemChanged(0,commentsBeanList.size());
                } else {
                    adDetailsComentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("xsacxsacsacsasavdfd",errorMsg);
            }
        }));
    }

    @Override
    public void onPraiseComment(int position, VideoAdvCommentBean data) {
        // The comment author's user id is sent with the comment's id; the row position is kept for
        // the local update.
        addCommentLike(data.getUserId()+"", data, position);
    }

    private void addCommentLike(String userId, VideoAdvCommentBean data, int position) {
        VideoAdSubscribe.addCommentLike(userId, data.getId() + "", new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                // The toggle uses the bean's like state from before the call, e.g. 4 likes and not
                // liked becomes 5 and liked, while a liked comment at 4 drops to 3.
                int likeNum = data.getLikeNum();
                if (!data.isIsLike()) {
                    //如果没有点赞，添加点赞，否则，取消赞
                    commentsBeanList.get(position).setLikeNum(likeNum+1);
                    commentsBeanList.get(position).setIsLike(true);
                }else{
                    commentsBeanList.get(position).setLikeNum(likeNum-1);
                    commentsBeanList.get(position).setIsLike(false);
                }
                adDetailsComentsAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFault(String errorMsg) {
                // Only failures show a message; success updates the row silently.
                ToastUtils.showShort(errorMsg);
            }
        },mContext,true));
    }

    @Subscribe
    public void onEventMainThread(VideoAdvUpdateLikeEvent event) {
        for (int i = 0; i < commentsBeanList.size(); i++) {
            if (commentsBeanList.get(i).getId() == event.getId()) {
                commentsBeanList.get(i).setLikeNum(event.getLikeNum());
                commentsBeanList.get(i).setIsLike(true);
                break;
            }
        }
        adDetailsComentsAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化分享的PopWindow
     */
    public void initSharePopWindow() {
        // The popup is created with the focusable flag set, so it takes touches and the back key.
        // Outside touches dismiss it, and each dismissal runs the listener that restores the
        // background.
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.share_popwidow, null);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tv_timeline = (TextView) popupWindow.findViewById(R.id.tv_timeline);
        TextView tv_contacts = (TextView) popupWindow.findViewById(R.id.tv_contacts);
        TextView tv_more = (TextView) popupWindow.findViewById(R.id.tv_more);
        TextView tv_reject = (TextView) popupWindow.findViewById(R.id.cancel);
        tv_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares to the timeline by opening UploadCircleActivity with a ShareModel of
                // image, title, video id and, as content, the share count as text. The extras
                // isVideo, isBusiness, top and PostType are passed as they stand.
                ShareModel shareModel = new ShareModel();
                String imageUrl = detailsBean.getVideoImg();
                String content = detailsBean.getVideoTitle();
                String desc = detailsBean.getShareNum()+"";
                String nId = detailsBean.getVideoId() + "";//视频ID
                shareModel.setImageUrl(imageUrl);
                shareModel.setContent(desc);
                shareModel.setTitle(content);
                shareModel.setId(nId);
                Intent intent = new Intent(VideoAdDetailsActivity.this, UploadCircleActivity.class);
                intent.putExtra("isVideo",true);
                intent.putExtra("ShareModel", shareModel);
                intent.putExtra("isBusiness", false);
                intent.putExtra("top", 0);
                intent.putExtra("PostType", 8);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });

        tv_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the title fills both title and content, and the url is a page address built
                // from the video id, sent to SelectContactsActivity with flag 11.
                ShareModel shareModel = new ShareModel();
                String imageUrl = detailsBean.getVideoImg();
                String title = detailsBean.getVideoTitle();
                String desc = detailsBean.getVideoTitle();
                String nId = detailsBean.getVideoId()+ "";
                /** content规范为url地址 */
                String content = String.format(Locale.getDefault(),"http://h5.app.example/html/news_details.html?NewId=%s&IsShare=1%d",nId,(int) Math.random() *100);
                shareModel.setImageUrl(imageUrl);
                shareModel.setContent(desc);
                shareModel.setTitle(title);
                shareModel.setUrl(content);
                shareModel.setId(nId);
                VideoAdDetailsActivity.this.startActivity(new Intent(VideoAdDetailsActivity.this,
                        SelectContactsActivity.class).putExtra("flag", 11).putExtra("ShareModel", shareModel));
                mPopupWindow.dismiss();
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the system chooser opens. An empty image path makes
                // shareMsg send plain text with the title as subject.
                mPopupWindow.dismiss();
                shareMsg(NewsDetailsActivity.class.getSimpleName(), detailsBean.getVideoTitle(),
                        String.format(Locale.getDefault(), "http://h5.app.example/html/news_details.html?NewId=%s&IsShare=1%d",
                                detailsBean.getVideoId() + "", (int) Math.random() * 100), "");
            }
        });
        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * 调用系统方法分享文本,照片
     *
     * @param dlgTitle  分享对话框标题
     * @param subject   主题
     * @param content   分享内容(文字)
     * @param imagePath 图片路径,不分享图片则传null
     */
    public void shareMsg(String dlgTitle, String subject, String content, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A null or empty path shares text only. A path to an existing file adds it as a stream
        // and sets the type to image/jpg. Any other path leaves the intent without a type.
        if (imagePath == null || imagePath.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imagePath);
            if (f != null && f.exists() && f.isFile()) {
                intent.setType("image/jpg");
                Uri u = Uri.fromFile(f);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // FLAG_ACTIVITY_NEW_TASK is set on the inner intent before it is wrapped in the chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, dlgTitle));
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and then the list activity is started, as with the back
        // icon.
        super.onBackPressed();
        startActivity(new Intent(this,VideoAdvActivity.class));
    }

    private void addPlayVideoRecord() {
        // The play record sends the video id as text with true; the result is only logged and
        // failures are ignored.
        VideoAdSubscribe.addVideoAdvPlay(videoId + "", true, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String >() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                Log.e("asxsacsacas",s);
            }

            @Override
            public void onFault(String msg) {

            }
        }));
    }
}
