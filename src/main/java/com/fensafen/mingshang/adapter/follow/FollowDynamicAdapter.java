/*
 * Binds a feed of posts into a RecyclerView with two row layouts, an image row and a video row,
 * chosen by the item type. Each row casts its item to FollowDynamicPhotoItem and reads the post at
 * the row's own position from that item's list, so that list must hold at least position + 1
 * posts. The avatar, name, address, time, counts, folding text and like state are bound the same
 * way for both types. The image row adds a picture grid wired to a TransferConfig, and the video
 * row adds a cover image that opens PlayVideoActivity. Taps are forwarded to one
 * OnItemClickListener, and nothing is reported while it is null.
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

public class FollowDynamicAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These item type values pick the layout in the constructor and the branch in convert; these
     * two are the only values with a layout and a branch here.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 3;
    private Context mContext;
    private boolean isExpand = true;

    /**
     * Loads the two like icons once per adapter so every bind reuses them instead of reloading
     * resources.
     */
    public FollowDynamicAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        mContext = context;
        selectDrawable = context.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = context.getResources().getDrawable(R.drawable.btn_good_normal);
        // setCompoundDrawables draws nothing for a drawable whose bounds are empty, so the bounds
        // are set to the intrinsic size up front.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        addItemType(TYPE_PHOTO, R.layout.item_dynamic_image);
        addItemType(TYPE_VIDEO, R.layout.item_dynamic_video);
        // One popup is shared by every row; each long press replaces its listener, so copy and
        // search act on the text of the row pressed last.
        popupWindow = new FollowPopupWindow(mContext);
    }

    /**
     * This scratch value is overwritten on every bind and only carries the like state to the two
     * lines that style tv_like.
     */
    private boolean isPraise;
    private Drawable selectDrawable, normalDrawable;
    /**
     * This field is static, so it holds the RecyclerView of the most recently bound image row,
     * shared across all instances of this adapter.
     */
    public static RecyclerView rv;
    private FollowPopupWindow popupWindow;
    /**
     * The config is rebuilt on each image-row bind and handed to that row's CircleOnePicAdapter;
     * the field keeps only the latest one.
     */
    private TransferConfig config;
    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // The position is captured at bind time, so every handler below keeps using this index
        // until the row is bound again, even if items move.
        final int pos = helper.getPosition();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is cast to FollowDynamicPhotoItem whatever its type, so video entities
                // must be of that class too.
                List<PostDynamicListData> list = ((FollowDynamicPhotoItem) item).getData();
                if (clickListener != null) {
                    clickListener.onDynamicDetail(pos, list.get(pos));
                }
            }
        });
        // Tapping the avatar reports the post at the bound position through onStarInfo.
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostDynamicListData> list = ((FollowDynamicPhotoItem) item).getData();
                list.get(pos).getShopId();
                if (clickListener != null) {
                    clickListener.onStarInfo(pos, list.get(pos));
                }
            }
        });
        final TextView tvContent = helper.getView(R.id.tv_content);
        // The popup is anchored to the content view with zero offsets, and returning true marks
        // the long press as handled.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<PostDynamicListData> list = ((FollowDynamicPhotoItem) item).getData();
                // The text is read when the press happens and captured as final, so both popup
                // callbacks use the same string.
                final String txtContent = list.get(pos).getTxtContent();
                popupWindow.showPopupWindow(tvContent, 0, 0);
                popupWindow.setOnMoreItemClickListener(new FollowPopupWindow.OnMoreItemClickListener() {
                    @Override
                    public void onCopy() {
                        // 将文本内容放到系统剪贴板里。
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The plain-text setText on the clipboard replaces whatever was there
                        // before; the toast confirms the copy.
                        cm.setText(txtContent);
                        Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSearch() {
                        // Asks any activity handling web search to search for the post text, and
                        // tags the request with this app's package name.
                        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                        intent.putExtra(SearchManager.QUERY, txtContent);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
                        mContext.startActivity(intent);
                    }
                });
                return true;
            }
        });
        // There is no default branch, so any other type gets only the three listeners set above.
        switch (item.getItemType()) {
            //图片
            case TYPE_PHOTO:
                final FollowDynamicPhotoItem photoItem = (FollowDynamicPhotoItem) item;
                final List<PostDynamicListData> list = photoItem.getData();
                // Whether the divider shows depends only on whether this is the first row.
                helper.setGone(R.id.divider, pos == 0);
                //头像
                GlideUtil.displayEspImage(list.get(pos).getUserInfo().getHeadUrl(), ((CircleImageView) helper.getView(R.id.iv_avatar)),
                        R.drawable.pic_touxiang_normal);
                //昵称
                helper.setText(R.id.tv_name, list.get(pos).getStarName());
                //地址gone
                helper.setVisible(R.id.tv_address, !TextUtils.isEmpty(list.get(pos).getGpsTxt()));
                // The text is replaced only when an address exists; otherwise the view keeps its
                // old text, and the visibility set above governs it.
                if (!TextUtils.isEmpty(list.get(pos).getGpsTxt())) {
                    helper.setText(R.id.tv_address, list.get(pos).getGpsTxt());
                }
                TextView tvAddress = helper.getView(R.id.tv_address);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                // The location icon is reloaded on each bind and given fixed 20×24 pixel bounds
                // rather than its intrinsic size.
                drawable.setBounds(0, 0, 20, 24);
                tvAddress.setCompoundDrawables(drawable, null, null, null);
                //时间
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext,
                        CommonUtils.getTime(list.get(pos).getAddtime())));
                //评论
                helper.setText(R.id.tv_comment, list.get(pos).getCommentNum() + "");
                //点赞
                helper.setText(R.id.tv_like, list.get(pos).getLikeNum() + "");
                // A text longer than 90 characters is clamped to 4 lines and gets an unfold
                // toggle, e.g. 120 characters gives 4 lines plus the toggle, and 90 gives the full
                // text with no toggle. The count is in characters, not rendered lines.
                if (list.get(pos).getTxtContent().length() > 90) {
                    final TextView contentView = helper.getView(R.id.tv_content);
                    contentView.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    contentView.setText(list.get(pos).getTxtContent());
                    TextView viewById = helper.getView(R.id.expandTextview);
                    viewById.setVisibility(View.VISIBLE);
                    viewById.setText(R.string.unfold);
                    contentView.setMaxLines(4);
                    // The state lives in a one-element array so the anonymous listener can flip
                    // it; it is recreated on each bind, so a rebound row starts folded.
                    final boolean[] rowExpanded = {false};
                    helper.setOnClickListener(R.id.expandTextview, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!rowExpanded[0]) {
                                rowExpanded[0] = true;
                                helper.setText(R.id.expandTextview, R.string.Fold);
                                // A limit of 100 lines serves as the expanded state.
                                contentView.setMaxLines(100);
                            } else {
                                rowExpanded[0] = false;
                                helper.setText(R.id.expandTextview, mContext.getString(R.string.unfold));
                                contentView.setMaxLines(4);
                            }
                        }
                    });
                } else {
                    // The toggle is hidden so a recycled view that last showed a long post does
                    // not keep it.
                    TextView contentView = helper.getView(R.id.tv_content);
                    contentView.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    contentView.setText(list.get(pos).getTxtContent());
                    helper.getView(R.id.expandTextview).setVisibility(View.GONE);
                }
                //是否点赞
                isPraise = list.get(pos).isIsLike();
                // A liked post shows the filled icon and orange text; otherwise it shows the
                // outline icon and grey text.
                TextView tvLike = helper.getView(R.id.tv_like);
                tvLike.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
                //tv颜色
                tvLike.setTextColor(isPraise ? mContext.getResources().getColor(R.color.color_ffaa00) : mContext.getResources().getColor(R.color.color_909090));

                rv = helper.getView(R.id.rv);
                //九宫格图片
                ArrayList<String> filelist = new ArrayList<>(list.get(pos).getFilelist());
                // The same URL list serves as thumbnails and full-size images, and the viewer is
                // bound to the views with id iv inside this row's RecyclerView.
                config =
                        TransferConfig.build()
                                .setThumbnailImageList(filelist)
                                .setSourceImageList(filelist)
                                .setProgressIndicator(new ProgressBarIndicator())
                                .setIndexIndicator(new NumberIndexIndicator())
                                .setJustLoadHitImage(true)
                                .bindRecyclerView(rv, R.id.iv);
                CircleOnePicAdapter imagPhotoAdapter;
                imagPhotoAdapter = new CircleOnePicAdapter(filelist, mContext,pos,config);
                // The column count follows the image count: 1 gives a single linear column, 4
                // gives a 2×2 grid, and anything else gets 3 columns, e.g. 5 images fill a row of
                // 3 and then 2.
                if (list.get(pos).getFilelist().size() == 1) {
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(imagPhotoAdapter);
                } else if (list.get(pos).getFilelist().size() == 4) {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                    rv.setAdapter(imagPhotoAdapter);
                } else {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rv.setAdapter(imagPhotoAdapter);
                }
                //点赞
                helper.getView(R.id.tv_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like state sent is the value the post held when tapped; nothing in
                        // this adapter changes the icon, so the caller must update the data and
                        // rebind.
                        if (clickListener != null) {
                            clickListener.onPraiseClick(pos, photoItem.getData().get(pos).getPutTypeId(),
                                    photoItem.getData().get(pos).getDynamicId(),
                                    photoItem.getData().get(pos).isIsLike());
                        }
                    }
                });
                // The address view gets a listener even when it holds no address.
                helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onAddressClick(pos, list.get(pos));
                        }
                    }
                });
                // Sharing passes the whole post at the bound position to the listener.
                helper.getView(R.id.ibShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onShare(pos, list.get(pos));
                        }
                    }
                });
                break;
            // The video row repeats the header, text and like binding of the image row and
            // replaces the picture grid with a cover image.
            case TYPE_VIDEO:
                final FollowDynamicPhotoItem circlesItem = (FollowDynamicPhotoItem) item;
                final List<PostDynamicListData> posts = circlesItem.getData();
                // As in the image row, whether the divider shows depends only on pos == 0.
                helper.setGone(R.id.divider, pos == 0);
                // 头像
                GlideUtil.displayEspImage(posts.get(pos).getUserInfo().getHeadUrl(), ((CircleImageView) helper.getView(R.id.iv_avatar)),
                        R.drawable.pic_touxiang_normal);
                //昵称
                helper.setText(R.id.tv_name, posts.get(pos).getStarName());
                //地址gone
                helper.setVisible(R.id.tv_address, !TextUtils.isEmpty(posts.get(pos).getGpsTxt()));
                if (!TextUtils.isEmpty(posts.get(pos).getGpsTxt())) {
                    helper.setText(R.id.tv_address, posts.get(pos).getGpsTxt());
                }
                TextView goAddress = helper.getView(R.id.tv_address);
                Drawable d = mContext.getResources().getDrawable(R.drawable.icon_location_post);
                //调整位置
                d.setBounds(0, 0, 20, 24);
                // Without the explicit bounds set just above, setCompoundDrawables would show no
                // location icon.
                goAddress.setCompoundDrawables(d, null, null, null);
                //时间
                helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext,
                        CommonUtils.getTime(posts.get(pos).getAddtime())));
                //评论
                helper.setText(R.id.tv_comment, posts.get(pos).getCommentNum() + "");
                //点赞
                helper.setText(R.id.tv_like, posts.get(pos).getLikeNum() + "");
                //内容
                if (posts.get(pos).getTxtContent().length() > 90) {
                    // The 90-character rule and the 4-line fold toggle work exactly as in the
                    // image row.
                    final TextView contentView = helper.getView(R.id.tv_content);
                    contentView.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    contentView.setText(posts.get(pos).getTxtContent());
                    TextView viewById = helper.getView(R.id.expandTextview);
                    viewById.setVisibility(View.VISIBLE);
                    viewById.setText(R.string.unfold);
                    contentView.setMaxLines(4);
                    final boolean[] rowExpanded = {false};
                    helper.setOnClickListener(R.id.expandTextview, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!rowExpanded[0]) {
                                rowExpanded[0] = true;
                                helper.setText(R.id.expandTextview, R.string.Fold);
                                contentView.setMaxLines(100);
                            } else {
                                rowExpanded[0] = false;
                                helper.setText(R.id.expandTextview, mContext.getString(R.string.unfold));
                                contentView.setMaxLines(4);
                            }
                        }
                    });
                } else {
                    // Hiding the toggle keeps a recycled view that last held a long post from
                    // showing it.
                    TextView contentView = helper.getView(R.id.tv_content);
                    contentView.setLinkTextColor(mContext.getResources().getColor(R.color.color_5a96ef));
                    contentView.setText(posts.get(pos).getTxtContent());
                    helper.getView(R.id.expandTextview).setVisibility(View.GONE);
                }

                //视频图片
                GlideUtil.displayEspImage(posts.get(pos).getMainPicUrl(), (ImageView) helper.getView(R.id.iv_video),
                        R.mipmap.icon_default_200x200);
                //点赞
                isPraise = posts.get(pos).isIsLike();
                // The like icon and text colour follow the post's like state, as in the image row.
                TextView tvLike4 = helper.getView(R.id.tv_like);
                tvLike4.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
                //tv颜色
                tvLike4.setTextColor(isPraise ? mContext.getResources().getColor(R.color.color_ffaa00) : mContext.getResources().getColor(R.color.color_909090));
                //播放视屏
                helper.getView(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first entry of the post's file list is taken as the video URL and
                        // passed as "videoUrl"; an empty list makes get(0) throw.
                        mContext.startActivity(new Intent(mContext, PlayVideoActivity.class)
                                .putExtra("videoUrl", posts.get(pos).getFilelist().get(0)));
                    }
                });
                //点赞
                helper.getView(R.id.tv_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current like value is passed so the listener can decide whether to
                        // like or unlike.
                        if (clickListener != null) {
                            clickListener.onPraiseClick(pos, circlesItem.getData().get(pos).getPutTypeId(),
                                    circlesItem.getData().get(pos).getDynamicId(),
                                    circlesItem.getData().get(pos).isIsLike());
                        }
                    }
                });
                helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The address tap reports the post from the list captured at bind time.
                        if (clickListener != null) {
                            clickListener.onAddressClick(pos, posts.get(pos));
                        }
                    }
                });
                helper.getView(R.id.ibShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sharing a video post sends the same arguments as sharing an image post.
                        if (clickListener != null) {
                            clickListener.onShare(pos, posts.get(pos));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Every click in the rows goes through this single listener, and each handler checks it for
     * null at tap time.
     */
    public OnItemClickListener clickListener;

    /**
     * This setter and setOnPraiseClickListener write the same field, so whichever is called last
     * wins.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnPraiseClickListener(final OnItemClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    /**
     * The pos passed to each callback is the position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        //点赞
        void onPraiseClick(int pos, int putTypeId, String dynamicId, boolean isPraise);

        //详情
        void onDynamicDetail(int pos, PostDynamicListData bean);
        //分享
        void onShare(int pos, PostDynamicListData bean);

        //地址
        void onAddressClick(int pos, PostDynamicListData bean);

        //星友信息
        void onStarInfo(int pos, PostDynamicListData bean);
    }
}
