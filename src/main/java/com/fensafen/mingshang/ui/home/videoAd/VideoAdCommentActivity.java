/*
 * Shows one top-level comment on a video ad, with its replies loaded page by page, and lets the
 * user reply, like the comment or a reply, and delete. initView reads the comment id from the
 * intent and the current user id from preferences, binds the adapter to the shared reply list and
 * fetches the first page. getData appends each page to that list, refreshes the header views and
 * advances page. Scrolling to the bottom asks for the next page until totalPage is passed. Sending
 * a reply sets isRefreshing so the reload clears the list first, and deleting with position -1
 * removes the top comment and closes the screen.
 */
package com.fensafen.mingshang.ui.home.videoAd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.advideo.VideoAdSecondCommentAcAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.videoad.VideoAdvSecondBean;
import com.fensafen.mingshang.event.VideoAdvUpdateLikeEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoAdCommentActivity extends BaseActivity implements VideoAdSecondCommentAcAdapter.OnCommentClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Stays empty until the first page arrives; the send and back actions test it before they use
     * it.
     */
    private String videoId = "";
    /**
     * VideoUserId is the user a new reply is addressed to. It defaults to the top comment's author
     * and is switched when another user's reply is tapped.
     */
    private int VideoUserId = 0, CapitalId = 0, fUserId = 0, noVideoUserId = 0;
    private VideoAdSecondCommentAcAdapter adapter;
    private Context mContext;
    private Drawable selectDrawable, normalDrawable;
    /**
     * commendId is -1 when the intent has no extra; userId is the signed-in user, or 0 for a
     * guest.
     */
    private int commendId, userId;
    private VideoAdvSecondBean bean;
    /**
     * Shared with the adapter and changed in place, so the notify calls redraw from this same
     * list.
     */
    private List<VideoAdvSecondBean.StarVideoCommentReplyListBean> list = new ArrayList<>();
    /**
     * When true, the next successful load clears the list before appending, so a reload restarts
     * from page one instead of duplicating rows.
     */
    private boolean isRefreshing;
    /**
     * The next page to request; it starts at 1 and goes up by one after each successful load.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Computed from the server's row count on each load; scroll paging stops once page exceeds it.
     */
    private int totalPage;
    private WLCommonDialog dialog;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_video_adv_comment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mContext = this;
        selectDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_normal);
        // setCompoundDrawables draws a drawable at its own bounds, so without these bounds the
        // like icon would not appear.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        commendId = getIntent().getIntExtra("commendId", -1);
        // A guest has no stored UserId and counts as user 0.
        userId = TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "UserId")) ? 0 : Integer.parseInt(SPUtils.fetchUserString(mContext, "UserId"));
        adapter = new VideoAdSecondCommentAcAdapter(mContext, list);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvComment.setAdapter(adapter);
        getData();
        // A tap on another user's reply turns the next reply into an @ to that user. A tap on
        // one's own reply changes nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (userId != list.get(position).getUserId()) {// 如果是别人的评论则加上@，并且记录userid
                    et.setHint("@" + list.get(position).getUserInfo().getNickName());
                    VideoUserId = list.get(position).getUserId();
                }
            }
        });
        adapter.setOnCommentClickListener(this);
        // Only registers listeners; the first page was already requested by getData above.
        loadMoreCommentData();

    }

    private void loadMoreCommentData() {
        // Paging here is driven by the scroll listener below, not by this callback.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动到底部之后自动加载下一页数据
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height, e.g. 2000 − 1200 = 800. The page check runs 500 ms later. With 25
                    // rows totalPage is 3, so after three loads page is 4 and load-more ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (page <= totalPage) {
                                getData();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Requests one page of replies. The first element of the result is the top comment, and its
     * reply list holds this page.
     */
    private void getData() {
        VideoAdSubscribe.getCommentDetailPageList("" + commendId, page, pageSize,
                new OnSuccessAndFaultSub<List<VideoAdvSecondBean>>(new OnSuccessAndFaultListener<List<VideoAdvSecondBean>>() {
                    @Override
                    public void onSuccess(List<VideoAdvSecondBean> videoAdvCommentBeans,
                                          BaseResponse response) {
                        // Kept for the like toggle and for resetting the reply target after a
                        // send.
                        bean = videoAdvCommentBeans.get(0);
                        if (isRefreshing)
                            list.clear();
                        isRefreshing = false;
                        videoId = videoAdvCommentBeans.get(0).getVideoId() + "";
                        VideoUserId = videoAdvCommentBeans.get(0).getUserId();
                        fUserId = videoAdvCommentBeans.get(0).getUserId();
                        adapter.fUserId = fUserId;
                        list.addAll(videoAdvCommentBeans.get(0).getStarVideoCommentReplyList());
                        Log.e("axsacxsacascsacsa", "videoAdvCommentBeans = " + videoAdvCommentBeans.size());
                        adapter.notifyDataSetChanged();
                        adapter.setEnableLoadMore(true);
                        // A list of at most 10 replies, such as an 8-reply first page, marks
                        // load-more as finished at once.
                        if (list.size() <= 10)
                            adapter.loadMoreEnd();
                        int rowCount = response.getRowCount();
                        // Rounds up: 25 rows at 10 per page gives 3 pages, 20 rows gives 2.
                        totalPage = (rowCount + pageSize - 1) / pageSize;
                        page++;
                        if (videoAdvCommentBeans.get(0).getStarVideoCommentReplyList() != null)
                            tvTitle.setText(rowCount + " " + getString(R.string.replies));
                        tvName.setText(videoAdvCommentBeans.get(0).getUserInfo().getNickName());
                        tvContent.setText(videoAdvCommentBeans.get(0).getMsgContent());
                        // Uses characters 5–9 and 11–15 of addtime, joined by a space. A string
                        // shorter than 16 characters makes substring throw.
                        String time = videoAdvCommentBeans.get(0).getAddtime().substring(5, 10) + " " + videoAdvCommentBeans.get(0).getAddtime().substring(11, 16);
                        tvTime.setText(time);
                        boolean like = videoAdvCommentBeans.get(0).isIsLike();
                        tvLike.setCompoundDrawables(like ? selectDrawable : normalDrawable, null, null, null);
                        tvLike.setTextColor(like ? mContext.getResources().getColor(R.color.color_ffaa00) : mContext.getResources().getColor(R.color.color_909090));
                        tvLike.setText(videoAdvCommentBeans.get(0).getLikeNum() + "");
                        GlideUtil.displayEspImage(videoAdvCommentBeans.get(0).getUserInfo().getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                        // The delete button for the top comment shows only to its author.
                        tv_delete.setVisibility(videoAdvCommentBeans.get(0).getUserId() == userId ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFault(String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_like, R.id.tvSend, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // When opened with isPush and once the video id is known, the video details screen
                // is started before this one finishes.
                if (getIntent().getBooleanExtra("isPush", false) && !TextUtils.isEmpty(videoId)) {
                    Intent intent = new Intent(VideoAdCommentActivity.this, VideoAdDetailsActivity.class);
                    intent.putExtra("videoId", Integer.parseInt(videoId));
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_like:
                addCommentLike();
                break;
            case R.id.tvSend:
                // Sending is ignored until the first page has set videoId.
                if (TextUtils.isEmpty(videoId))
                    break;
                if (!TextUtils.isEmpty(et.getText())) {
                    // Allows up to 200 characters. The length counts the untrimmed text, while
                    // addComment sends the trimmed text.
                    if (et.getText().toString().length() < 201) {
                        addComment();
                        et.setHint(R.string.No_more_than_200_words);
                        // After a send the reply target goes back to the top comment's author, so
                        // a later reply no longer addresses the tapped user.
                        VideoUserId = bean.getUserId();
                    } else {
                        ToastUtils.showShort(getString(R.string.No_more_than_200_words));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.Comment_content_cannot_be_empty));
                }
                break;
            case R.id.tv_delete:
                // -1 stands for the top comment itself rather than a reply.
                deleteComment(-1);
                break;
        }
    }

    /**
     * 一级评论点赞
     */
    private void addCommentLike() {
        // Shadows the int field; the server gets the stored string as it is.
        String userId = SPUtils.fetchUserString(mContext, "UserId");
        Log.e("commendId", commendId + "addCommentLike: ");
        VideoAdSubscribe.addCommentLike(userId, "" + commendId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                // The branches read the state before the toggle. A liked comment with 5 likes
                // becomes unliked with 4, and the reverse adds one.
                tvLike.setCompoundDrawables(bean.isIsLike() ? normalDrawable : selectDrawable, null, null, null);
                tvLike.setTextColor(bean.isIsLike() ? mContext.getResources().getColor(R.color.color_909090) : mContext.getResources().getColor(R.color.color_ffaa00));
                // Reads the count back from the label, which getData filled with the like number.
                int likeCount = Integer.parseInt(tvLike.getText().toString());
                likeCount = bean.isIsLike() ? likeCount - 1 : likeCount + 1;
                tvLike.setText(likeCount + "");
                if (bean.isIsLike()) {
                    bean.setIsLike(false);
                    bean.setLikeNum(likeCount);
                } else {
                    bean.setIsLike(true);
                    bean.setLikeNum(likeCount);
                }
                // Broadcasts the new state and count with the comment id so other screens can
                // update their copy.
                EventBus.getDefault().post(new VideoAdvUpdateLikeEvent(bean.isIsLike(), commendId, bean.getLikeNum()));
            }

            @Override
            public void onFault(String msg) {
            }
        }));
    }

    /**
     * 回复评论
     */
    private void addComment() {
        // The reply goes to the video, addressed to VideoUserId, under commendId.
        String content = et.getText().toString().trim();
        VideoAdSubscribe.addVideoAdvComment(Integer.parseInt(videoId), VideoUserId, content, "", commendId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                // Clears the input and reloads from page one, with isRefreshing set, so the new
                // reply appears in a fresh list.
                et.setText("");
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                getData();
            }

            @Override
            public void onFault(String msg) {
            }
        }, mContext, true));
    }

    @Override
    public void onDeleteComment(int position, VideoAdvSecondBean.StarVideoCommentReplyListBean bean) {
        deleteComment(position);
    }

    @Override
    public void onPraiseComment(int position, VideoAdvSecondBean.StarVideoCommentReplyListBean bean) {
        addCommentListLike(bean, position);
    }

    /**
     * 删除评论
     */
    private void deleteComment(final int position) {
        // Asks for confirmation first. Yes deletes the top comment when position is -1, otherwise
        // the reply at that index in list, and No only dismisses.
        dialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View view, Dialog dialog) {
                TextView tvContent = dialog.findViewById(R.id.tv_content);
                tvContent.setText(getString(R.string.sure_delete_comment));

                TextView tv_no = dialog.findViewById(R.id.tv_no);
                tv_no.setText(getString(R.string.No));
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                tv_yes.setText(getString(R.string.Yes));
                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (position == -1)
                            deleteComment(commendId, position);
                        else
                            deleteComment(list.get(position).getId(), position);
                    }
                });

            }
        }.build(R.layout.dialog_delete_friend);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * On success with position -1 the whole screen finishes, because its top comment is gone.
     */
    private void deleteComment(final int commentId, final int position) {
        VideoAdSubscribe.deleteVideoAdvComment(commentId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                Log.e("xsacxsacsacsasavdfd", "删除评论成功");
                if (position == -1) {
                    finish();
                } else {
                    // Removes the row locally without reloading. Row 0 is also refreshed with the
                    // new size as payload; an empty list gets a full redraw.
                    list.remove(position);
                    if (list.size() > 0) {
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemChanged(0, list.size());
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFault(String msg) {
            }
        }));
    }

    /**
     * 二级评论点赞
     */
    private void addCommentListLike(final VideoAdvSecondBean.StarVideoCommentReplyListBean data,
                                    final int position) {
        // Toggles the reply's like from its state before the call: an unliked reply with 3 likes
        // becomes liked with 4, a liked one loses one.
        Log.e("addCommentListLike", data.getUserId() + "addCommentListLike: " + data.getId());
        VideoAdSubscribe.addCommentLike(SPUtils.fetchUserString(mContext, "UserId"), data.getId() + "",
                new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse response) {
                        int likeCount = data.getLikeNum();
                        if (!data.isLike()) {
                            list.get(position).setLikeNum(likeCount + 1);
                            list.get(position).setLike(true);
                        } else {
                            list.get(position).setLikeNum(likeCount - 1);
                            list.get(position).setLike(false);
                        }
                        // Only this row is redrawn.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFault(String msg) {
                        ToastUtils.showShort(msg);
                    }
                }, mContext, true));
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first; the details screen is then started for the same isPush
        // case as the back button.
        super.onBackPressed();
        if (getIntent().getBooleanExtra("isPush", false) && !TextUtils.isEmpty(videoId)) {
            Intent intent = new Intent(VideoAdCommentActivity.this, VideoAdDetailsActivity.class);
            intent.putExtra("videoId", Integer.parseInt(videoId));
            startActivity(intent);
        }
    }

}
