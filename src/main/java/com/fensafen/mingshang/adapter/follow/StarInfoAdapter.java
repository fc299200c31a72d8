/*
 * Binds one star's feed of posts into two kinds of rows: photo posts with an image grid, and video
 * posts with a cover image. Each kind has its own layout. Every row casts its item to
 * FollowDynamicPhotoItem and reads the post whose index in that item's data list equals the row's
 * adapter position. Taps on the row, avatar, like, location and share go to the listener set
 * through either setter, along with that position and post. Long-pressing the text opens one
 * shared popup to copy it or run a web search. Binding overwrites isPraise, config and the static
 * rv, so they hold values from the latest bound row.
 */
package com.fensafen.mingshang.adapter.follow;

import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Browser;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleOnePicAdapter;
import com.fensafen.mingshang.bean.follow.FollowDynamicPhotoItem;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.ui.chat.circle.PlayVideoActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.FollowPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StarInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Static, so every instance of this adapter shares it; each photo-row bind reassigns it to
     * that row's image grid.
     */
    public static RecyclerView rv;
    /**
     * Type values are compared with each item's getItemType(); the constructor maps each one to
     * its layout.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 3;
    /**
     * A single popup serves all rows; each long press re-points its callbacks at the pressed row's
     * text.
     */
    private FollowPopupWindow popupWindow;
    /**
     * Both setClickListener and setOnPraiseClickListener write this field; every callback is
     * skipped while it is null.
     */
    public FollowDynamicAdapter.OnItemClickListener clickListener;
    /**
     * Overwritten on every bind and read only within that same bind, so it does not hold any one
     * row's like state over time.
     */
    private boolean isPraise;

    private Context mContext;
    private boolean isExpand = true;

    public StarInfoAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.mContext = context;
        // The two like-button drawables are loaded once and shared by all rows.
        selectDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_normal);
        // setCompoundDrawables draws a drawable within its bounds, so bounds are set here to the
        // intrinsic size; without them the icon would not show.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        // Photo rows use item_dynamic_image and video rows use item_dynamic_video.
        addItemType(TYPE_PHOTO, R.layout.item_dynamic_image);
        addItemType(TYPE_VIDEO, R.layout.item_dynamic_video);
        popupWindow = new FollowPopupWindow(mContext);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // Read once per bind; every listener made below uses this captured value, not the row's
        // position at the moment of the click.
        final int position = helper.getPosition();

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post is looked up when the tap happens, at the captured index of the item's
                // list.
                List<PostDynamicListData> data = ((FollowDynamicPhotoItem) item).getData();
                if (clickListener != null) {
                    clickListener.onDynamicDetail(position, data.get(position));
                }
            }
        });
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostDynamicListData> data = ((FollowDynamicPhotoItem) item).getData();
                data.get(position).getShopId();
                if (clickListener != null) {
                    clickListener.onStarInfo(position, data.get(position));
                }


            }
        });
        final TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The text is read at press time, so the popup acts on the post's current content.
                final String txtContent = ((FollowDynamicPhotoItem) item).getData().get(position).getTxtContent();

                // Callbacks are replaced right after showing, so copy and search always use the
                // text of the row pressed last.
                popupWindow.showPopupWindow(tvContent, 0, 0);
                popupWindow.setOnMoreItemClickListener(new FollowPopupWindow.OnMoreItemClickListener() {
                    @Override
                    public void onCopy() {
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(txtContent); //内容
                        Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSearch() {
                        // Starts a web search for the post text and names this app's package as
                        // the caller.
                        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                        intent.putExtra(SearchManager.QUERY, txtContent);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
                        mContext.startActivity(intent);
                    }
                });
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        String time;

        // Items whose type matches neither case keep only the three listeners set above.
        switch (item.getItemType()) {
            case TYPE_VIDEO: {
                final FollowDynamicPhotoItem circlesItem = (FollowDynamicPhotoItem) item;
                final List<PostDynamicListData> list = circlesItem.getData();
                // The divider above the row is hidden only for the first row (position 0).
                helper.setGone(R.id.divider, position == 0);                          //是否显示顶部小点
                GlideUtil.displayEspImage(
                        list.get(position).getUserInfo().getHeadUrl(),
                        (CircleImageView) helper.getView(R.id.iv_avatar),
                        R.drawable.pic_touxiang_normal);                               //头像

                // Every row shows the same constant name, not a name taken from the post's user
                // info.
                helper.setText(R.id.tv_name, Constant.STARNAME);                             //名字
                // The address view is hidden when the GPS text is empty; text is set only when it
                // is non-empty, so a hidden recycled view may still carry older text.
                helper.setVisible(R.id.tv_address, !TextUtils.isEmpty(list.get(position).getGpsTxt()));                           //位置
                if (!TextUtils.isEmpty(list.get(position).getGpsTxt())) {
                    helper.setText(R.id.tv_address, list.get(position).getGpsTxt());
                }
                TextView viewName = helper.getView(R.id.tv_address);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                // A fresh location icon gets a fixed 20 by 24 pixel bound, since
                // setCompoundDrawables does not size it.
                drawable.setBounds(0, 0, 20, 24);
                viewName.setCompoundDrawables(drawable, null, null, null);
                // The post's add time is converted by CommonUtils.getTime and then formatted by
                // getStandardDate for display.
                time = CommonUtils.getStandardDate(mContext, CommonUtils.getTime(list.get(position).getAddtime()));
                helper.setText(R.id.tv_time, time);                                  //时间
                // Prefixing "" turns the count into a String, so the CharSequence overload of
                // setText is used instead of the one that treats an int as a string resource id.
                helper.setText(R.id.tv_comment, "" + list.get(position).getCommentNum());            //评论数
                helper.setText(R.id.tv_like, "" + list.get(position).getLikeNum());                 //点赞数

                // Text over 90 characters starts folded to 4 lines with an unfold toggle; for
                // example 120 characters folds, while exactly 90 shows in full with the toggle
                // gone.
                if (list.get(position).getTxtContent().length() > 90) {
                    TextView textview_content = helper.getView(R.id.tv_content);        //内容

                    textview_content.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    textview_content.setText(list.get(position).getTxtContent());
                    TextView textview_expand = helper.getView(R.id.expandTextview);
                    textview_expand.setVisibility(View.VISIBLE);
                    textview_content.setMaxLines(4);
                    textview_expand.setText(R.string.unfold);
                    // The tag is reset to false on every bind, so a recycled row starts folded,
                    // matching the 4-line limit set above.
                    textview_expand.setTag(false);
                    helper.setOnClickListener(textview_expand.getId(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each row keeps its own state in the toggle's tag. The unfolded state uses
                            // 100 lines as its limit, so text longer than that stays clipped.
                            if (!Boolean.TRUE.equals(v.getTag())) {
                                v.setTag(true);
                                helper.setText(R.id.expandTextview, R.string.Fold);
                                tvContent.setMaxLines(100);
                            } else {
                                v.setTag(false);
                                helper.setText(R.id.expandTextview, mContext.getString(R.string.unfold));
                                tvContent.setMaxLines(4);
                            }
                        }
                    });
                } else {
                    TextView textview_content = helper.getView(R.id.tv_content);        //内容
                    textview_content.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    textview_content.setText(list.get(position).getTxtContent());
                    TextView textview_expand = helper.getView(R.id.expandTextview);
                    // Short text needs no toggle, so it is removed from the layout.
                    textview_expand.setVisibility(View.GONE);
                }


                // The post's main picture serves as the video cover.
                GlideUtil.displayEspImage(
                        list.get(position).getMainPicUrl(),
                        (ImageView) helper.getView(R.id.iv_video),
                        R.mipmap.icon_default_200x200);
                // The like flag picks both the icon (selected or normal) and the text color for
                // the like count.
                isPraise = list.get(position).isIsLike();
                TextView tv_like = helper.getView(R.id.tv_like);
                tv_like.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);         //点赞按钮状态改变
                tv_like.setTextColor(isPraise ? mContext.getResources().getColor(R.color.color_ffaa00)
                        : mContext.getResources().getColor(R.color.color_909090));

                View view_video = helper.getView(R.id.iv_video);
                view_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the first entry of the post's file list is passed to the player, as
                        // the "videoUrl" extra.
                        mContext.startActivity(new Intent(mContext, PlayVideoActivity.class)
                                .putExtra("videoUrl", list.get(position).getFilelist().get(0)));
                    }
                });
                View view_like = helper.getView(R.id.tv_like);
                view_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            // The like state is read from the post at click time rather than from
                            // isPraise, which later binds overwrite.
                            clickListener.onPraiseClick(position, circlesItem.getData().get(position).getPutTypeId(), circlesItem.getData().get(position).getDynamicId(),
                                    circlesItem.getData().get(position).isIsLike());

                        }
                    }
                });
                View view_address = helper.getView(R.id.tv_address);
                view_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // Forwards the captured position and its post when the address is
                            // tapped.
                            clickListener.onAddressClick(position, list.get(position));
                        }
                    }
                });
                View view_share = helper.getView(R.id.ibShare);
                view_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            // Forwards the captured position and its post when the share button is
                            // tapped.
                            clickListener.onShare(position, list.get(position));
                        }
                    }
                });
                break;
            }
            case TYPE_PHOTO: {
                // Header, text folding, like, address and share work as in the video case; this
                // case adds an image grid in place of the video cover.
                final FollowDynamicPhotoItem photoItem = (FollowDynamicPhotoItem) item;
                final List<PostDynamicListData> list = photoItem.getData();
                helper.setGone(R.id.divider, position == 0);                          //是否显示顶部小点
                GlideUtil.displayEspImage(
                        list.get(position).getUserInfo().getHeadUrl(),
                        (CircleImageView) helper.getView(R.id.iv_avatar),
                        R.drawable.pic_touxiang_normal);                               //头像

                helper.setText(R.id.tv_name, Constant.STARNAME);                             //名字
                helper.setVisible(R.id.tv_address, !TextUtils.isEmpty(list.get(position).getGpsTxt()));                           //位置
                if (!TextUtils.isEmpty(list.get(position).getGpsTxt())) {
                    helper.setText(R.id.tv_address, list.get(position).getGpsTxt());
                }
                TextView viewName = helper.getView(R.id.tv_address);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                drawable.setBounds(0, 0, 20, 24);
                viewName.setCompoundDrawables(drawable, null, null, null);
                time = CommonUtils.getStandardDate(mContext, CommonUtils.getTime(list.get(position).getAddtime()));
                helper.setText(R.id.tv_time, time);                                  //时间
                helper.setText(R.id.tv_comment, "" + list.get(position).getCommentNum());            //评论数
                helper.setText(R.id.tv_like, "" + list.get(position).getLikeNum());                 //点赞数

                if (list.get(position).getTxtContent().length() > 90) {
                    // Declared final because the toggle's listener below changes its line limit.
                    final TextView textview_content = helper.getView(R.id.tv_content);        //内容

                    textview_content.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    textview_content.setText(list.get(position).getTxtContent());
                    TextView textview_expand = helper.getView(R.id.expandTextview);
                    textview_expand.setVisibility(View.VISIBLE);
                    textview_content.setMaxLines(4);
                    textview_expand.setText(R.string.unfold);
                    textview_expand.setTag(false);
                    helper.setOnClickListener(R.id.expandTextview, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same tag-based fold toggle as in the video case: false or missing
                            // means folded, and a tap flips it.
                            if (!Boolean.TRUE.equals(v.getTag())) {
                                v.setTag(true);
                                helper.setText(R.id.expandTextview, R.string.Fold);
                                textview_content.setMaxLines(100);
                            } else {
                                v.setTag(false);
                                helper.setText(R.id.expandTextview, mContext.getString(R.string.unfold));
                                textview_content.setMaxLines(4);
                            }
                        }
                    });
                } else {
                    TextView textview_content = helper.getView(R.id.tv_content);        //内容
                    textview_content.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    textview_content.setText(list.get(position).getTxtContent());
                    TextView textview_expand = helper.getView(R.id.expandTextview);
                    textview_expand.setVisibility(View.GONE);
                }

                isPraise = list.get(position).isIsLike();
                TextView tv_like = helper.getView(R.id.tv_like);
                tv_like.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);         //点赞按钮状态改变
                tv_like.setTextColor(isPraise ? mContext.getResources().getColor(R.color.color_ffaa00)
                        : mContext.getResources().getColor(R.color.color_909090));

                //图片列表，一张单列，四张两列，其余三列
                rv = helper.getView(R.id.rv);
                // A copy of the post's file list supplies both the thumbnails and the full images
                // for the viewer.
                ArrayList<String> imageList = new ArrayList<>(list.get(position).getFilelist());
                // A new viewer config is built on every photo bind and stored in the field,
                // replacing the previous row's config; it is tied to this row's grid with R.id.iv
                // as the image view in each cell.
                config = TransferConfig.build()
                        .setThumbnailImageList(imageList)
                        .setSourceImageList(imageList)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(rv, R.id.iv);
                // The grid adapter receives the row position and the config so its cells can open
                // the image viewer.
                CircleOnePicAdapter picAdapter = new CircleOnePicAdapter(imageList, mContext, position, config);
                // Column count follows the image count: 1 gives a single column, 4 gives a 2x2
                // grid, and any other count uses 3 columns (for example, 5 images fill rows of 3
                // and 2).
                if (list.get(position).getFilelist().size() == 1) {
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(picAdapter);
                } else if (list.get(position).getFilelist().size() == 4) {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                    rv.setAdapter(picAdapter);
                } else {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rv.setAdapter(picAdapter);
                }

                View view_like = helper.getView(R.id.tv_like);
                view_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            // The post's type id, dynamic id and current like flag are read when
                            // the tap happens.
                            clickListener.onPraiseClick(position, photoItem.getData().get(position).getPutTypeId(), photoItem.getData().get(position).getDynamicId(),
                                    photoItem.getData().get(position).isIsLike());

                        }
                    }
                });
                View view_address = helper.getView(R.id.tv_address);
                view_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onAddressClick(position, list.get(position));
                        }
                    }
                });
                View view_share = helper.getView(R.id.ibShare);
                view_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onShare(position, list.get(position));
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Replaces any listener set earlier, including one set through setOnPraiseClickListener.
     */
    public void setClickListener(FollowDynamicAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Holds only the config of the most recently bound photo row.
     */
    private TransferConfig config;
    /**
     * Created in the constructor and shared by every row's like button.
     */
    private Drawable selectDrawable, normalDrawable;

    public interface OnItemClickListener {
        /**
         * @param postion          点击item的位置
         * @param putTypeId        点赞的类型
         * @param dynamicId        点赞的动态id
         * @param praiseByCustomer 是否已对该条消息点赞
         */
        void onPraiseClick(int postion, int putTypeId, String dynamicId, boolean praiseByCustomer);

        /**
         * item的点击
         */
        void onDynamicDetail(int postion, PostDynamicListData dynamicId);

        /**
         * 地址的点击
         */
        void onAddressClick(int postion, PostDynamicListData dynamicId);

        /**
         * 头像的点击
         */
        void onStarInfo(int postion, PostDynamicListData articleID);

        void onShare(int position, PostDynamicListData list);
    }

    /**
     * Writes the same field as setClickListener, so whichever setter runs last decides the
     * listener.
     */
    public void setOnPraiseClickListener(FollowDynamicAdapter.OnItemClickListener followOnItemClickListener) {
        this.clickListener = followOnItemClickListener;
    }

}
