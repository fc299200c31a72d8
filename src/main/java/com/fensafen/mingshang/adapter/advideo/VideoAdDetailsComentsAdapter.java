/*
 * Binds top-level video comments to item_video_ad_comment rows: avatar, name, shortened time, like
 * icon and count, content, a delete button for the current user's own comments, and a nested list
 * previewing up to three replies. Tapping the row, a reply or the "more replies" footer opens
 * VideoAdCommentActivity with the comment id and the bean. Like and delete taps go back through
 * OnCommentClickListener with the row position, leaving the action to the host. The like drawables
 * and the user id are read once in the constructor and shared by all rows.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.videoad.VideoAdvCommentBean;
import com.fensafen.mingshang.ui.home.videoAd.VideoAdCommentActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频评论
 */

public class VideoAdDetailsComentsAdapter extends BaseQuickAdapter<VideoAdvCommentBean, BaseViewHolder> {

    /**
     * Reassigned whenever a row with replies is bound, so it holds only the reply adapter of the
     * most recently bound row.
     */
    private VideoAdDetailsSecondCommentAdapter adDetailsSecondCommentAdapter;
    private Context mContext;
    /**
     * Created once and reused for every row; bounds are set in the constructor because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private final Drawable selectDrawable;
    private final Drawable normalDrawable;
    private OnCommentClickListener onCommentClickListener;
    private String userId;

    public VideoAdDetailsComentsAdapter(Context mContext, @Nullable List<VideoAdvCommentBean> data) {
        super(R.layout.item_video_ad_comment, data);
        this.mContext = mContext;
        selectDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_normal);
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        // Read once here, so a later change of the stored user id is not seen until a new adapter
        // is built.
        userId = SPUtils.fetchUserString(mContext,"UserId");
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VideoAdvCommentBean item) {
        int headerLayoutCount = VideoAdDetailsComentsAdapter.this.getHeaderLayoutCount();
        final int position = helper.getLayoutPosition();
        // Kept final so the click listeners below can put it in the Intent.
        final int commendId = item.getId();
        Log.e("","");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is sent as an extra, so VideoAdvCommentBean must be Serializable or
                // Parcelable for putExtra to accept it.
                mContext.startActivity(new Intent(mContext, VideoAdCommentActivity.class).
                        putExtra("commendId", commendId).
                        putExtra("item", item));
            }
        });

        //加载头像图片
        ImageView imageView = (ImageView) helper.getView(R.id.iv_head);
        GlideUtil.displayEspImage(item.getUserInfo().getHeadUrl(), imageView, R.drawable.pic_touxiang_normal);

        helper.setText(R.id.tv_name, item.getUserInfo().getNickName());
        // Assuming a yyyy-MM-dd HH:mm:ss string, characters 5 to 9 give MM-dd and 11 to 15 give
        // HH:mm, so at least 16 characters are needed.
        if (!item.getAddtime().isEmpty())
            helper.setText(R.id.tv_time, item.getAddtime().substring(5, 10) + " " + item.getAddtime().substring(11, 16));

        boolean islike = item.isIsLike();
        TextView tvGood = helper.getView(R.id.tv_like);
        // Liked comments get the selected icon and color_ffaa00 text, others the normal icon and
        // color_909090.
        Drawable goodDrawable = islike ? selectDrawable : normalDrawable;
        tvGood.setCompoundDrawables(goodDrawable, null, null, null);
        tvGood.setTextColor(islike ? mContext.getResources().getColor(R.color.color_ffaa00) : mContext.getResources().getColor(R.color.color_909090));
        tvGood.setText(item.getLikeNum()+"");

        TextView tv_delete = helper.getView(R.id.tv_delete);
        // The bean's user id is turned into a string so it can be compared with the stored UserId;
        // the delete button shows only on a match.
        tv_delete.setVisibility(    (item.getUserId()+"").equals(userId)?View.VISIBLE:View.GONE );

        helper.setText(R.id.tv_content, item.getMsgContent());
        Log.e("xsacsacsac", "commentsBeanList = " + item.getMsgContent());
        final RecyclerView recy_Second_Comment = helper.getView(R.id.rv_second_comment);
        //根据二级评论的有无设置显示不显示
        if (item.getStarVideoReplyComment() == null) {
            recy_Second_Comment.setVisibility(View.GONE);
        } else {
            recy_Second_Comment.setVisibility(View.VISIBLE);
            List beanArrayList = new ArrayList<>();
            adDetailsSecondCommentAdapter = new VideoAdDetailsSecondCommentAdapter(mContext, beanArrayList,item.getUserId());
            // Only the first three replies are copied in; e.g. five replies give three rows plus
            // the footer.
            for (int i = 0; i < 3 && i < item.getStarVideoReplyComment().size(); i++) {
                beanArrayList.add(item.getStarVideoReplyComment().get(i));
            }
            adDetailsSecondCommentAdapter.notifyDataSetChanged();
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer, null);
            TextView tv_more = view.findViewById(R.id.tv_more);
            // The count shown comes from getReplyNum, not from the size of the reply list held
            // here.
            tv_more.setText(mContext.getResources().getString(R.string.more_replies)+" （"+item.getReplyNum()+"）");
            // The footer is added only when there are more than three replies; exactly three
            // replies show all of them and no footer.
            if (item.getStarVideoReplyComment().size() > 3) {
                if (adDetailsSecondCommentAdapter.getFooterLayoutCount() == 0) {//防止重复添加相同的脚布局
                    adDetailsSecondCommentAdapter.addFooterView(view);
                }
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VideoAdCommentActivity.class).
                            putExtra("commendId", commendId).
                            putExtra("item", item));
                }
            });

            // Any reply tap opens the same comment screen as the row itself; the reply position is
            // not used.
            adDetailsSecondCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mContext.startActivity(new Intent(mContext, VideoAdCommentActivity.class).
                            putExtra("commendId", commendId).
                            putExtra("item", item));
                }
            });

            // A new layout manager and adapter are set on each bind, replacing whatever the
            // recycled view held.
            recy_Second_Comment.setLayoutManager(new LinearLayoutManager(mContext));
            recy_Second_Comment.setAdapter(adDetailsSecondCommentAdapter);
        }
        tvGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    // The position counts header views, so the host must subtract
                    // getHeaderLayoutCount before indexing the data list.
                    onCommentClickListener.onPraiseComment(helper.getPosition(), item);
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onDeleteComment(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * The adapter changes no data on these taps, so the host must update the bean and notify the
     * adapter for a like or deletion to show.
     */
    public interface OnCommentClickListener {
        void onPraiseComment(int position, VideoAdvCommentBean commentsBean);

        void onDeleteComment(int position, VideoAdvCommentBean commentsBean);
    }

}
