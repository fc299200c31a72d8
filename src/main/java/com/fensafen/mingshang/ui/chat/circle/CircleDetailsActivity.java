/*
 * Shows one circle post, loaded by the "id" intent extra, and lets the viewer like it, comment or
 * reply, delete it (owner only), reshare it, or open its linked product, news item, ad video or
 * video file. initView binds the views and listeners, then calls getData, which requests the post
 * and fills the header, the media grid, the goods, dynamic or share block, the like names and the
 * comment list. A successful like or comment calls getData again. A successful unlike or comment
 * delete edits praiseList or commentList in place instead. The fetch, the like paths and post
 * deletion each post a CircleUpdateEvent on EventBus with the post id, the delete flag, the counts
 * and the like state, so other screens can update their copy of the post.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.app.SearchManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Browser;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleDetailsGoodsAdapter;
import com.fensafen.mingshang.adapter.msg.CircleOnePicAdapter;
import com.fensafen.mingshang.adapter.news.CircleDetailsCommentsAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.circle.CircleDefaultBean;
import com.fensafen.mingshang.bean.circle.CircleGraphicBean;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.circle.CircleStarDynamicsBean;
import com.fensafen.mingshang.bean.msg.CircleDetailsBean;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.event.CircleUpdateEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdDetailsActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.SoftKeyBoardListener;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;
import com.fensafen.mingshang.view.FollowPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the comment adapter's listener, so deleting and liking a comment come back here
 * through onDeleteComment and onPraiseComment.
 */
public class CircleDetailsActivity extends BaseActivity implements View.OnClickListener, CircleDetailsCommentsAdapter.OnCommentClickListener {

    private ImageView ivBack;
    private CircleImageView ivHead;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvAddress;
    private RecyclerView rv;
    private TextView tvContent;
    private RelativeLayout rlGoods;
    private RecyclerView rvGoods;
    private TextView tvGoods;
    private TextView tvGoodsPrice;
    private ImageView ivGoods;
    private RelativeLayout rlVideo;
    private ImageView ivVideo;
    private TextView tvComment;
    private TextView tvLike;
    private TextView tvSend;
    private TextView tvPeoples;
    private RecyclerView rvComment;
    private EditText et;
    private TextView tvDelete;
    private TextView tvTransfer;
    private RelativeLayout rlShare;
    private TextView tvShare;
    private ImageView ivShare;
    private TextView tv_like;
    private RelativeLayout rlDynamic;
    private ImageView ivDynamic;
    private TextView tvDyNickname;
    private TextView tvDynamic;

