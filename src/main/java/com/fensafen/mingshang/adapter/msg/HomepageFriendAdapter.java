/*
 * Renders a timeline that mixes date header rows and circle post rows, choosing each row's layout
 * by its item type through BaseMultiItemQuickAdapter. A header row parses its title into a
 * month.day label and a year. The year is shown only when it differs from the header just before
 * it. Clicking a header expands or collapses its child posts, then checks every header again to
 * swap the caller's ivExpand icon. A post row first hides all media containers through isAllGone,
 * then shows the one that matches circleTypeID and customType, parsing the JSON custom field with
 * Gson. The view fields assigned at the start of each post bind are shared with isAllGone, so
 * isAllGone only acts on the holder being bound.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.circle.CircleDefaultBean;
import com.fensafen.mingshang.bean.circle.CircleGraphicBean;
import com.fensafen.mingshang.bean.circle.CircleListBean;
import com.fensafen.mingshang.bean.circle.CircleStarDynamicsBean;
import com.fensafen.mingshang.bean.circle.Level0Item;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.ui.chat.circle.CircleDetailsActivity;
import com.fensafen.mingshang.ui.chat.circle.PlayVideoActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.me.HomePageDetailsGoodsAdapter;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomepageFriendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View type ids registered with addItemType in the constructor; each item's getItemType must
     * return one of these for convert to bind it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_CIRCLE_DETAILS = 1;

    private boolean isBusiness;
    /**
     * True when every header's isExpand flag is set; starts from the constructor value and is
     * recomputed on each header click.
     */
    private boolean isAllExpand = false;
    /**
     * Icon view owned by the caller, switched between the all-up and free-out images to show
     * whether every header is open.
     */
    private ImageView ivExpand;

    /**
     * Maps type 0 to the header layout and type 1 to the post layout, and loads the two like
     * drawables once so every post bind reuses them.
     */
    public HomepageFriendAdapter(List<MultiItemEntity> data, Context context, boolean isBusiness, boolean isAllExpand , ImageView ivExpand) {
        super(data);
        this.isBusiness = isBusiness;
        this.isAllExpand = isAllExpand;
        this.ivExpand = ivExpand;
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_CIRCLE_DETAILS, R.layout.item_expandable_lv1);

        // setCompoundDrawables draws a drawable only within its own bounds, which is why both
        // drawables get intrinsic-size bounds below.
        selectDrawable = context.getResources().getDrawable(R.drawable.icon_likegood_selected_small);
        normalDrawable = context.getResources().getDrawable(R.drawable.icon_likegood_normal_small);
        // 调用setBounds设置大小
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
    }

    /**
     * Dispatches on the holder's view type; unknown types bind nothing.
     */
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The title's first space-separated token must be a dash-separated date, so
                // "YYYY-MM-DD HH:MM" yields the label "MM.DD" and the year "YYYY"; a token with
                // fewer than two dashes throws ArrayIndexOutOfBoundsException.
                String circleTime = lv0.title.split(" ")[0];
                String circleYear = circleTime.split("-")[0];
                helper.setText(R.id.tv_date, circleTime.split("-")[1] + "." + circleTime.split("-")[2]);
                helper.setText(R.id.tv_year, circleYear);

                // 同一年的相邻日期分组只显示一次年份
                 for (int i = 0; i < mData.size(); i++){

                     // The whole data list is rescanned on every header bind; index 0 is cast to
                     // Level0Item, so the list must start with a header.
                     if (i > 0){

                        // Only directly adjacent header pairs are compared; a header that follows
                        // a post keeps whatever yearVisible flag it already had.
                        if  (mData.get(i).getItemType() == TYPE_LEVEL_0 && mData.get(i - 1).getItemType() == TYPE_LEVEL_0){
                            Level0Item currLv0 = (Level0Item) mData.get(i);
                            Level0Item lastLv0 = (Level0Item) mData.get(i - 1);

                            String currYear = currLv0.title.split(" ")[0].split("-")[0];
                            String lastYear = lastLv0.title.split(" ")[0].split("-")[0];
                            if (currYear.equals(lastYear)){
                                currLv0.setYearVisible(false);
                            }else {
                                currLv0.setYearVisible(true);
                            }

                        }
                    }else {
                        Level0Item currLv0 = (Level0Item) mData.get(0);
                        currLv0.setYearVisible(true);
                    }

                }
                // setGone shows the year view when the flag is true and removes it from layout
                // when it is false.
                helper.setGone(R.id.tv_year,lv0.isYearVisible());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing
                        // inserts or removes rows and shifts the positions bound earlier.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        // isExpanded is the adapter's own expand state that drives expand and
                        // collapse; the separate isExpand flag set below feeds the all-expanded
                        // check and the arrow icon.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            lv0.setExpand(false);
                        } else {
                            expand(pos);
                            lv0.setExpand(true);
                        }

                        // Starts from true and clears on the first header whose isExpand flag is
                        // false. For example, with three headers and one closed, the icon becomes
                        // free-out.
                        isAllExpand = true;

                        for (int i = 0; i < mData.size(); i++){
                            if (mData.get(i).getItemType() == TYPE_LEVEL_0){
                                if (!((Level0Item) mData.get(i)).isExpand()){
                                    isAllExpand = false;
                                }
                            }
                        }

                        if (isAllExpand){
                            ivExpand.setImageResource(R.drawable.icon_allup);

                        }else{

                            ivExpand.setImageResource(R.drawable.icon_freeout);
                        }
                    }
                });
                // The arrow reflects the custom isExpand flag, which the click handler updates
                // together with the expand state.
                helper.setImageResource(R.id.iv_date, lv0.isExpand() ? R.drawable.btn_allup_day : R.drawable.btn_freeout_day);
                break;
            case TYPE_CIRCLE_DETAILS:
                // These shared fields are overwritten for this holder before isAllGone runs, so
                // the hiding below targets this row's views.
                recyclerView = helper.getView(R.id.rv);
                rlVideo = helper.getView(R.id.rl_video);
                rlGoods = helper.getView(R.id.rl_goods);
                rlNews = helper.getView(R.id.rl_link);
                rlShareFamous = helper.getView(R.id.rl_dynamic);
                final CircleListBean resultDataBean = (CircleListBean) item;
                GlideUtil.displayEspImage(resultDataBean.getHeadUrl(), (CircleImageView) helper.getView(R.id.iv_head), R.drawable.pic_touxiang_normal);
                helper.setText(R.id.tv_content, resultDataBean.getTxtContent());
                helper.setText(R.id.tv_name, resultDataBean.getNickName());
                // A long press copies the post text to the clipboard; returning true consumes the
                // event, so the row's click handler does not also fire.
                helper.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        String content = resultDataBean.getTxtContent();
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(content);
                        Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
                        return true;
                    }
                });
                final TextView tvAddress = helper.getView(R.id.tv_address);
                tvAddress.setVisibility(resultDataBean.getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                tvAddress.setText(resultDataBean.getAddress());
                Drawable dwAddress = mContext.getResources().getDrawable(R.drawable.icon_location_post_grey);
                // A fixed 30 by 40 pixel bound is needed because setCompoundDrawables uses the
                // drawable's bounds rather than its intrinsic size.
                dwAddress.setBounds(0, 0, 30, 40);
                tvAddress.setCompoundDrawables(dwAddress, null, null, null);

                RecyclerView rvImages = helper.getView(R.id.rv);
                // Resets every media container, and rv_goods separately because isAllGone does not
                // touch it; each branch below then reveals only its own view.
                isAllGone();
                helper.setGone(R.id.rv_goods, false);
                // Types 1 and 2 are image and video posts; custom holds a JSON array whose url
                // fields are collected in order, and a null parse leaves the list empty, so
                // nothing is shown.
                if (resultDataBean.getCircleTypeID() == 1 || resultDataBean.getCircleTypeID() == 2) {
                    Log.e("zbzbzbbzbzbz", "图片和视频");//图片和视频
                    isAllGone();
                    List<CircleGraphicBean> circleGraphicBeanList = new Gson().fromJson(resultDataBean.getCustom(), new TypeToken<ArrayList<CircleGraphicBean>>() {
                    }.getType());
                    List<String> imgUrls = new ArrayList<>();
                    if (circleGraphicBeanList != null && circleGraphicBeanList.size() != 0) {
                        for (int i = 0; i < circleGraphicBeanList.size(); i++) {
                            imgUrls.add(circleGraphicBeanList.get(i).getUrl());
                        }
                    }
                    if (imgUrls.size() != 0) {
                        // Builds the viewer settings for these URLs, bound to rvImages and its
                        // child view id iv, and hands them to the item adapter; it replaces any
                        // config built for an earlier row.
                        config = TransferConfig.build()
                                .setThumbnailImageList(imgUrls)  // 缩略图 URL 集合
                                .setSourceImageList(imgUrls)  // 原图图片 URL 集合
                                .setProgressIndicator(new ProgressBarIndicator())
                                .setIndexIndicator(new NumberIndexIndicator())
                                .setJustLoadHitImage(true)
                                .bindRecyclerView(rvImages, R.id.iv);
                        // imgUrls is non-empty here, so this always shows rvImages; the size
                        // branches below may hide it again for a video.
                        rvImages.setVisibility(imgUrls.size() > 0 ? View.VISIBLE : View.GONE);
                        List<CircleListBean> datas = new ArrayList<>();
                        CircleListBean circleListBean = new CircleListBean();
                        datas.add(circleListBean);

                        //设置图片网格排列特殊处理
                        CircleOnePicAdapter onePicAdapter = new CircleOnePicAdapter(imgUrls, mContext, 0, datas, config);
                        // A single URL is routed by suffix. A non-mp4 URL gets a one-column list; an
                        // mp4 URL shows the video cover from getFirstImgUrl instead of the image
                        // list.
                        if (imgUrls.size() == 1) {
                            if (!imgUrls.get(0).endsWith("mp4")) {
                                rvImages.setLayoutManager(new LinearLayoutManager(mContext));
                                rvImages.setAdapter(onePicAdapter);
                                helper.getView(R.id.rv).setVisibility(View.VISIBLE);
                                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                            }
                            if (imgUrls.get(0).endsWith("mp4")) {
                                helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                                helper.getView(R.id.rv).setVisibility(View.GONE);
                                GlideUtil.displayEspImage(resultDataBean.getFirstImgUrl(), (ImageView) helper.getView(R.id.iv_video), R.drawable.icon_default_100x100);
                            }

                        } else if (imgUrls.size() == 4) {
                            helper.getView(R.id.rl_video).setVisibility(View.GONE);
                            rvImages.setLayoutManager(new GridLayoutManager(mContext, 2));
                            rvImages.setAdapter(onePicAdapter);
                        } else {
                            rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
                            rvImages.setAdapter(onePicAdapter);
                            helper.setGone(R.id.rl_video, false);
                        }


                    }

                } else if (resultDataBean.getCircleTypeID() == 1000 && resultDataBean.getCustomType() == 4) {
                    // Type 1000 with customType 4 is a news link; custom is a single object, and
                    // the link row is shown only when its title is non-empty.
                    CircleDefaultBean circleDefaultBean = new Gson().fromJson(resultDataBean.getCustom(), CircleDefaultBean.class);
                    Log.e("zbzbzbbzbzbz", "新闻");//新闻
                    isAllGone();
                    helper.getView(R.id.rl_link).setVisibility(circleDefaultBean.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
                    GlideUtil.displayEspImage(resultDataBean.getFirstImgUrl(), (ImageView) helper.getView(R.id.iv_link), R.drawable.icon_default_100x100);
                    helper.setText(R.id.tv_link, circleDefaultBean.getTitle());
                } else if (resultDataBean.getCircleTypeID() == 1000 && resultDataBean.getCustomType() == 8) {
                    // customType 8 uses the same link row and fields as customType 4.
                    CircleDefaultBean circleDefaultBean = new Gson().fromJson(resultDataBean.getCustom(), CircleDefaultBean.class);
                    Log.e("zbzbzbbzbzbz", "视频广告");//视频广告
                    isAllGone();
                    helper.getView(R.id.rl_link).setVisibility(circleDefaultBean.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
                    GlideUtil.displayEspImage(resultDataBean.getFirstImgUrl(), (ImageView) helper.getView(R.id.iv_link), R.drawable.icon_default_100x100);
                    helper.setText(R.id.tv_link, circleDefaultBean.getTitle());

                } else if (resultDataBean.getCircleTypeID() == 1000 && resultDataBean.getCustomType() == 7) {
                    // customType 7 fills the dynamic row with the title and author from custom,
                    // shown only when the title is non-empty.
                    CircleStarDynamicsBean shareFamousDynamicsBean = new Gson().fromJson(resultDataBean.getCustom(), CircleStarDynamicsBean.class);
                    Log.e("zbzbzbbzbzbz", "名人动态");//名人动态
                    isAllGone();
                    helper.getView(R.id.rl_dynamic).setVisibility(shareFamousDynamicsBean.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
                    GlideUtil.displayEspImage(resultDataBean.getFirstImgUrl(), (ImageView) helper.getView(R.id.ivDynamic), R.drawable.icon_default_100x100);
                    helper.setText(R.id.tvDynamic, shareFamousDynamicsBean.getTitle());
                    helper.setText(R.id.tvNickName, shareFamousDynamicsBean.getAuthor());
                } else if (resultDataBean.getCircleTypeID() == 1000 && resultDataBean.getCustomType() == 3) {
                    // Gson returns null for a null or empty custom, which counts as no goods.
                    List<CircleGoodsBean> parsedGoods = new Gson().fromJson(resultDataBean.getCustom(), new TypeToken<ArrayList<CircleGoodsBean>>() {
                    }.getType());
                    final List<CircleGoodsBean> goodsBeanList = parsedGoods != null ? parsedGoods : new ArrayList<CircleGoodsBean>();
                    Log.e("zbzbzbbzbzbz", "商品");//商品
                    isAllGone();
                    RelativeLayout rlGoods = helper.getView(R.id.rl_goods);
                    RecyclerView rvGoods = helper.getView(R.id.rv_goods);
                    // Exactly one good shows the single card, more than one shows the horizontal
                    // list, and none leaves both hidden.
                    rlGoods.setVisibility(goodsBeanList.size() == 1 ? View.VISIBLE : View.GONE);
                    rvGoods.setVisibility(goodsBeanList.size() > 1 ? View.VISIBLE : View.GONE);
                    rlGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the product page for the first good, passing its id as the
                            // productId extra.
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", goodsBeanList.get(0).getProductId()));
                        }
                    });
                    if (goodsBeanList.size() == 1) {
                        GlideUtil.displayEspImage(goodsBeanList.get(0).getProductMainUrl(), (ImageView) helper.getView(R.id.iv_goods), R.drawable.icon_default_100x100);
                        helper.setText(R.id.tv_goods, goodsBeanList.get(0).getProductName());
                        helper.setText(R.id.tv_goods_price, goodsBeanList.get(0).getProductPrice());
                    } else {
                        HomePageDetailsGoodsAdapter circleDetailsGoodsAdapter = new HomePageDetailsGoodsAdapter(goodsBeanList);
                        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rvGoods.setAdapter(circleDetailsGoodsAdapter);
                    }
                }
                // Counts are appended to an empty string so setText receives text instead of a
                // resource id.
                helper.setText(R.id.tv_comment, resultDataBean.getCommentNum() + "");
                helper.setText(R.id.tv_like, resultDataBean.getPraiseNum() + "");
                boolean isPraise = resultDataBean.isPraise();
                TextView tvZan = helper.getView(R.id.tv_like);
                // Chooses the preloaded selected or normal like icon from the post's praise state.
                tvZan.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
                // Plays getFirstImgUrl as the video URL, which is the same value shown as the
                // cover image for a single-mp4 post.
                helper.getView(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(v.getContext(), PlayVideoActivity.class)
                                .putExtra("videoUrl", resultDataBean.getFirstImgUrl()));
                    }
                });
                // Tapping anywhere else on the post opens its detail screen with the post id as
                // the id extra.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, CircleDetailsActivity.class)
                                .putExtra("id",resultDataBean.getId()));
                    }
                });
                break;
            default:
                break;
        }
    }

    private Drawable selectDrawable;
    private Drawable normalDrawable;
    /**
     * View references of the post holder currently being bound, assigned at the start of each post
     * bind and read by isAllGone.
     */
    RecyclerView recyclerView;
    RelativeLayout rlVideo;
    RelativeLayout rlNews;
    RelativeLayout rlGoods;
    RelativeLayout rlShareFamous;


    /**
     * Hides the five shared media containers; it must run after those fields are assigned for the
     * current holder.
     */
    private void isAllGone() {
        recyclerView.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        rlGoods.setVisibility(View.GONE);
        rlNews.setVisibility(View.GONE);
        rlShareFamous.setVisibility(View.GONE);
    }

    /**
     * Viewer settings built most recently, rebuilt for each image post and passed to that post's
     * image adapter.
     */
    protected TransferConfig config;
}
