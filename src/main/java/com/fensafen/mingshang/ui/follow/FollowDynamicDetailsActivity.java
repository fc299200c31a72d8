/*
 * Shows the detail screen for one post. It reads the post key from the launching intent, then
 * fetches the post body and its paged comments through DynamicSubscribe, and lets the user like,
 * comment, reply, share or delete. The detail response fills the header views and caches fields
 * that click handlers read later, such as location, text and the whole bean. The comment response
 * appends pages to commentList, which the comments adapter renders directly. Like, comment and
 * delete results are mirrored into dynamicBean, which goes back to the caller as result code 101
 * under key resultData on back key, back arrow or post deletion.
 */
package com.fensafen.mingshang.ui.follow;

import android.app.SearchManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.FollowDynamicCommentsAdapter;
import com.fensafen.mingshang.adapter.msg.CircleOnePicAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.follow.CommentPageDetailBean;
import com.fensafen.mingshang.bean.follow.CommentPageListBean;
import com.fensafen.mingshang.bean.follow.DynamicBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.DynamicSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.circle.PlayVideoActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
import com.fensafen.mingshang.utils.SoftKeyBoardListener;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;
import com.fensafen.mingshang.view.FollowPopupWindow;
import com.fensafen.mingshang.view.WLDialogSheet;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowDynamicDetailsActivity extends BaseActivity implements FollowDynamicCommentsAdapter.OnCommentClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_video_pic)
    RelativeLayout rlVideoPic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_peoples)
    TextView tvPeoples;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ibShare)
    ImageButton ibShare;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlHasData)
    RelativeLayout rlHasData;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.llEmptyRootView)
    LinearLayout llEmptyRootView;
    @BindView(R.id.expandTextview)
    TextView expandTextview;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Users who liked the post. Each detail response replaces this list and an unlike trims it
     * locally; its size is what tvLike shows as the count.
     */
    private List<CommentPageDetailBean.LikeUsersBean> praiseList = new ArrayList<>();
    /**
     * Backing list shared by reference with the comments adapter, so every add, clear or remove
     * here must be followed by an adapter notify call to show up.
     */
    private List<CommentPageListBean> commentList = new ArrayList<>();
    private FollowDynamicCommentsAdapter adapter;
    /**
     * Like icons, sized once in initView; tvLike shows selectDrawable while isPraise is true and
     * normalDrawable otherwise.
     */
    private Drawable selectDrawable;
    private Drawable normalDrawable;
    /**
     * True while long post text is collapsed to four lines; the expandTextview listener flips it
     * on each tap.
     */
    private boolean isExpand = true;
    private WLCommonDialog dialog;
    /**
     * Summary handed back to the caller: like flag, like count, comment count and delete flag,
     * updated after each successful server action.
     */
    private DynamicBean dynamicBean;
    /**
     * Whether the current user likes the post; decides between unlike and like when tvLike is
     * tapped, and changes only after the server confirms.
     */
    private boolean isPraise;
    /**
     * Read from the intent extra "id" with 0 as default; only written to the log in initView.
     */
    private int id;
    private FollowPopupWindow popupWindow;
    /**
     * Full post text used by the copy and web-search actions of the long-press popup; null until
     * the detail has loaded.
     */
    private String txtContent;
    /**
     * Number of comment pages, derived from the server row count after each page load.
     */
    private int totalPage;
    /**
     * Next 1-based comment page to request; advanced after each successful load and reset to 1
     * after posting a comment.
     */
    private int page = 1;
    private int pageSize = 10;
    private String shopId;
    /**
     * Latitude, longitude and gpsTxt are filled from the detail response and passed to the map
     * screen when the address is tapped.
     */
    private double latitude;
    private double longitude;
    private String gpsTxt;
    /**
     * Image viewer configuration bound to rv; rebuilt on every full detail load.
     */
    protected TransferConfig config;
    /**
     * Current user's id from SPUtils; compared as text with comment authors and likers.
     */
    private String userId;
    /**
     * Last full detail response. The timeline share passes it as is, and the contacts share
     * returns early while it is null.
     */
    private CommentPageDetailBean mCommentPageDetailBean;
    /**
     * Post key from the intent extra "DynamicId"; passed to every post-level request.
     */
    private String DynamicId;
    /**
     * Set by addCircleComment and cleared by the next successful comment load.
     */
    private boolean isRefreshing;
    /**
     * Id of the comment being replied to, or null for a top-level comment; passed as the parent
     * when posting.
     */
    private String CapitalId;
    /**
     * Author of the comment being replied to; null until a comment is tapped and "0" after the
     * keyboard hides.
     */
    private String DynamicUserId;
    /**
     * Local comment count, seeded from the detail response, then raised by posting and lowered by
     * deleting.
     */
    private int commentNum;
    /**
     * True while a comment page request is in flight; the delayed scroll check returns early while
     * it is set.
     */
    private boolean isLoadingComments;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // DynamicId may be null if the caller leaves it out; it is passed to every request
        // unchanged.
        id = getIntent().getIntExtra("id", 0);
        DynamicId = getIntent().getStringExtra("DynamicId");
        Log.e("devA","id:"+id+" DynamicId:"+DynamicId);
        tvTitle.setText(R.string.post_detail);
        // Seeds the summary with isPraise still false and zero counts, so pressing back before the
        // detail arrives returns those values.
        dynamicBean = new DynamicBean(isPraise, 0, 0, false);
        // Both icons are loaded once and reused by every like state change.
        selectDrawable = getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = getResources().getDrawable(R.drawable.btn_good_normal);
        /// 这一步必须要做,否则不会显示.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        // The adapter keeps commentList itself, so later addAll and remove calls on the list
        // appear after a notify.
        adapter = new FollowDynamicCommentsAdapter(mContext, commentList);
        adapter.setOnCommentClickListener(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(adapter);
        // The error panel starts hidden and is shown only by a failed detail request.
        llEmptyRootView.setVisibility(View.GONE);
        // The first comment page and the detail are requested back to back without waiting on each
        // other; each callback updates its own views.
        getCommentList();
        getData(false);
        // Read here for the comparisons in the item click handler and in onCancelLike.
        userId = SPUtils.fetchUserString(this, "UserId");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping one's own comment does nothing. Both ids are prefixed with an empty
                // string, so a null compares as the text "null" instead of throwing.
                if (TextUtils.equals("" + userId, "" + commentList.get(position).getUserId())) {
                    return;
                }
                // Sets the reply target. The next send goes to this comment's author and comment
                // id, and the input hint shows "@" plus the nickname.
                DynamicUserId = commentList.get(position).getUserId();
                CapitalId= commentList.get(position).getId();
                Log.e("devB","CapitalId = "+CapitalId);
                et.setHint("@" + commentList.get(position).getUserInfo().getNickName());
                et.setHintTextColor(getResources().getColor(R.color.white));
            }
        });

        // Hiding the keyboard drops the reply target and clears the hint, so a later send posts a
        // top-level comment with user id "0" and no parent id.
        SoftKeyBoardListener.setListener(FollowDynamicDetailsActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                et.setHint("");
                DynamicUserId = "0";
                CapitalId = null;
            }
        });


        // The long-press popup offers copy and web search, both acting on txtContent.
        popupWindow = new FollowPopupWindow(mContext);
        popupWindow.setOnMoreItemClickListener(new FollowPopupWindow.OnMoreItemClickListener() {
            @Override
            public void onCopy() {
                // Copies the full post text, not only the lines visible while collapsed.
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(txtContent); // 复制
                Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSearch() {
                // Hands the post text to whichever app handles the web search intent.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, txtContent);
                mContext.startActivity(intent);
            }
        });
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no click is delivered after it.
                popupWindow.showPopupWindow(tvContent, 0, 0);
                return true;
            }
        });
        loadMoreCommentData();
    }

    /**
     * Wires paging. The adapter's own load-more callback is left empty, and the next page is
     * fetched when the outer NestedScrollView reaches its bottom.
     */
    private void loadMoreCommentData() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        });

        // 滑动到底部时加载下一页评论
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 2400 - 1600 = 800.
                if (scrollY == contentView.getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The check runs 500 ms later. Several bottom events in that window queue
                    // several runnables, but the first one sets isLoadingComments through
                    // getCommentList, so the rest return while that request is in flight.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoadingComments) {
                                return;
                            }
                            // page is the next page to fetch, so page <= totalPage means pages
                            // remain. With totalPage 3, pages 2 and 3 load, and once page reaches
                            // 4 the adapter is told loading has ended.
                            if (page <= totalPage) {
                                getCommentList();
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
     * Requests comment page `page` of pageSize items for DynamicId. Success appends to
     * commentList, recomputes totalPage and advances page.
     */
    private void getCommentList() {
        // Set before the request so the delayed scroll check skips while it runs; both callbacks
        // clear it.
        isLoadingComments = true;
        DynamicSubscribe.getCommentPageList( DynamicId,page, pageSize, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<CommentPageListBean>>() {
            @Override
            public void onSuccess(List<CommentPageListBean> commentList2Bean, BaseResponse baseResponse) {
                isLoadingComments = false;
                // isRefreshing is set only after a comment is posted. In that case the reloaded
                // first page replaces the list instead of being appended.
                if (isRefreshing) {
                    commentList.clear();
                }
                isRefreshing = false;
                commentList.addAll(commentList2Bean);
                adapter.notifyDataSetChanged();
                // Load-more is re-enabled after each page, then ended again when the whole list
                // holds ten comments or fewer.
                adapter.setEnableLoadMore(true);
                if (commentList.size() <= 10) {
                    adapter.loadMoreEnd();
                }
                // Total comment count across all pages, as reported by the server for this
                // request.
                int rowCount = baseResponse.getRowCount();
                // Rounded up to whole pages: 25 rows give 3, 20 rows give 2 and 0 rows give 0.
                totalPage = (rowCount + pageSize - 1) / pageSize;
                // Advanced only on success, so a failed page is requested again on the next bottom
                // scroll.
                page++;
            }

            @Override
            public void onFault(String errorMsg) {
                isLoadingComments = false;
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_follow_dynamic_details;
    }

    /**
     * Fetches the post detail. With isLike false it fills the whole header. With isLike true, used
     * after a like succeeds, it refreshes only the liker names and the like count.
     */
    private void getData(final boolean isLike) {
        DynamicSubscribe.getCommentPageListDetail(DynamicId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CommentPageDetailBean>() {
            @Override
            public void onSuccess(final CommentPageDetailBean finalCircleDetailsBean, BaseResponse baseResponse) {
                if (isLike) {
                    // Liker names are joined with commas and the trailing comma cut off, e.g. two
                    // names give "A,B," and then "A,B". With no likers the view is hidden and its
                    // text left unchanged.
                    tvPeoples.setVisibility(finalCircleDetailsBean.getLikeUsers().size() > 0 ? View.VISIBLE : View.GONE);
                    praiseList = finalCircleDetailsBean.getLikeUsers();
                    String names = "";
                    for (int i = 0; i < finalCircleDetailsBean.getLikeUsers().size(); i++) {
                        names += finalCircleDetailsBean.getLikeUsers().get(i).getNickName() + ",";
                    }
                    if (names.length() > 0) {
                        String substring = names.substring(0, names.length() - 1);
                        tvPeoples.setText(substring);
                    }
                    // The like count shown and returned is the liker list size, not the server's
                    // like number.
                    tvLike.setText("" + praiseList.size());
                    dynamicBean.setLikeNum(praiseList.size());
                } else {
                    // Cached for both share actions.
                    mCommentPageDetailBean = finalCircleDetailsBean;
                    //显示隐藏删除
                    if (("" + finalCircleDetailsBean.getUserId()).equals("" + SPUtils.fetchUserString(FollowDynamicDetailsActivity.this, "UserId"))) {
                        tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvDelete.setVisibility(View.GONE);
                    }

                    shopId = finalCircleDetailsBean.getShopId();
                    latitude = finalCircleDetailsBean.getLatitude();
                    longitude = finalCircleDetailsBean.getLongitude();
                    gpsTxt = finalCircleDetailsBean.getGpsTxt();
                    GlideUtil.displayEspImage(finalCircleDetailsBean.getUserInfo().getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);

                    // Text longer than 90 characters starts collapsed to four lines with the
                    // toggle shown. The listener switches between four and 100 lines, using
                    // isExpand to know the current state.
                    if (finalCircleDetailsBean.getTxtContent().length() > 90) {

                        tvContent.setText(finalCircleDetailsBean.getTxtContent());
                        expandTextview.setVisibility(View.VISIBLE);
                        tvContent.setMaxLines(4); //设置最大行数
                        expandTextview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isExpand) {
                                    isExpand = false;
                                    expandTextview.setText(R.string.Fold);
                                    // 100 lines serves as the expanded limit; text longer than
                                    // that stays cut.
                                    tvContent.setMaxLines(100);
                                } else {
                                    isExpand = true;
                                    expandTextview.setText(mContext.getString(R.string.unfold));
                                    tvContent.setMaxLines(4);
                                }
                            }
                        });
                    } else {
                        tvContent.setText(finalCircleDetailsBean.getTxtContent());
                        expandTextview.setVisibility(View.GONE);

                    }
                    txtContent = finalCircleDetailsBean.getTxtContent();
                    tvName.setText(finalCircleDetailsBean.getUserInfo().getNickName());
                    tvTime.setText(CommonUtils.getStandardDate(FollowDynamicDetailsActivity.this, CommonUtils.getTime(finalCircleDetailsBean.getAddtime())));
                    // getGpsTxt() must be non-null here; an empty string hides the address row.
                    tvAddress.setVisibility(finalCircleDetailsBean.getGpsTxt().isEmpty() ? View.GONE : View.VISIBLE);
                    tvAddress.setText(finalCircleDetailsBean.getGpsTxt());
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_location_post);
                    // The location icon is drawn at a fixed 20 by 24 pixels instead of its
                    // intrinsic size.
                    drawable.setBounds(0, 0, 20, 24);
                    tvAddress.setCompoundDrawables(drawable, null, null, null);
                    tvComment.setText(finalCircleDetailsBean.getCommentNum() + "");
                    // Seeded here; afterwards only posting and deleting change it locally.
                    commentNum = finalCircleDetailsBean.getCommentNum();
                    // The server like number is set here but overwritten further down by the liker
                    // list size.
                    tvLike.setText(finalCircleDetailsBean.getLikeNum() + "");
                    isPraise = finalCircleDetailsBean.isIsLike();
                    dynamicBean.setLikeNum(finalCircleDetailsBean.getLikeNum());
                    dynamicBean.setCommentNum(finalCircleDetailsBean.getCommentNum());
                    dynamicBean.setLike(isPraise);
                    // The icon reflects whether the current user already likes the post.
                    tvLike.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);


                    tvPeoples.setVisibility(finalCircleDetailsBean.getLikeUsers().size() > 0 ? View.VISIBLE : View.GONE);
                    praiseList = finalCircleDetailsBean.getLikeUsers();
                    String names = "";
                    for (int i = 0; i < finalCircleDetailsBean.getLikeUsers().size(); i++) {
                        names += finalCircleDetailsBean.getLikeUsers().get(i).getNickName() + ",";
                    }
                    if (names.length() > 0) {
                        String substring = names.substring(0, names.length() - 1);
                        tvPeoples.setText(substring);
                    }
                    tvLike.setText("" + praiseList.size());


                  // Tapping the video tile plays the first file. The listener is set for any file
                  // count, but the tile is made visible only for a single mp4.
                  rlVideo.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          startActivity(new Intent(view.getContext(),PlayVideoActivity.class)
                                  .putExtra("videoUrl",finalCircleDetailsBean.getFilelist().get(0)));
                      }
                  });

                    // rv is hidden when the post has no files.
                    rv.setVisibility(finalCircleDetailsBean.getFilelist().size() > 0 ? View.VISIBLE : View.GONE);

                    // One URL list feeds the viewer's thumbnails, its full images and the grid
                    // adapter, so positions line up across all three.
                    List<String> passPhotos = new ArrayList<>(finalCircleDetailsBean.getFilelist());
                    List<CircleListBean> listBean = new ArrayList<>();
                    config = TransferConfig.build()
                            .setThumbnailImageList(passPhotos)
                            .setSourceImageList(passPhotos)
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindRecyclerView(rv, R.id.iv);
                    CircleOnePicAdapter picAdapter = new CircleOnePicAdapter(passPhotos, FollowDynamicDetailsActivity.this, 0, listBean, config);
                    // Media layout rules. A single file not ending in mp4 is shown as a one-column
                    // list. A single file ending in mp4 is shown as the video tile. Exactly four
                    // files form a 2x2 grid. Any other count uses three columns and hides the
                    // video tile.
                    if (finalCircleDetailsBean.getFilelist().size() == 1) {
                        if (!finalCircleDetailsBean.getFilelist().get(0).endsWith("mp4")) {
                            rv.setLayoutManager(new LinearLayoutManager(mContext));
                            rv.setAdapter(picAdapter);
                        }

                        // With a single mp4, rv gets no new adapter or layout manager, because the
                        // list branch above runs only for non-video files.
                        if (finalCircleDetailsBean.getFilelist().get(0).endsWith("mp4")) {
                            rlVideo.setVisibility(View.VISIBLE);
                            GlideUtil.displayEspImage(finalCircleDetailsBean.getFilelist().get(0), ivVideo, R.drawable.icon_default_100x100);
                        }
                    } else if (finalCircleDetailsBean.getFilelist().size() == 4) {
                        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                        rv.setAdapter(picAdapter);
                    } else {
                        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                        rv.setAdapter(picAdapter);
                        rlVideo.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFault(String errorMsg) {
                // A failed detail request replaces the content with the empty panel showing the
                // server message; this also happens when the refresh after a like fails.
                rlHasData.setVisibility(View.GONE);
                llEmptyRootView.setVisibility(View.VISIBLE);
                tvEmpty.setText(errorMsg);
            }
        }));
    }
    /**
     * 监听 点击返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The summary is set as the result on each back key press, before the default key handling
        // runs, so the caller receives the like and comment changes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("resultData", dynamicBean);
            setResult(101, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler for seven views, routed by view id.
     */
    @OnClick({R.id.tv_like, R.id.tvSend, R.id.iv_back, R.id.tv_address, R.id.ibShare, R.id.tv_delete, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //点赞数量、评论数量返回主界面
                Intent intent = new Intent();
                intent.putExtra("resultData", dynamicBean);
                setResult(101, intent);
                finish();
                break;
            case R.id.ibShare:
                // The share sheet offers two actions. The first reposts to the timeline by passing
                // the cached detail to the upload screen. The second sends a share card to
                // contacts with flag 10 and the post key.
                new WLDialogSheet(mContext).Builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.Timeline),
                                WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        Intent intent = new Intent(mContext, UploadDynamicCircleActivity.class);
                                        intent.putExtra("StarData", mCommentPageDetailBean);
                                        startActivity(intent);
                                    }
                                })
                        .addSheetItem(getString(R.string.share_to_fensafen_contacts),
                                WLDialogSheet.SheetItemColor.White, new WLDialogSheet.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The share card needs the detail's text, head image and
                                        // nickname, so this action does nothing until the detail
                                        // has loaded.
                                        if (mCommentPageDetailBean == null) {
                                            return;
                                        }
                                        ShareModel shareModel = new ShareModel();
                                        shareModel.setContent(mCommentPageDetailBean.getTxtContent());
                                        shareModel.setImageUrl(mCommentPageDetailBean.getUserInfo().getHeadUrl());
                                        shareModel.setTitle(mCommentPageDetailBean.getUserInfo().getNickName());
                                        shareModel.setId(DynamicId);
                                        startActivity(new Intent(mContext, SelectContactsActivity.class)
                                                .putExtra("flag", 10)
                                                .putExtra("ShareModel", shareModel));
                                    }
                                })
                        .show();
                break;
            case R.id.tv_address:
                // Opens the map screen with the coordinates and address text cached from the
                // detail.
                Intent intent1 = new Intent(mContext, FollowDynamicMapActivity.class);
                intent1.putExtra("lat", latitude);
                intent1.putExtra("lon", longitude);
                intent1.putExtra("address", gpsTxt);
                startActivity(intent1);
                break;
            case R.id.tvSend:
                // Empty input shows a toast instead of posting; text of only spaces counts as
                // non-empty.
                if (!TextUtils.isEmpty(et.getText())) {
                    addCircleComment();
                } else {
                    ToastUtils.showShort(getString(R.string.Comment_content_cannot_be_empty));
                }
                break;
            case R.id.tv_delete:
                // Confirmation dialog for the post. Only Yes calls deleteCircle; No or a touch
                // outside just closes it.
                WLCommonDialog dialog = new WLCommonDialog.Builder(this) {
                    @Override
                    public void onViewCreated(View itemView, final Dialog dialog) {
                        ((TextView) dialog.findViewById(R.id.tv_content)).setText(R.string.Do_you_want_to_delete_this_comment);
                        TextView tvNo = (TextView) dialog.findViewById(R.id.tv_no);
                        tvNo.setText(getString(R.string.No));
                        tvNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView tvYes = (TextView) dialog.findViewById(R.id.tv_yes);
                        tvYes.setText(getString(R.string.Yes));
                        tvYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                deleteCircle();
                            }
                        });
                    }
                }.build(R.layout.dialog_delete_friend);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.tv_like:
                // isPraise picks the action, and it flips only after the server confirms.
                if (isPraise) {
                    onCancelLike();
                } else {
                    onAddLike();
                }
                break;
        }
    }
    /**
     * Renders rlContent to a bitmap, saves it to the shared media store and opens a chooser to
     * send it as an image. Any failure, including a null URI from the store making Uri.parse
     * throw, is only printed.
     */
    private void shareToOther() {
        try {
            Bitmap bitmap = UIUtils.getBitmap(FollowDynamicDetailsActivity.this, rlContent);
            String back = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);
            Uri uri = Uri.parse(back);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/*");
            startActivity(Intent.createChooser(share, getString(R.string.Share_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCancelLike() {
        // After the server accepts the unlike, entries matching the current user are dropped from
        // praiseList, and the names and count are rebuilt locally without another detail request.
        DynamicSubscribe.unLike(DynamicId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                tvLike.setCompoundDrawables(normalDrawable, null, null, null);
                tvLike.setTextColor(getResources().getColor(R.color.color_909090));
                isPraise = false;
                for (int i = 0; i < praiseList.size(); i++) {
                    // Ids are compared as text, so a null on either side becomes "null".
                    if (("" + praiseList.get(i).getUserId()).equals("" + userId)) {
                        praiseList.remove(i);
                    }
                }
                tvPeoples.setVisibility(praiseList.size() > 0 ? View.VISIBLE : View.GONE);
                String names = "";
                for (int i = 0; i < praiseList.size(); i++) {
                    names += praiseList.get(i).getNickName() + ",";
                }
                // When the last liker is removed the view is hidden and its old text left as is.
                if (names.length() > 0) {
                    String substring = names.substring(0, names.length() - 1);
                    tvPeoples.setText(substring);
                }
                tvLike.setText("" + praiseList.size());
                // The summary takes the shrunken list size as the new like count.
                dynamicBean.setLike(isPraise);
                dynamicBean.setLikeNum(praiseList.size());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    private void onAddLike() {
        // After the server accepts the like, the icon and colour switch at once, then
        // getData(true) reloads the liker list so the names and count come from the server.
        DynamicSubscribe.addLike(DynamicId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse baseResponse) {
                tvLike.setCompoundDrawables(selectDrawable, null, null, null);
                tvLike.setTextColor(getResources().getColor(R.color.color_ffaa00));
                // Shown right away; the names set here come from the list as it was before the
                // like, until getData(true) replaces them.
                tvPeoples.setVisibility(View.VISIBLE);
                String names = "";
                for (int i = 0; i < praiseList.size(); i++) {
                    names += praiseList.get(i).getNickName() + ",";
                }
                if (names.length() > 0) {
                    String substring = names.substring(0, names.length() - 1);
                    tvPeoples.setText(substring);
                }
                isPraise = true;
                tvLike.setText("" + praiseList.size());
                dynamicBean.setLike(isPraise);
                dynamicBean.setLikeNum(praiseList.size());
                getData(true);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when hidden and hides it when shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void addCircleComment() {
        // Posts the input text to DynamicId with the current reply target. CapitalId is null for a
        // top-level comment, or the tapped comment's id for a reply.
        Log.e("devB","addCircleComment CapitalId = "+CapitalId);
        DynamicSubscribe.addPostDynamicComment(DynamicId, DynamicUserId, et.getText().toString(), "", CapitalId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String object, BaseResponse baseResponse) {
                //清空评论
                et.setText("");
                // Prefix increment updates commentNum before it is stored, e.g. 5 becomes 6 in
                // both the summary and tvComment.
                dynamicBean.setCommentNum(++commentNum);
                tvComment.setText("" +commentNum);
                Log.d("devA","添加圈子评论成功，commentNum："+ commentNum);
                // Resets to the first page and marks a refresh, so the next success clears the
                // list and loads it again from page one, including the new comment.
                page = 1;
                pageSize = 10;
                isRefreshing = true;
                getCommentList();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * Removes the item only after the server confirms. position must still point at the same
     * comment, since it was captured when the dialog opened.
     */
    private void deleteCircleComment(String commentId, final int position) {
        DynamicSubscribe.deletePostDynamicComment( commentId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String object, BaseResponse baseResponse) {
                commentList.remove(position);
                if (commentList.size() > 0) {
                    // When items remain, a targeted removal is notified; an empty list gets a full
                    // refresh.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemChanged(0, commentList.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Prefix decrement lowers commentNum before storing it, e.g. 6 becomes 5 in the
                // summary and on screen.
                dynamicBean.setCommentNum(--commentNum);
                tvComment.setText(commentNum + "");
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * One server call serves both liking and unliking. Local state flips from data's current flag,
     * e.g. a liked comment with 3 likes becomes unliked with 2.
     */
    private void addCommentLike(String commentId, final CommentPageListBean data,final int position) {
        DynamicSubscribe.addCommentLike(commentId, data.getId(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String object, BaseResponse baseResponse) {
                int likeNum = data.getLikeNum();

                if (!data.isIsLike()){
                    commentList.get(position).setLikeNum(likeNum+1);
                    commentList.get(position).setIsLike(true);
                }else {
                    commentList.get(position).setLikeNum(likeNum-1);
                    commentList.get(position).setIsLike(false);
                }
               // Only the changed row is redrawn.
               adapter.notifyItemChanged(position);

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * 删除当前圈子
     */
    private void deleteCircle() {
        // Deletes the whole post. On success the summary is flagged deleted and returned with code
        // 101 before closing; on failure a toast shows and the screen stays.
        DynamicSubscribe.deletePostDynamic( DynamicId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String object, BaseResponse baseResponse) {
                dynamicBean.setDelete(true);
                Intent intent = new Intent();
                intent.putExtra("resultData", dynamicBean);
                setResult(101, intent);
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDeleteComment(int position, CommentPageListBean data) {
        // Goes through a confirmation dialog; data is not used, and the comment is looked up again
        // by position when Yes is tapped.
        deleteComment(position);
    }

    @Override
    public void onPraiseComment(int position, CommentPageListBean data) {
        // The author id from data goes as the first argument, and data's own id is read inside
        // addCommentLike.
        addCommentLike(data.getUserId(), data,position);
    }

    /**
     * 删除评论
     */
    private void deleteComment(final int position) {
        // Stored in the dialog field. Yes reads commentList at position when tapped, so the list
        // must not shift while the dialog is open.
        dialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View itemView, final Dialog dialog) {
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(getString(R.string.sure_delete_comment));
                TextView tvNo = (TextView) dialog.findViewById(R.id.tv_no);
                tvNo.setText(getString(R.string.No));
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tvYes = (TextView) dialog.findViewById(R.id.tv_yes);
                tvYes.setText(getString(R.string.Yes));
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        deleteCircleComment(commentList.get(position).getId(), position);
                    }
                });
            }
        }.build(R.layout.dialog_delete_friend);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
