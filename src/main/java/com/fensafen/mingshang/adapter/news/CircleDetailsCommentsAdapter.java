/*
 * Binds the comment rows of a circle detail page: avatar, nickname, an optional "@" reply target,
 * a shortened time, the like count with a state-dependent thumb icon and colour, and the content.
 * The two thumb drawables and the current user's id are loaded once in the constructor and shared
 * by every row. The delete button appears only on comments whose user id equals that stored id.
 * Taps on like and delete go, with the row position and bean, to an optional
 * OnCommentClickListener; the adapter itself neither changes praise state nor removes rows.
 */
package com.fensafen.mingshang.adapter.news;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.CircleDetailsBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CircleDetailsCommentsAdapter extends BaseQuickAdapter<CircleDetailsBean.CommentListBean, BaseViewHolder> {
    /**
     * Bounds are set once in the constructor, since setCompoundDrawables needs drawables whose
     * bounds are already set.
     */
    private final Drawable selectDrawable;
    private final Drawable normalDrawable;
    /**
     * Logged-in user's id read through SPUtils under the key "UserId" and compared with each
     * comment's user id.
     */
    private String userId;

    /**
     * The adapter only reports taps here; the listener is responsible for updating the data and
     * refreshing rows.
     */
    public interface OnCommentClickListener {
        void onPraiseComment(int position, CircleDetailsBean.CommentListBean bean);

        void onDeleteComment(int position, CircleDetailsBean.CommentListBean bean);
    }

    private OnCommentClickListener onCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public CircleDetailsCommentsAdapter(Context context, @Nullable List<CircleDetailsBean.CommentListBean> data) {
        super(R.layout.item_circle_details_comments, data);
        selectDrawable = context.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = context.getResources().getDrawable(R.drawable.btn_good_normal);
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        userId = SPUtils.fetchUserString(context, "UserId");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CircleDetailsBean.CommentListBean item) {
        GlideUtil.displayEspImage(item.getHeadUrl(), (CircleImageView) helper.getView(R.id.iv_head),R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_name, item.getNickName());
        // The reply-target view is visible only when coverNickName is non-empty; its text is still
        // set when hidden.
        helper.setGone(R.id.tv_cover, !TextUtils.isEmpty(item.getCoverNickName()));
        helper.setText(R.id.tv_cover, "@"+item.getCoverNickName());
        // Expects a "yyyy-MM-dd HH:mm..." string of at least 16 characters: substring(5, 10) gives
        // "MM-dd" and substring(11, 16) gives "HH:mm". An empty time skips this, so a recycled row
        // keeps its previous time text.
        if (!item.getAddtime().isEmpty()) {
            helper.setText(R.id.tv_time, item.getAddtime().substring(5, 10) + " " + item.getAddtime().substring(11, 16));
        }
        boolean isPraise = item.isPraise();
        TextView tv_like = helper.getView(R.id.tv_like);
        // Icon and text colour both follow isPraise: the selected thumb with color_ffaa00,
        // otherwise the normal thumb with color_909090.
        tv_like.setCompoundDrawables(isPraise ? selectDrawable : normalDrawable, null, null, null);
        tv_like.setTextColor(isPraise ? mContext.getResources().getColor(R.color.color_ffaa00): mContext.getResources().getColor(R.color.color_909090));
        TextView tv_delete = helper.getView(R.id.tv_delete);
        tv_delete.setVisibility(item.getUserId().equals(userId) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_like, "" + item.getPraiseNum());
        helper.setText(R.id.tv_content, item.getMsgContent());
        tv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    // The position is read when the tap happens, so it reflects any moves since
                    // the row was bound.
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
}
