/*
 * Binds a feed of posts to list rows, picking one of seven row layouts by the item's type number.
 * It fills the shared header parts (avatar, name, time, address, comment and like counts, text)
 * and then a media, link, goods or dynamic area for that type. Each row reads its post from the
 * list returned by the item's getData, indexed by the row position minus any header. The per-type
 * JSON in the post's custom field is parsed with Gson, and taps open detail or player activities.
 * The like label hands its position to the listener given to setOnPraiseClickListener, and a long
 * press on the text opens a popup that copies or web-searches it.
 */
package com.fensafen.mingshang.adapter.msg;

import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Browser;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.bean.msg.CirclesItem;
import com.fensafen.mingshang.ui.chat.circle.CircleDetailsActivity;
import com.fensafen.mingshang.ui.chat.circle.PlayVideoActivity;
import com.fensafen.mingshang.ui.chat.news.NewsDetailsActivity;
import com.fensafen.mingshang.ui.follow.FollowDynamicDetailsActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdDetailsActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.FollowPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleFriendsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type numbers matched against getItemType. The numbers are not consecutive, and the
     * seven given to addItemType in the constructor each get their own layout.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_PRODUCT = 3;
    public static final int TYPE_LINK = 4;
    public static final int TYPE_VIDEOAD = 8;
    public static final int TYPE_INVEST = 5;
    public static final int TYPE_DYNAMIC = 7;
    public static final int TYPE_OTHER = 1000;
    /**
     * Like icons for the liked and unliked states, loaded and given bounds once in the constructor
     * and shared by every row.
     */
    private Drawable selectDrawable, normalDrawable;
    /**
     * One popup shared by all rows. Each long press shows it again and replaces its listener, so
     * copy and search act on the text pressed last.
     */
    private FollowPopupWindow popupWindow;
    /**
     * Holds only the like state of the row bound last. It is written and read within a single case
     * of the switch in convert.
     */
    private boolean isPraise;

    /**
     * The data list goes straight to the base adapter, and each entry's getItemType selects the
     * layout registered below.
     */
    public CircleFriendsAdapter(List data, Context context) {
        super(data);
        selectDrawable = context.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = context.getResources().getDrawable(R.drawable.btn_good_normal);
        // setCompoundDrawables draws a drawable at its own bounds, so bounds must be set first or
        // the icon would not show. Here they are the intrinsic size.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        // Each addItemType call pairs a type number with the layout the base adapter inflates for
        // rows of that type.
        addItemType(TYPE_PHOTO, R.layout.item_circle_image);
        addItemType(TYPE_VIDEO, R.layout.item_circle_video);
        addItemType(TYPE_PRODUCT, R.layout.item_circle_product);
        addItemType(TYPE_LINK, R.layout.item_circle_link);
        addItemType(TYPE_VIDEOAD, R.layout.item_circle_videoad);
        addItemType(TYPE_INVEST, R.layout.item_circle_invest);
        addItemType(TYPE_DYNAMIC, R.layout.item_circle_dynamic);
        popupWindow = new FollowPopupWindow(context);
    }

    /**
     * Called by the base adapter every time a row is bound. Rows are recycled, so any view state
     * or listener that differs between posts must be set again on every call.
     */
    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        // position inside the data list, skipping the header view if there is one
        final int p;
        // With a header in place, the first post's row has layout position 1, so p becomes 0,
        // matching the post's index in the data list.
        if (getHeaderLayoutCount() > 0) {
            p = holder.getLayoutPosition() - 1;
        } else {
            p = holder.getLayoutPosition();
        }
        // Opens the post's detail screen with its id. The list is fetched when the row is tapped,
        // but p is fixed when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CircleListBean> data = ((CirclesItem) item).getData();
                mContext.startActivity(new Intent(mContext, CircleDetailsActivity.class).putExtra("id", data.get(p).getId()));
            }
        });
        // Passes p, not the holder's current position, to the praise listener. Nothing happens
        // while no listener is set.
        holder.getView(R.id.tv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPraiseClick(p);
                }
            }
        });
        // Kept in a local so the long-press handler can anchor the popup to it, and so the link
        // colour can be set after the switch.
        final TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<CircleListBean> data = ((CirclesItem) item).getData();
                // The text is read at long-press time, and both popup actions use this captured
                // string.
                final String txtContent = data.get(p).getTxtContent();
                popupWindow.showPopupWindow(tvContent, 0, 0);
                popupWindow.setOnMoreItemClickListener(new FollowPopupWindow.OnMoreItemClickListener() {
                    @Override
                    public void onCopy() {
                        //将文字内容复制到剪切板
                        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Puts the post text on the clipboard as plain text, then shows a
                        // confirmation toast.
                        clipboardManager.setText(txtContent);
                        Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSearch() {
                        // Hands the post text to any app that handles web searches. The extra tags
                        // the request with this app's package name.
                        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                        intent.putExtra(SearchManager.QUERY, txtContent);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
                        mContext.startActivity(intent);

                    }
                });
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        switch (item.getItemType()) {

            // Picture post: the custom field holds a JSON array of picture entries.
            case TYPE_PHOTO://单图，多图
                List<CircleListBean> data = ((CirclesItem) item).getData();
                // In this adapter library, setGone(id, flag) shows the view when the flag is true
                // and removes it when false. So the divider appears only on the row with p == 0.
                holder.setGone(R.id.divider, p == 0);
                GlideUtil.displayEspImage(data.get(p).getHeadUrl(), (CircleImageView) holder.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
                holder.setText(R.id.tv_name, data.get(p).getNickName());
                // The address label is removed when the address is empty. getAddress must not
                // return null here, because isEmpty is called on it.
                holder.getView(R.id.tv_address).setVisibility(data.get(p).getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_address, data.get(p).getAddress());
                TextView view = (TextView) holder.getView(R.id.tv_address);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                // The location icon is drawn at a fixed 20 by 24 pixels whatever the screen
                // density.
                drawable.setBounds(0, 0, 20, 24);
                view.setCompoundDrawables(drawable, null, null, null);
                holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data.get(p).getAddtime())));
                // The count is turned into a string first. The holder's int overload of setText
                // would treat the number as a string resource id.
                holder.setText(R.id.tv_comment, "" + data.get(p).getCommentNum());
                holder.setText(R.id.tv_like, "" + data.get(p).getPraiseNum());
                holder.setText(R.id.tv_content, data.get(p).getTxtContent());
                tvContent.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                // Picks the filled or outline like icon from the post's own flag. The same pattern
                // repeats in every case.
                isPraise = data.get(p).isPraise();
                ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
                // Writes the static field, so after each bind it refers to the list view of the
                // row bound last.
                rv = holder.getView(R.id.rv);
                // Gson gives null for a null or empty custom value, which the check below treats
                // as no pictures.
                final List<CircleGraphicBean> list = new Gson().fromJson(data.get(p).getCustom(), new TypeToken<ArrayList<CircleGraphicBean>>() {
                }.getType());
                // Only the URLs are kept. Example: two entries with URLs a and b give list1 = [a,
                // b].
                final List<String> list1 = new ArrayList<>();
                if (list != null && list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list1.add(list.get(i).getUrl());
                    }
                }
                // One viewer config is built per bind and tied to this row's list view, whose item
                // image id is R.id.iv. The same URL list serves as both thumbnails and full
                // images.
                config = TransferConfig.build()
                        .setThumbnailImageList(list1)
                        .setSourceImageList(list1)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(rv, R.id.iv);

                // The picture adapter also gets p and the whole post list, alongside the URLs and
                // the viewer config.
                CircleOnePicAdapter adapter1 = new CircleOnePicAdapter(list1, mContext, p, data, config);

                // Example: 1 picture gives a single column, 4 give a 2 by 2 grid, and 2, 3, 5 or
                // more give 3 columns. No pictures also gives a 3-column grid with an empty
                // adapter.
                if (list1.size() == 1) {
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(adapter1);
                } else if (list1.size() == 4) {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                    rv.setAdapter(adapter1);
                } else {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rv.setAdapter(adapter1);
                }
                break;

            // Video post: the cover comes from the first image URL, and the custom field holds the
            // video entries.
            case TYPE_VIDEO://视频
                List<CircleListBean> data1 = ((CirclesItem) item).getData();
                holder.setGone(R.id.divider, p == 0);
                GlideUtil.displayEspImage(data1.get(p).getHeadUrl(), (CircleImageView) holder.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
                holder.setText(R.id.tv_name, data1.get(p).getNickName());
                holder.getView(R.id.tv_address).setVisibility(data1.get(p).getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_address, data1.get(p).getAddress());
                TextView view1 = (TextView) holder.getView(R.id.tv_address);
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                drawable1.setBounds(0, 0, 20, 24);
                view1.setCompoundDrawables(drawable1, null, null, null);
                holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data1.get(p).getAddtime())));
                holder.setText(R.id.tv_comment, "" + data1.get(p).getCommentNum());
                holder.setText(R.id.tv_like, "" + data1.get(p).getPraiseNum());
                holder.setText(R.id.tv_content, data1.get(p).getTxtContent());
                // The video cover, with a default image while loading or on failure.
                GlideUtil.displayEspImage(data1.get(p).getFirstImgUrl(), (ImageView) holder.getView(R.id.iv_video), R.mipmap.icon_default_200x200);
                isPraise = data1.get(p).isPraise();
                ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
                // Parsed once at bind time and captured by the tap handler below.
                final List<CircleGraphicBean> graphicBeanList = new Gson().fromJson(data1.get(p).getCustom(), new TypeToken<ArrayList<CircleGraphicBean>>() {
                }.getType());

                // Plays the first parsed entry's URL. So the custom array must hold at least one
                // entry by the time the cover is tapped.
                holder.getView(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, PlayVideoActivity.class).putExtra("videoUrl", graphicBeanList.get(0).getUrl()));
                    }
                });
                break;

            // Link post: the custom field is one JSON object holding the linked article's title
            // and id.
            case TYPE_LINK://咨询链接
                final List<CircleListBean> data2 = ((CirclesItem) item).getData();
                holder.setGone(R.id.divider, p == 0);
                GlideUtil.displayEspImage(data2.get(p).getHeadUrl(), (CircleImageView) holder.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
                holder.setText(R.id.tv_name, data2.get(p).getNickName());
                holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data2.get(p).getAddtime())));
                holder.setText(R.id.tv_comment, "" + data2.get(p).getCommentNum());
                holder.setText(R.id.tv_like, "" + data2.get(p).getPraiseNum());
                holder.setText(R.id.tv_content, data2.get(p).getTxtContent());
                GlideUtil.displayEspImage(data2.get(p).getFirstImgUrl(), (ImageView) holder.getView(R.id.iv_link), R.mipmap.icon_default_200x200);
                // Parsed as a single object. The title is read straight away, so custom must hold
                // an object here.
                final CircleDefaultBean circleDefaultBean = new Gson().fromJson(data2.get(p).getCustom(), CircleDefaultBean.class);
                holder.setText(R.id.tv_link, circleDefaultBean.getTitle());
                holder.getView(R.id.tv_address).setVisibility(data2.get(p).getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_address, data2.get(p).getAddress());
                TextView view2 = (TextView) holder.getView(R.id.tv_address);
                Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                drawable2.setBounds(0, 0, 20, 24);
                view2.setCompoundDrawables(drawable2, null, null, null);
                isPraise = data2.get(p).isPraise();
                ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);

                // Tapping the link block opens the article, passing the id from the custom object
                // as newsId.
                holder.getView(R.id.rl_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), NewsDetailsActivity.class).putExtra("newsId", circleDefaultBean.getId()));
                    }
                });
                break;

            // Video ad post: same layout as a link post. The custom object's id names the ad
            // video.
            case TYPE_VIDEOAD://广告链接
                final List<CircleListBean> data2videoad = ((CirclesItem) item).getData();
                holder.setGone(R.id.divider, p == 0);
                GlideUtil.displayEspImage(data2videoad.get(p).getHeadUrl(), (CircleImageView) holder.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
                holder.setText(R.id.tv_name, data2videoad.get(p).getNickName());
                holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data2videoad.get(p).getAddtime())));
                holder.setText(R.id.tv_comment, "" + data2videoad.get(p).getCommentNum());
                holder.setText(R.id.tv_like, "" + data2videoad.get(p).getPraiseNum());
                holder.setText(R.id.tv_content, data2videoad.get(p).getTxtContent());
                GlideUtil.displayEspImage(data2videoad.get(p).getFirstImgUrl(), (ImageView) holder.getView(R.id.iv_link), R.mipmap.icon_default_200x200);
                final CircleDefaultBean circleDefaultBeanvideoad = new Gson().fromJson(data2videoad.get(p).getCustom(), CircleDefaultBean.class);
                // Debug log of the parsed title under a fixed tag.
                Log.e("xsaxsaxasxasx", "circleDefaultBean.getTitle() = " + circleDefaultBeanvideoad.getTitle());
                holder.setText(R.id.tv_link, circleDefaultBeanvideoad.getTitle());
                holder.getView(R.id.tv_address).setVisibility(data2videoad.get(p).getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_address, data2videoad.get(p).getAddress());
                TextView viewvideoad = (TextView) holder.getView(R.id.tv_address);
                Drawable drawablevideoad = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                drawablevideoad.setBounds(0, 0, 20, 24);
                viewvideoad.setCompoundDrawables(drawablevideoad, null, null, null);
                isPraise = data2videoad.get(p).isPraise();
                ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);

                holder.getView(R.id.rl_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id arrives as a string and is turned into an int for the extra. An
                        // id that is not a whole number throws NumberFormatException when tapped.
                        v.getContext().startActivity(new Intent(v.getContext(), VideoAdDetailsActivity.class).putExtra("videoId", Integer.parseInt(circleDefaultBeanvideoad.getId())));
                    }
                });
                break;

            // Goods post: the custom field is a JSON array of goods, whose main image URLs also
            // act as the media list.
            case TYPE_PRODUCT://商品
                final List<CircleListBean> data3 = ((CirclesItem) item).getData();
                holder.setGone(R.id.divider, p == 0);
                GlideUtil.displayEspImage(data3.get(p).getHeadUrl(), (CircleImageView) holder.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
                holder.setText(R.id.tv_name, data3.get(p).getNickName());
                holder.getView(R.id.tv_address).setVisibility(data3.get(p).getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_address, data3.get(p).getAddress());
                TextView view3 = (TextView) holder.getView(R.id.tv_address);
                Drawable drawable3 = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                drawable3.setBounds(0, 0, 20, 24);
                view3.setCompoundDrawables(drawable3, null, null, null);
                holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data3.get(p).getAddtime())));
                holder.setText(R.id.tv_comment, "" + data3.get(p).getCommentNum());
                holder.setText(R.id.tv_like, "" + data3.get(p).getPraiseNum());
                holder.setText(R.id.tv_content, data3.get(p).getTxtContent());
                // The picture list starts hidden and is hidden again after the branches below.
                rv = holder.getView(R.id.rv);
                rv.setVisibility(View.GONE);
                List<CircleGoodsBean> parsedGoods = new Gson().fromJson(data3.get(p).getCustom(), new TypeToken<ArrayList<CircleGoodsBean>>() {
                }.getType());
                // Gson returns null for a null or empty custom, which counts as no goods.
                final List<CircleGoodsBean> goodsBeanList = parsedGoods != null ? parsedGoods : new ArrayList<CircleGoodsBean>();
                // One URL per good, in order. Example: three goods give three URLs.
                final List<String> pics = new ArrayList<>();
                for (CircleGoodsBean bean : goodsBeanList) {
                    pics.add(bean.getProductMainUrl());
                }
                // Built the same way as for picture posts, from the goods' main images.
                config = TransferConfig.build()
                        .setThumbnailImageList(pics)
                        .setSourceImageList(pics)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(rv, R.id.iv);
                CircleOnePicAdapter circleOnePicAdapter = new CircleOnePicAdapter(pics, mContext, p, data3, config);
                // The block is kept visible for more than one picture. Example: 4 pictures give a
                // 2 by 2 grid and any other count above 1 gives 3 columns. In both cases the video
                // block is removed.
                if (pics.size() > 1) {
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(circleOnePicAdapter);
                    // setVisible switches between shown and invisible, so the block keeps its
                    // space.
                    holder.setVisible(R.id.rl_video_pic, true);
                    if (pics.size() == 4) {
                        holder.setVisible(R.id.rv, true);
                        holder.setGone(R.id.rl_video, false);
                        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                        rv.setAdapter(circleOnePicAdapter);
                    } else {
                        holder.setVisible(R.id.rv, true);
                        holder.setGone(R.id.rl_video, false);
                        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                        rv.setAdapter(circleOnePicAdapter);
                    }
                } else if (pics.size() == 1) {
                    // A single picture is classed by its ending. "mp4" shows the video cover and
                    // any other ending shows the picture list.
                    if (!pics.get(0).endsWith("mp4")) {
                        // Non-video single picture: one column, with the video block removed and
                        // the list shown.
                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                        rv.setAdapter(circleOnePicAdapter);
                        holder.setGone(R.id.rl_video, false);
                        holder.setGone(R.id.rv, true);
                    }
                    if (pics.get(0).endsWith("mp4")) {
                        // Video single entry: the video block is shown, the list removed, and the
                        // post's first image used as the cover.
                        holder.setGone(R.id.rl_video, true);
                        holder.setGone(R.id.rv, false);
                        GlideUtil.displayEspImage(data3.get(p).getFirstImgUrl(), (ImageView) holder.getView(R.id.iv_video), R.mipmap.icon_default_200x200);
                    }
                } else {
                    ((RelativeLayout) holder.getView(R.id.rl_video_pic)).setVisibility(View.GONE);
                }
                // Hides the picture list whatever branch ran above. The layout managers and
                // adapters set on it stay attached but are not drawn.
                rv.setVisibility(View.GONE);
                // Example: one good shows the single-good card and removes the horizontal list.
                // Three goods do the reverse, and no goods remove both.
                holder.setGone(R.id.rl_goods, goodsBeanList.size() == 1);
                holder.setGone(R.id.rv_goods, goodsBeanList.size() > 1);
                // With no goods this falls to the else branch too, which binds an empty horizontal
                // list.
                if (goodsBeanList.size() == 1) {
                    GlideUtil.displayEspImage(goodsBeanList.get(0).getProductMainUrl(), (ImageView) holder.getView(R.id.iv_goods), R.mipmap.icon_default_200x200);
                    holder.setText(R.id.tv_goods, goodsBeanList.get(0).getProductName());
                    holder.setText(R.id.tv_goods_price, goodsBeanList.get(0).getProductPrice());
                    holder.getView(R.id.rl_goods).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The product id is sent as a string, and the currency id is sent
                            // under languageId.
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                    .putExtra("productId", goodsBeanList.get(0).getProductId() + "")
                                    .putExtra("languageId", goodsBeanList.get(0).getCurrencyId()));
                        }
                    });

                } else {
                    // Several goods are shown in a horizontal row of their own.
                    RecyclerView recyclerView = holder.getView(R.id.rv_goods);
                    // The adapter gets the same list, so a clicked position indexes goodsBeanList
                    // directly.
                    CircleGoodsAdapter goodsAdapter = new CircleGoodsAdapter(goodsBeanList);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(goodsAdapter);
                    goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                    .putExtra("productId", goodsBeanList.get(position).getProductId() + "")
                                    .putExtra("languageId", goodsBeanList.get(position).getCurrencyId()));
                        }
                    });
                }
                // Like icon for the goods post, set after the goods area is filled.
                isPraise = data3.get(p).isPraise();
                ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);

                // Tapping the cover plays the first good's main URL. At least one good must exist
                // for the tap to succeed.
                holder.getView(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, PlayVideoActivity.class).putExtra("videoUrl", pics.get(0)));
                    }
                });
                break;

            // Star dynamic post: the custom field is one JSON object with title, author and id.
            case TYPE_DYNAMIC://动态
                final List<CircleListBean> data21 = ((CirclesItem) item).getData();
                holder.setGone(R.id.divider, p == 0);
                GlideUtil.displayEspImage(data21.get(p).getHeadUrl(), (CircleImageView) holder.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
                holder.setText(R.id.tv_name, data21.get(p).getNickName());
                holder.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(data21.get(p).getAddtime())));
                holder.setText(R.id.tv_comment, "" + data21.get(p).getCommentNum());
                holder.setText(R.id.tv_like, "" + data21.get(p).getPraiseNum());
                holder.setText(R.id.tv_content, data21.get(p).getTxtContent());
                GlideUtil.displayEspImage(data21.get(p).getFirstImgUrl(), (ImageView) holder.getView(R.id.ivDynamic), R.mipmap.icon_default_200x200);
                // A null result leaves the title and author labels as they were. The tap handler
                // below, though, reads the id without a check.
                final CircleStarDynamicsBean starDynamicsBean = new Gson().fromJson(data21.get(p).getCustom(), CircleStarDynamicsBean.class);
                // Debug log of the parsed object under a fixed tag.
                Log.e("xsaxsaxsaxas", "starDynamicsBean = " + starDynamicsBean);
                if (starDynamicsBean != null) {
                    holder.setText(R.id.tvDynamic, starDynamicsBean.getTitle());
                    holder.setText(R.id.tvNickName, starDynamicsBean.getAuthor());
                }

                holder.getView(R.id.tv_address).setVisibility(data21.get(p).getAddress().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_address, data21.get(p).getAddress());
                TextView view21 = (TextView) holder.getView(R.id.tv_address);
                Drawable drawable21 = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                drawable21.setBounds(0, 0, 20, 24);
                view21.setCompoundDrawables(drawable21, null, null, null);
                isPraise = data21.get(p).isPraise();
                ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);

                // Tapping the dynamic block opens its detail screen with the id from the custom
                // object.
                holder.getView(R.id.rl_dynamic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), FollowDynamicDetailsActivity.class).putExtra("DynamicId", starDynamicsBean.getId()));
                    }
                });
                break;

        }
        // Runs for every type after the switch, including types with no case there, which get only
        // the listeners set above and this colour.
        tvContent.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
    }

    /**
     * Callback for the like label. It receives the post index p computed in convert.
     */
    public interface OnItemClickListener {
        void onPraiseClick(int position);
    }

    /**
     * Static, so one reference is shared by every instance of this adapter and always holds the
     * list view of the row bound last.
     */
    public static RecyclerView rv;
    /**
     * May stay null. The like handler checks it before calling.
     */
    public OnItemClickListener clickListener;
    /**
     * Replaced on every picture or goods bind. Each picture adapter is handed the config current
     * at its own bind.
     */
    private TransferConfig config;

    /**
     * Sets the receiver for like taps. Passing null turns like taps into no-ops.
     */
    public void setOnPraiseClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }
}
