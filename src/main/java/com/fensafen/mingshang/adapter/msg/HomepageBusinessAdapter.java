/*
 * Binds a two-level expandable list of date header rows (Level0Item) with circle post rows
 * (CircleListBean) under them. Each header bind recomputes, for every header, whether its year
 * label shows, from the header just before it. Tapping a header expands or collapses its children,
 * then sets the ImageView passed in to an all-up icon only if every header is now expanded. Post
 * rows show author, text and address, plus a media area and product cards built from the JSON
 * product list in the post's custom field. They also show comment and like counts, and taps open
 * the product, video or post detail screens.
 */
package com.fensafen.mingshang.adapter.msg;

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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.circle.CircleListBean;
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

/**
 * Items of type 0 must be Level0Item and items of type 1 must be CircleListBean, because convert
 * casts by view type.
 */
public class HomepageBusinessAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types, each mapped to its own layout in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_CIRCLE_DETAILS = 1;

    private boolean isBusiness;

    /**
     * Replaced on every header tap by a fresh scan of all headers, so the constructor value only
     * holds until the first tap.
     */
    private boolean isAllExpand;//是否全部展开

    /**
     * The header click handler changes this icon after each expand or collapse, so it must not be
     * null.
     */
    private ImageView ivExpand;//全部展开按钮

    /**
     * Like icons are loaded once and reused for every post row; they need bounds set because
     * setCompoundDrawables does not size drawables itself.
     */
    private Drawable selectDrawable;
    private Drawable normalDrawable;
    /**
     * Rebuilt on each post bind that has product images, so this field only holds the config of
     * the last such row.
     */
    private TransferConfig config;

    public HomepageBusinessAdapter(List<MultiItemEntity> data, Context context, boolean isBusiness,
                                   boolean isAllExpand, ImageView ivExpand) {
        super(data);
        this.isBusiness = isBusiness;
        this.isAllExpand = isAllExpand;
        this.ivExpand = ivExpand;
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_CIRCLE_DETAILS, R.layout.item_expandable_lv1);
        selectDrawable = context.getResources().getDrawable(R.drawable.icon_likegood_selected_small);
        normalDrawable = context.getResources().getDrawable(R.drawable.icon_likegood_normal_small);
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The title must look like "Y-M-D time". For example, "1-02-03 x" gives year "1"
                // and the label "02.03"; a title with fewer than two dashes throws
                // ArrayIndexOutOfBoundsException.
                String time = lv0.title.split(" ")[0];
                String year = time.split("-")[0];
                String monthAndDay = time.split("-")[1] + "." + time.split("-")[2];
                helper.setText(R.id.tv_date, monthAndDay);
                helper.setText(R.id.tv_year, year);
                // Index 0 always shows its year, and its cast requires the first item to be a
                // Level0Item. A header right after another header hides its year when both years
                // match, while a header right after a post row keeps its old flag.
                for (int i = 0; i < mData.size(); i++) { // 循环遍历确定年份是否显示
                    if (i > 0) {
                        if (mData.get(i).getItemType() == TYPE_LEVEL_0 &&
                                mData.get(i - 1).getItemType() == TYPE_LEVEL_0) {
                            Level0Item item1 = (Level0Item) mData.get(i);
                            Level0Item item2 = (Level0Item) mData.get(i - 1);
                            String year1 = item1.title.split(" ")[0].split("-")[0];
                            String year2 = item2.title.split(" ")[0].split("-")[0];
                            if (year1.equals(year2)) {
                                item1.setYearVisible(false);
                            } else {
                                item1.setYearVisible(true);
                            }
                        }
                    } else {
                        Level0Item item1 = (Level0Item) mData.get(i);
                        item1.setYearVisible(true);
                    }
                }
                // setGone shows the view when the flag is true and sets it to GONE otherwise.
                helper.setGone(R.id.tv_year, lv0.isYearVisible());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing other
                        // headers shifts positions after bind.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        // The base adapter's expand and collapse insert or remove this header's
                        // children. The flag is updated after the call, so the scan below sees the
                        // new state.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            lv0.setExpand(false);
                        } else {
                            expand(pos);
                            lv0.setExpand(true);
                        }
                        // The flag starts true, and any collapsed header clears it. With no
                        // headers in the data it stays true.
                        isAllExpand = true;//判断item全部展开
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).getItemType() == TYPE_LEVEL_0 &&
                                    !((Level0Item) mData.get(i)).isExpand()) {
                                isAllExpand = false;
                            }
                        }
                        if (isAllExpand) {
                            ivExpand.setImageResource(R.drawable.icon_allup);
                        } else {
                            ivExpand.setImageResource(R.drawable.icon_freeout);
                        }
                    }
                });
                helper.setImageResource(R.id.iv_date, lv0.isExpand() ? R.drawable.btn_allup_day :
                        R.drawable.btn_freeout_day);
                break;
            case TYPE_CIRCLE_DETAILS:
                final CircleListBean resultDataBean = (CircleListBean) item;
                CircleImageView iv = (CircleImageView) helper.getView(R.id.iv_head);
                GlideUtil.displayEspImage(resultDataBean.getHeadUrl(), iv, R.drawable.pic_touxiang_normal);
                helper.setText(R.id.tv_content, resultDataBean.getTxtContent());//描述文本
                helper.setText(R.id.tv_name, resultDataBean.getNickName());//昵称

                TextView tvAddress = (TextView) helper.getView(R.id.tv_address);
                // getAddress must not be null; an empty address hides the view.
                tvAddress.setVisibility(resultDataBean.getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                tvAddress.setText(resultDataBean.getAddress());//地址
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_location_post_grey);
                // The location icon gets fixed 30x40 pixel bounds instead of its intrinsic size.
                drawable.setBounds(0, 0, 30, 40);
                tvAddress.setCompoundDrawables(drawable, null, null, null);

                RecyclerView rvPics = (RecyclerView) helper.getView(R.id.rv);

                // The custom field is a JSON array of CircleGoodsBean. Gson returns null for null
                // or empty input, so an empty list is used instead and later size checks stay
                // valid.
                List<CircleGoodsBean> parsedGoods = new Gson().fromJson(resultDataBean.getCustom(),
                        new TypeToken<ArrayList<CircleGoodsBean>>() {
                        }.getType());
                final List<CircleGoodsBean> goodsBeanList = parsedGoods != null ? parsedGoods
                        : new ArrayList<CircleGoodsBean>();
                if (goodsBeanList.size() != 0) {
                    rvPics.setVisibility(goodsBeanList.size() > 0 ? View.VISIBLE : View.GONE);//有图时显示
                    // The image URLs are the main product URLs, in list order.
                    ArrayList<String> infos = new ArrayList<>();
                    if (goodsBeanList.size() != 0) {
                        for (int i = 0; i < goodsBeanList.size(); i++) {
                            infos.add(goodsBeanList.get(i).getProductMainUrl());
                        }
                    }

                    // The pic adapter is given a list holding one blank CircleListBean.
                    List<CircleListBean> mCircleListBeans = new ArrayList<>();
                    CircleListBean bean = new CircleListBean();
                    mCircleListBeans.add(bean);

                    // Thumbnails and full images use the same URL list, and the viewer binds to
                    // image view R.id.iv inside rvPics.
                    config = TransferConfig.build().setThumbnailImageList(infos)//加载图片
                            .setSourceImageList(infos)
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindRecyclerView(rvPics, R.id.iv);

                    CircleOnePicAdapter mAdapter = new CircleOnePicAdapter(infos, mContext,
                            0, mCircleListBeans, config);

                    // Layout depends on the count. One item is a linear list or a video, four
                    // items make a 2-column grid (2x2), and any other count (2, 3, 5 or more) uses
                    // a 3-column grid.
                    if (infos.size() == 1) {
                        // A single item counts as a video only by an "mp4" suffix. Any other
                        // suffix is shown as an image.
                        if (!infos.get(0).endsWith("mp4")) {//图片类型
                            rvPics.setLayoutManager(new LinearLayoutManager(mContext));
                            rvPics.setAdapter(mAdapter);
                            helper.getView(R.id.rv).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rl_video).setVisibility(View.GONE);
                        }
                        if (infos.get(0).endsWith("mp4")) {//视频类型
                            helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rv).setVisibility(View.GONE);
                            // The video cover comes from the post's first image URL, not from the
                            // product list.
                            GlideUtil.displayEspImage(resultDataBean.getFirstImgUrl(),
                                    (ImageView) helper.getView(R.id.iv_video), R.drawable.icon_default_100x100);
                        }
                    } else if (infos.size() == 4) {
                        helper.getView(R.id.rl_video).setVisibility(View.GONE);
                        rvPics.setLayoutManager(new GridLayoutManager(mContext, 2));
                        rvPics.setAdapter(mAdapter);
                    } else {
                        rvPics.setLayoutManager(new GridLayoutManager(mContext, 3));
                        rvPics.setAdapter(mAdapter);
                        helper.setGone(R.id.rl_video, false);
                    }
                } else {
                    rvPics.setVisibility(View.GONE);
                    helper.getView(R.id.rl_video).setVisibility(View.GONE);
                }

                RelativeLayout rlGoods = (RelativeLayout) helper.getView(R.id.rl_goods);
                RecyclerView rvGoods = (RecyclerView) helper.getView(R.id.rv_goods);
                // Exactly one product shows a single card, more than one shows a horizontal list,
                // and none hides both.
                rlGoods.setVisibility(goodsBeanList.size() == 1 ? View.VISIBLE : View.GONE);//1个商品显示
                rvGoods.setVisibility(goodsBeanList.size() > 1 ? View.VISIBLE : View.GONE);//多个商品显示
                if (goodsBeanList.size() == 1) {
                    GlideUtil.displayEspImage(goodsBeanList.get(0).getProductMainUrl(),
                            (ImageView) helper.getView(R.id.iv_goods), R.drawable.icon_default_100x100);
                    helper.setText(R.id.tv_goods, goodsBeanList.get(0).getProductName());
                    helper.setText(R.id.tv_goods_price, goodsBeanList.get(0).getProductPrice());
                } else {
                    //商品recycleview
                    HomePageDetailsGoodsAdapter goodsAdapter = new HomePageDetailsGoodsAdapter(goodsBeanList);
                    rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    rvGoods.setAdapter(goodsAdapter);
                    goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // productId is turned into a String by concatenation, and languageId
                            // is taken from the product's currency id.
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                    .putExtra("productId", "" + goodsBeanList.get(position).getProductId())
                                    .putExtra("languageId", goodsBeanList.get(position).getCurrencyId()));
                        }
                    });
                }
                // The card is only visible, and so only clickable, when there is exactly one
                // product, so get(0) exists here.
                rlGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                .putExtra("productId", "" + goodsBeanList.get(0).getProductId())
                                .putExtra("languageId", goodsBeanList.get(0).getCurrencyId()));
                    }
                });

                // The counts are appended to "" so that setText gets text, since an int argument
                // would be read as a resource id.
                helper.setText(R.id.tv_comment, resultDataBean.getCommentNum() + "");
                helper.setText(R.id.tv_like, resultDataBean.getPraiseNum() + "");
                // The praise flag chooses between the two preloaded like icons.
                boolean isSelected = resultDataBean.isPraise();
                ((TextView) helper.getView(R.id.tv_like))
                        .setCompoundDrawables(isSelected ? selectDrawable : normalDrawable, null, null, null);//点赞

                // The video area is only visible when the single media entry ends in "mp4", so
                // get(0) is that video URL.
                helper.getView(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(v.getContext(), PlayVideoActivity.class)
                                .putExtra("videoUrl", goodsBeanList.get(0).getProductMainUrl()));
                    }
                });

                // Listeners are set again on each bind, replacing the previous ones, so a recycled
                // row always opens its current post by id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, CircleDetailsActivity.class)
                                .putExtra("id", resultDataBean.getId()));
                    }
                });
                break;
        }
    }
}
