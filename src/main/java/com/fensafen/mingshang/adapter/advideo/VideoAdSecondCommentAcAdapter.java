/*
 * Binds each reply in a video comment thread to a row showing avatar, nickname, a short time, like
 * state, the text and a delete button. The delete button appears only on the viewer's own replies.
 * A reply aimed at someone other than its author gets an orange "@nickname " prefix, unless
 * fUserId equals the video owner's id. Like and delete taps pass the row's current position and
 * its bean to the OnCommentClickListener, and are ignored while none is set.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.videoad.VideoAdvSecondBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.List;

public class VideoAdSecondCommentAcAdapter extends BaseQuickAdapter<VideoAdvSecondBean.StarVideoCommentReplyListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Read once in the constructor from the "UserId" preference. convert turns each reply's
     * numeric user id into a string and compares it with this value, showing tv_delete only on a
     * match and hiding it with GONE otherwise.
     */
    private String userId;
    private OnCommentClickListener onCommentClickListener;
    /**
     * Fields rather than locals, but convert reloads both drawables on every bind, so they never
     * carry anything between rows.
     */
    private Drawable selectDrawable, normalDrawable;
    public int fUserId;

    public VideoAdSecondCommentAcAdapter(Context context, @Nullable List<VideoAdvSecondBean.StarVideoCommentReplyListBean> data) {
        super(R.layout.item_video_ad_ac_second_comment, data);
        this.mContext = context;
        userId = SPUtils.fetchUserString(mContext, "UserId");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VideoAdvSecondBean.StarVideoCommentReplyListBean item) {
        GlideUtil.displayEspImage(item.getUserInfo().getHeadUrl(),
                (ImageView) helper.getView(R.id.iv_head), R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_name, item.getUserInfo().getNickName());
        if(!item.getAddtime().isEmpty()){
            // Expects "yyyy-MM-dd HH:mm..." with at least 16 characters. Characters 5–9 give
            // "MM-dd" and 11–15 give "HH:mm", so the row shows "MM-dd HH:mm". An empty string
            // clears the time so a recycled view shows none.
            helper.setText(R.id.tv_time, item.getAddtime().substring(5, 10) + " " + item.getAddtime().substring(11, 16));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        //是否点赞
        selectDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_selected);
        normalDrawable = mContext.getResources().getDrawable(R.drawable.btn_good_normal);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so each icon
        // is sized to its intrinsic width and height first.
        selectDrawable.setBounds(0, 0, selectDrawable.getIntrinsicWidth(), selectDrawable.getIntrinsicHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        // Both branches set the icon and the text colour, so a recycled row never keeps the
        // previous reply's like styling.
        if (item.isLike()) {
            ((TextView) helper.getView(R.id.tv_like)).setCompoundDrawables(selectDrawable, null, null, null);
            ((TextView) helper.getView(R.id.tv_like)).setTextColor(mContext.getResources().getColor(R.color.color_ffaa00));
        } else {
            ((TextView) helper.getView(R.id.tv_like)).setCompoundDrawables(normalDrawable, null, null, null);
            ((TextView) helper.getView(R.id.tv_like)).setTextColor(mContext.getResources().getColor(R.color.color_909090));
        }
        ((TextView) helper.getView(R.id.tv_delete)).setVisibility(
                (item.getUserId() + "").equals(userId)? View.VISIBLE : View.GONE);
        // The count is turned into a string, so the setText overload that treats an int as a
        // string resource id is not used.
        helper.setText(R.id.tv_like, item.getLikeNum() + "");
        // The plain text is set first. It stays when there is no cover user and is replaced below
        // when a prefix is needed.
        helper.setText(R.id.tv_content, item.getMsgContent());
        if (item.getCoverUserInfo() != null) {
            Log.e("fUserId", "convert: " + fUserId);
            // A prefix is built only when the replier differs from the user replied to and fUserId
            // differs from the video's owner id; otherwise the plain text is set again.
            if (item.getUserId() != item.getCoverUserInfo().getUserId() && fUserId != item.getVideoUserId()) {
                SpannableString string = new SpannableString("@"+ item.getCoverUserInfo().getNickName() + " " + item.getMsgContent());
                // The span covers "@" plus the nickname. For nickname "Ann" and text "hi", the
                // string "@Ann hi" is coloured from 0 to 4, which is exactly "@Ann".
                string.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#ff9f00")),
                        0, item.getCoverUserInfo().getNickName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_content, string);
            } else helper.setText(R.id.tv_content, item.getMsgContent());
        }
        // helper.getPosition() is read when the tap happens, so the callback gets the row's
        // position at that moment, not the one it had when bound.
        helper.getView(R.id.tv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onPraiseComment(helper.getPosition(), item);
                }
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onDeleteComment(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * Passing null turns off both callbacks, since each click handler checks for a listener first.
     */
    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public interface OnCommentClickListener {//评论的监听
        void onPraiseComment(int position, VideoAdvSecondBean.StarVideoCommentReplyListBean item);//点赞

        void onDeleteComment(int position, VideoAdvSecondBean.StarVideoCommentReplyListBean item);//删除
    }
}
