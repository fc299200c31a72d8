/*
 * Shows one comment per row with the author's avatar and name, the like count and state, an @-name
 * line, a shortened timestamp and a delete button that appears only on the signed-in user's own
 * comments. The user id and store flag are read from SPUtils once in the constructor, so they
 * reflect the login at the time the adapter was created. Like and delete taps go to
 * OnCommentClickListener with the holder's position at tap time and the bound comment.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.CommentPageListBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowDynamicCommentsAdapter extends BaseQuickAdapter<CommentPageListBean, BaseViewHolder> {
    private Context mContext;
    private boolean isStore;
    private String userId;
    /**
     * The icons are shared by all rows and given bounds once in the constructor, since
     * setCompoundDrawables needs bounds to draw.
     */
    private final Drawable selectDrawable, normalDrawable;

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * While this listener is null, like and delete taps do nothing.
     */
    private OnCommentClickListener onCommentClickListener;

    public FollowDynamicCommentsAdapter(Context context, @Nullable List<CommentPageListBean> data) {
        super(R.layout.item_dynamic_details_comments, data);
        mContext = context;
        selectDrawable = context.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = context.getResources().getDrawable(R.drawable.btn_good_normal);
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        // The stored user id is compared with each comment's author to decide whether the delete
        // button shows.
        userId = SPUtils.fetchUserString(mContext, "UserId");
        isStore = SPUtils.fetchUserBooble(mContext, "IsStore", false);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentPageListBean item) {
        GlideUtil.displayEspImage(item.getUserInfo().getHeadUrl(), ((CircleImageView) helper.getView(R.id.iv_head)), R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_name, item.getUserInfo().getNickName());
        helper.setText(R.id.tv_like, item.getLikeNum() + "");
        boolean isLike = item.isIsLike();
        // Whether the @-name line shows depends on the post author's nickname being non-empty; its
        // text is set either way.
        helper.setGone(R.id.tv_cover, !TextUtils.isEmpty(item.getDynamicUserInfo().getNickName()));
        helper.setText(R.id.tv_cover, "@" + item.getDynamicUserInfo().getNickName());
        // The time is sliced by fixed indexes 5–9 and 11–15, so a value shaped yyyy-MM-dd HH:mm:ss
        // becomes MM-dd HH:mm. A non-empty value shorter than 16 characters throws, and an empty
        // one leaves the recycled view's old text.
        if (!item.getAddtime().isEmpty()) {
            helper.setText(R.id.tv_time, item.getAddtime().substring(5, 10) + " " + item.getAddtime().substring(11, 16));
        }
        //点赞
        TextView tvLike = helper.getView(R.id.tv_like);
        // The like icon and text colour follow the comment's like state, as in the dynamic feed
        // adapter.
        tvLike.setCompoundDrawables(isLike ? selectDrawable : normalDrawable, null, null, null);
        //tv颜色
        tvLike.setTextColor(isLike ? mContext.getResources().getColor(R.color.color_ffaa00) : mContext.getResources().getColor(R.color.color_909090));
        //删除评论
        TextView tvDelete = helper.getView(R.id.tv_delete);
        // equals is called on the comment's user id, so a comment with a null id throws here.
        tvDelete.setVisibility(item.getUserId().equals(userId) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_content, item.getMsgContent());

        //点赞
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCommentClickListener != null) {
                    // The position is read at tap time rather than at bind time, so it reflects
                    // the holder's current place.
                    onCommentClickListener.onPraiseComment(helper.getPosition(), item);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCommentClickListener != null) {
                    // The listener receives the comment object bound to this row along with the
                    // position.
                    onCommentClickListener.onDeleteComment(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * 评论点击事件
     */
    public interface OnCommentClickListener {
        //点赞
        void onPraiseComment(int pos, CommentPageListBean commentPageListBean);
        //删除评论
        void onDeleteComment(int pos, CommentPageListBean bean);
    }
}