    /**
     * Last post returned by getCircleById; it stays null until the first fetch succeeds, and the
     * reshare and share-block clicks read it.
     */
    private CircleDetailsBean circleBean;
    private String id;
    /**
     * Reassigned to the server's list on each fetch; an unlike then removes the current user from
     * it locally.
     */
    private List<CircleDetailsBean.PraiseListBean> praiseList = new ArrayList<>();
    /**
     * The same list instance the comment adapter was built with, so refreshes must change its
     * contents (clear and addAll) rather than assign a new list, or the adapter would keep showing
     * the old one.
     */
    private List<CircleDetailsBean.CommentListBean> commentList = new ArrayList<>();
    private CircleDetailsCommentsAdapter circleDetailsCommentsAdapter;
    /**
     * User id of the comment being replied to, sent with each new comment; 0 means a plain
     * comment. Tapping another user's comment sets it, and hiding the keyboard resets it.
     */
    private int covertUserId;
    private String userId;
    private String token;
    private WLCommonDialog dialog;
    /**
     * Comment count taken from the server on each fetch and decremented locally after each
     * successful comment delete.
     */
    private int commentNum;
    /**
     * Filled only when a goods post has exactly one product; the single-product card's click opens
     * that product.
     */
    private String productId;
    protected TransferConfig config;
    /**
     * Id of the shared news item or ad from the post's custom JSON (subtypes 4 and 8); for ads it
     * is parsed to an int when the share block is clicked.
     */
    private String videoImgId;
    /**
     * Becomes true only after the server confirms deletion, and every CircleUpdateEvent carries
     * it.
     */
    private boolean isDelete = false;
    /**
     * Whether the current user has liked the post; set from the server on fetch and flipped after
     * a like or unlike succeeds, it decides which request the like button sends.
     */
    private boolean isPraise;
    /**
     * Like icons shown at the start of the like count, chosen from isPraise.
     */
    private Drawable selectDrawable;
    private Drawable normalDrawable;
    private FollowPopupWindow popupWindow;
    /**
     * Post text used by the long-press popup for copy and web search.
     */
    private String txtContent;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Post id that every request on this screen uses; it is read before anything else so
        // getData has it.
        id = getIntent().getStringExtra("id");
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tv_like = findViewById(R.id.tv_like);
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvContent = (TextView) findViewById(R.id.tv_content);
        rlGoods = findViewById(R.id.rl_goods);
        rvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        tvGoods = (TextView) findViewById(R.id.tv_goods);
        tvGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        ivGoods = (ImageView) findViewById(R.id.iv_goods);
        rlVideo = (RelativeLayout) findViewById(R.id.rl_video);
        ivVideo = (ImageView) findViewById(R.id.iv_video);
        tvComment = (TextView) findViewById(R.id.tv_comment);
        tvLike = (TextView) findViewById(R.id.tv_like);
        tvSend = (TextView) findViewById(R.id.tvSend);
        tvPeoples = (TextView) findViewById(R.id.tv_peoples);
        rvComment = (RecyclerView) findViewById(R.id.rv_comment);
        et = findViewById(R.id.et);
        tvTransfer = findViewById(R.id.tv_transfer);
        tvDelete = findViewById(R.id.tv_delete);
        rlShare = findViewById(R.id.rl_share);
        tvShare = findViewById(R.id.tv_share);
        ivShare = findViewById(R.id.iv_share);
        rlDynamic = findViewById(R.id.rl_dynamic);
        ivDynamic = findViewById(R.id.ivDynamic);
        tvDyNickname = findViewById(R.id.tvNickName);
        tvDynamic = findViewById(R.id.tvDynamic);
        selectDrawable = getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = getResources().getDrawable(R.drawable.btn_good_normal);
        // setCompoundDrawables uses a drawable's own bounds, so without these intrinsic-size
        // bounds the like icons would be drawn with zero size.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        ivBack.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvTransfer.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        tv_like.setOnClickListener(this);
        // The adapter wraps commentList directly, which is why later refreshes only notify it.
        circleDetailsCommentsAdapter = new CircleDetailsCommentsAdapter(mContext, commentList);
        circleDetailsCommentsAdapter.setOnCommentClickListener(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(circleDetailsCommentsAdapter);
        // getData runs before the next line stores userId, but it reads userId itself, so the
        // comment click listener still has it afterwards.
        getData();
        userId = SPUtils.fetchUserString(this, "UserId");
        circleDetailsCommentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both sides get "" prepended, so the ids are compared as strings and a null id
                // becomes the text "null". Tapping your own comment does nothing.
                if (!TextUtils.equals("" + userId, "" + commentList.get(position).getUserId())) {
                    // Tapping a comment by user 42 named Ann sets covertUserId to 42 and the input
                    // hint to "@Ann", so the next send is a reply to that user.
                    covertUserId = Integer.parseInt("" + commentList.get(position).getUserId());
                    Log.e("zbl", "covertUserId = " + covertUserId);
                    et.setHint("@" + commentList.get(position).getNickName());
                    et.setHintTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }


            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard drops the reply target, so a comment sent after that goes to
                // the post itself, not to the earlier user.
                et.setHint("");
                covertUserId = 0;
            }
        });
        rlGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // productId is set only in the single-product case, which is also the only case
                // where this card is visible.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("productId", productId));
            }
        });

        // One popup is built for the whole screen and reused on each long press of the post text.
        popupWindow = new FollowPopupWindow(mContext);
        popupWindow.setOnMoreItemClickListener(new FollowPopupWindow.OnMoreItemClickListener() {

            @Override
            public void onCopy() {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(txtContent);
                Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSearch() {
                // Hands the post text to whatever app handles web searches. EXTRA_APPLICATION_ID
                // names this app as the caller.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, txtContent);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
                mContext.startActivity(intent);
            }
        });

        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                popupWindow.showPopupWindow(tvContent, 0, 0);
                // Returning true consumes the long press, so it is not also treated as a tap, for
                // example on a link in the text.
                return true;
            }
        });
        tvContent.setLinkTextColor(getResources().getColor(R.color.color_5a96ef));


    }

    /**
     * 获取圈子数据
     */
    private void getData() {
        // Login values are read again on each fetch rather than cached, so they reflect the latest
        // stored user.
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        CircleSubscribe.getCircleById(id, new OnSuccessAndFaultSub<CircleDetailsBean>(new OnSuccessAndFaultListener<CircleDetailsBean>() {
            @Override
            public void onSuccess(final CircleDetailsBean bean, BaseResponse response) {
                circleBean = bean;
                Log.e("onSuccess", "onSuccess: " + circleBean.getTxtContent());
                // Owner check by string comparison of ids: the owner sees the delete button and no
                // like or comment counts, and other users see the reverse, with the reshare button
                // hidden.
                if (("" + bean.getUserId()).equals("" + SPUtils.fetchUserString(CircleDetailsActivity.this, "UserId"))) {
                    tvDelete.setVisibility(View.VISIBLE);
                    tvLike.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                } else {
                    tvDelete.setVisibility(View.GONE);
                    tvTransfer.setVisibility(View.GONE);
                    tvLike.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                }
                commentNum = bean.getCommentNum();
                GlideUtil.displayEspImage(bean.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                tvContent.setText(bean.getTxtContent());
                txtContent = bean.getTxtContent();
                tvName.setText(bean.getNickName());
                // The raw add time is converted by CommonUtils.getTime and then formatted for
                // display by getStandardDate.
                tvTime.setText(CommonUtils.getStandardDate(CircleDetailsActivity.this, CommonUtils.getTime(bean.getAddtime())));
                // An empty address hides the location line. The icon beside it is given fixed 20
                // by 24 bounds because setCompoundDrawables needs bounds.
                tvAddress.setVisibility(bean.getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.drawable.icon_location_post);
                drawable.setBounds(0, 0, 20, 24);
                tvAddress.setText(bean.getAddress());
                tvAddress.setCompoundDrawables(drawable, null, null, null);
                // Gathers every media URL of the post. Its size picks the grid layout below, and
                // the image viewer uses it as both thumbnails and full images.
                List<String> pics = new ArrayList<>();
                // The type decides how the custom JSON field is parsed. Types 1 and 2 hold a list
                // of image entries. Type 1000 is narrowed further by customType.
                switch (bean.getCircleTypeID()) {
                    case 1:///图片圈
                        Gson gson = new Gson();
                        List<CircleGraphicBean> list = gson.fromJson(bean.getCustom(), new
                                TypeToken<ArrayList<CircleGraphicBean>>() {
                                }.getType());

                        for (CircleGraphicBean listBean : list) {
                            pics.add(listBean.getUrl());
                        }
                        // Only type 1 hides the grid when it has no images; type 2 leaves the
                        // grid's visibility unchanged.
                        rv.setVisibility(pics.size() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        Gson gsonText = new Gson();
                        List<CircleGraphicBean> listTxt = gsonText.fromJson(bean.getCustom(), new
                                TypeToken<ArrayList<CircleGraphicBean>>() {
                                }.getType());

                        for (CircleGraphicBean listBean : listTxt) {
                            pics.add(listBean.getUrl());
                        }
                        break;
                    case 1000:
                        switch (bean.getCustomType()) {
                            case 3:///商品圈
                                Gson gsonGoods = new Gson();
                                List<CircleGoodsBean> goodsList = gsonGoods.fromJson(bean.getCustom(), new
                                        TypeToken<ArrayList<CircleGoodsBean>>() {
                                        }.getType());
                                for (CircleGoodsBean listBean : goodsList) {
                                    pics.add(listBean.getProductMainUrl());
                                }
                                // One product shows the single-product card, more than one shows
                                // the horizontal product list, and zero hides both. Every product
                                // image also goes into pics.
                                rlGoods.setVisibility(goodsList.size() == 1 ? View.VISIBLE : View.GONE);
                                rvGoods.setVisibility(goodsList.size() > 1 ? View.VISIBLE : View.GONE);
                                if (goodsList.size() == 1) {
                                    GlideUtil.displayEspImage(goodsList.get(0).getProductMainUrl(), ivGoods, R.drawable.icon_default_100x100);
                                    tvGoods.setText(goodsList.get(0).getProductName());
                                    productId = goodsList.get(0).getProductId();
                                    tvGoodsPrice.setText(goodsList.get(0).getProductPrice());
                                } else {
                                    CircleDetailsGoodsAdapter circleDetailsGoodsAdapter = new CircleDetailsGoodsAdapter(goodsList);
                                    rvGoods.setLayoutManager(new LinearLayoutManager(CircleDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rvGoods.setAdapter(circleDetailsGoodsAdapter);
                                }
                                break;
                            case 7:
                                Gson gsonDyn = new Gson();
                                CircleStarDynamicsBean dynBean = gsonDyn.fromJson(bean.getCustom(), CircleStarDynamicsBean.class);
                                // A dynamics post carries one object rather than a list: its image
                                // URLs feed pics, and its author and title fill the dynamic block.
                                for (CircleGraphicBean allcircle : dynBean.getImageUrls()) {
                                    pics.add(allcircle.getUrl());
                                }

                                rlDynamic.setVisibility(View.VISIBLE);

                                GlideUtil.displayEspImage(bean.getFirstImgUrl(), ivDynamic, R.drawable.icon_default_100x100);
                                tvDyNickname.setText(dynBean.getAuthor());
                                tvDynamic.setText(dynBean.getTitle());

                                break;
                            //新闻分享
                            case 4:
                                Gson gsonVideo = new Gson();
                                CircleDefaultBean newsBean = gsonVideo.fromJson(bean.getCustom(), CircleDefaultBean.class);
                                // News shares (4) and ad shares (8) parse the same object shape.
                                // Each keeps the target id for the share click and adds one image
                                // to pics.
                                videoImgId = newsBean.getId();
                                pics.add(newsBean.getImageUrl());
                                rlShare.setVisibility(View.VISIBLE);
                                GlideUtil.displayEspImage(circleBean.getFirstImgUrl(), ivShare, R.drawable.icon_default_100x100);
                                tvShare.setText(newsBean.getTitle());
                                break;
                            //广告分享
                            case 8:
                                Gson gsonVideoAd = new Gson();
                                CircleDefaultBean videoBean = gsonVideoAd.fromJson(bean.getCustom(), CircleDefaultBean.class);
                                videoImgId = videoBean.getId();
                                pics.add(videoBean.getImageUrl());
                                rlShare.setVisibility(View.VISIBLE);
                                GlideUtil.displayEspImage(circleBean.getFirstImgUrl(), ivShare, R.drawable.icon_default_100x100);
                                tvShare.setText(videoBean.getTitle());
                                break;
                        }

                        break;
                }
                // A single empty CircleListBean is passed to the image adapter together with the
                // URL list.
                List<CircleListBean> listBeans = new ArrayList<>();
                listBeans.add(new CircleListBean());
                // Thumbnail and source lists are the same URLs. Binding to rv with R.id.iv ties
                // the image viewer to the image view inside each grid row.
                config = TransferConfig.build()
                        .setThumbnailImageList(pics)
                        .setSourceImageList(pics)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(rv, R.id.iv);
                final CircleOnePicAdapter circleImgAdapter = new CircleOnePicAdapter(pics, CircleDetailsActivity.this, 0, listBeans, config);

                // Layout follows the item count. One item not ending in mp4 gets a single column,
                // and one ending in mp4 shows the video cover instead. Exactly four get a 2 by 2
                // grid, and any other count gets three columns with the video block hidden.
                if (pics.size() == 1) {
                    // Only a URL ending in "mp4" is treated as a video; anything else with one
                    // item goes in the one-column list.
                    if (!pics.get(0).endsWith("mp4")) {
                        rv.setLayoutManager(new LinearLayoutManager(CircleDetailsActivity.this));
                        rv.setAdapter(circleImgAdapter);
                    }
                    if (pics.get(0).endsWith("mp4")) {
                        rlVideo.setVisibility(View.VISIBLE);
                        GlideUtil.displayEspImage(bean.getFirstImgUrl(), ivVideo, R.drawable.icon_default_100x100);
                    }
                } else if (pics.size() == 4) {
                    rv.setLayoutManager(new GridLayoutManager(CircleDetailsActivity.this, 2));
                    rv.setAdapter(circleImgAdapter);
                } else {
                    rv.setLayoutManager(new GridLayoutManager(CircleDetailsActivity.this, 3));
                    rv.setAdapter(circleImgAdapter);
                    rlVideo.setVisibility(View.GONE);
                }
                // The comment count shown here comes from the size of the returned list rather
                // than from commentNum.
                tvComment.setText(bean.getCommentList().size() + "");
                tvLike.setText(bean.getPraiseNum() + "");
                isPraise = bean.isIsPraise();
                tvLike.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
                // The liker names row is shown only when someone has liked the post.
                tvPeoples.setVisibility(bean.getPraiseList().size() > 0 ? View.VISIBLE : View.GONE);
                praiseList = bean.getPraiseList();
                // Names are joined with a trailing comma that is then cut off: likers A and B give
                // "A,B," and then "A,B". With no likers the text is left unchanged, but the row is
                // already hidden.
                String peoples = "";
                for (int i = 0; i < bean.getPraiseList().size(); i++) {
                    peoples += bean.getPraiseList().get(i).getNickName() + ",";
                }
                if (peoples.length() > 0) {
                    peoples = peoples.substring(0, peoples.length() - 1);
                    tvPeoples.setText(peoples);
                }
                tvLike.setText("" + praiseList.size());
                // Clearing and refilling keeps the adapter's list instance; assigning a new list
                // would leave the adapter showing the old one.
                commentList.clear();
                commentList.addAll(bean.getCommentList());
                circleDetailsCommentsAdapter.notifyDataSetChanged();

                // The click plays pics.get(0). The video block is shown only for a single mp4
                // item, though once shown it is not hidden again for that item count.
                rlVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(view.getContext(), PlayVideoActivity.class).putExtra("videoUrl", pics.get(0)));
                    }
                });
                // Every successful fetch posts the current counts and like state, so other screens
                // update their copy of the post after comments and likes that trigger a fetch.
                EventBus.getDefault().post(new CircleUpdateEvent(id, isDelete, commentList.size(), praiseList.size(), isPraise));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks of the buttons registered in initView by view id; each case starts
        // a request or another screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                deleteCircle();
                break;
            case R.id.tv_transfer:
                // Passes the whole loaded post to the upload screen with isTransfer set.
                // circleBean must already be loaded before this button is pressed.
                Intent intent = new Intent(this, UploadCircleActivity.class).putExtra("data", circleBean)
                        .putExtra("isTransfer", true);
                startActivity(intent);
                break;
            case R.id.rl_share:
                // The share block is shown only for customType 4 or 8, so other types do nothing
                // here.
                if (circleBean.getCustomType() == 4) {///新闻
                    startActivity(new Intent(this, NewsDetailsActivity.class).putExtra("newsId", videoImgId));
                } else if (circleBean.getCustomType() == 8) {///广告视频
                    // Ad ids are sent as an int, so a videoImgId that is not a number would make
                    // parseInt throw.
                    startActivity(new Intent(this, VideoAdDetailsActivity.class).putExtra("videoId", Integer.parseInt(videoImgId)));
                }
                break;
            case R.id.tv_like:
                // The like button toggles: value 1 is sent to like and 0 to unlike, chosen by the
                // current isPraise.
                if (isPraise) {
                    praiseCircle(0);
                } else {
                    praiseCircle(1);
                }
                break;
            case R.id.tvSend:
                addCircleComment();
                break;
        }
    }

    /**
     * 增加圈点赞
     */
    private void praiseCircle(final int value) {
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        CircleSubscribe.circlePraise(id, value, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                if (value == 1) {
                    tvLike.setCompoundDrawables(selectDrawable, null, null, null);
                    tvLike.setTextColor(getResources().getColor(R.color.color_ffaa00));
                    tvPeoples.setVisibility(View.VISIBLE);
                    String peoples = "";
                    // This joins the names from before the like, since praiseList does not yet
                    // hold the new liker; the getData call below replaces them with the server's
                    // list.
                    for (int i = 0; i < praiseList.size(); i++) {
                        peoples += praiseList.get(i).getNickName() + ",";
                    }
                    if (peoples.length() > 0) {
                        peoples = peoples.substring(0, peoples.length() - 1);
                        tvPeoples.setText(peoples);
                    }
                    isPraise = true;
                    tvLike.setText(praiseList.size() + "");
                    getData();
                } else {
                    tvLike.setCompoundDrawables(normalDrawable, null, null, null);
                    tvLike.setTextColor(getResources().getColor(R.color.color_909090));
                    isPraise = false;

                    for (int i = 0; i < praiseList.size(); i++) {
                        // Entries are matched by comparing ids as strings with the stored user id.
                        if (("" + praiseList.get(i).getUserId()).equals("" + userId)) {
                            praiseList.remove(i);
                        }
                    }

                    tvPeoples.setVisibility(praiseList.size() > 0 ? View.VISIBLE : View.GONE);
                    String peoples = "";
                    for (int i = 0; i < praiseList.size(); i++) {
                        peoples += praiseList.get(i).getNickName() + ",";
                    }
                    if (peoples.length() > 0) {
                        peoples = peoples.substring(0, peoples.length() - 1);
                        tvPeoples.setText(peoples);
                    }
                    tvLike.setText(praiseList.size() + "");
                }

                // Posted after both branches; after a like, the getData started above posts its
                // own event again when its response arrives.
                EventBus.getDefault().post(new CircleUpdateEvent(id, isDelete, commentList.size(), praiseList.size(), isPraise));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 添加圈评论
     */
    private void addCircleComment() {
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        Log.e("zbl", "addCircleComment covertUserId = " + covertUserId);
        CircleSubscribe.addCircleComment(id, covertUserId, et.getText().toString(),
                new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse baseResponse) {
                        et.setText("");
                        getData();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }
                ));
    }


    /**
     * 删除圈子评论
     */
    private void deleteCircleComment(String id, final int position) {
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        CircleSubscribe.delCircleComment(this.id, id, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                // The count is decremented before it is shown: with 5 comments the view shows 4.
                tvComment.setText("" + (--commentNum));
                // The row is removed from the adapter's shared list before the adapter is
                // notified, so the notifications match the data.
                commentList.remove(position);
                if (commentList.size() > 0) {///刷新评论数
                    circleDetailsCommentsAdapter.notifyItemRemoved(position);
                    // Animates the removal and then rebinds row 0 with the new count as a payload.
                    // An empty list gets a full refresh instead.
                    circleDetailsCommentsAdapter.notifyItemChanged(0, commentList.size());
                } else {
                    circleDetailsCommentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 删除圈子
     */
    private void deleteCircle() {
        CircleSubscribe.delCircle(id, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                isDelete = true;
                EventBus.getDefault().post(new CircleUpdateEvent(id, isDelete, commentList.size()
                        , praiseList.size(), isPraise));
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
    public void onDeleteComment(final int position, CircleDetailsBean.CommentListBean data) {
        deleteComment(position);
    }

    @Override
    public void onPraiseComment(int position, CircleDetailsBean.CommentListBean data) {
        addPraiseComment(position, data);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_details;
    }

    /**
     * 删除评论
     *
     * @param position
     */
    private void deleteComment(final int position) {
        //参数1:上下文 ,参数2 : @layout/dialog_delete_friend (自定义view)
        dialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View layout, final Dialog dialog) {
                //自定义控件定义内容
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                tv_content.setText(getString(R.string.sure_delete_comment));

                //左侧点击事件
                TextView btn_right = (TextView) dialog.findViewById(R.id.tv_no);
                btn_right.setText(getString(R.string.No));
                btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                //右侧点击事件
                TextView btn_cancel = (TextView) dialog.findViewById(R.id.tv_yes);
                btn_cancel.setText(getString(R.string.Yes));
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The comment id is read from commentList at confirm time, using the
                        // position given when the dialog opened.
                        deleteCircleComment(commentList.get(position).getId(), position);
                    }
                });
            }
        }.build(R.layout.dialog_delete_friend);
        // Tapping back or outside the dialog closes it with no request, the same as pressing no.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * 增加圈子评论点赞
     *
     * @param position
     * @param data
     */
    private void addPraiseComment(final int position, final CircleDetailsBean.CommentListBean data) {
        CircleSubscribe.addCircleCommentPraise(data.getId() + "",
                new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse baseResponse) {
                        // The count is read from the passed data when the response arrives, and
                        // commentList.get(position) is changed; both refer to the row that was
                        // tapped.
                        int praiseNum = data.getPraiseNum();
                        if (!data.isPraise()) {
                            commentList.get(position).setPraiseNum(praiseNum + 1);
                            commentList.get(position).setPraise(true);
                        } else {
                            commentList.get(position).setPraiseNum(praiseNum - 1);
                            commentList.get(position).setPraise(false);
                        }
                        circleDetailsCommentsAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }, mContext, true));
    }
}
