/*
 * Binds second-level reply comments into rows and lets the viewer delete their own. Each row shows
 * the author's nickname and a full-width colon in orange, then the message, with an "@nickname"
 * added in some cases. A time taken from the stored add-time string is shown too. The delete
 * button is visible only when the reply's user id matches the viewer id read at construction.
 * Tapping it opens a confirm dialog; confirming sends the delete request, and on success the reply
 * is removed from the same list the base adapter renders.
 */
package com.fensafen.mingshang.adapter.advideo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.videoad.VideoAdvCommentBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.VideoAdSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;

import java.util.List;

public class VideoAdDetailsSecondCommentAdapter extends
        BaseQuickAdapter<VideoAdvCommentBean.StarVideoReplyCommentBean, BaseViewHolder> {

    /**
     * User id supplied by the caller; replies addressed to this user get no "@" prefix.
     */
    private int fUserId;
    private int userId;
    private Context mContext;
    private WLCommonDialog dialog;
    /**
     * Same list reference handed to the base adapter, so removing from it here changes what the
     * adapter renders.
     */
    List<VideoAdvCommentBean.StarVideoReplyCommentBean> data;

    public VideoAdDetailsSecondCommentAdapter(Context applicationContext, @Nullable List<VideoAdvCommentBean.StarVideoReplyCommentBean> data, int uid) {
        super(R.layout.item_video_ad_second_comment, data);
        mContext = applicationContext;
        this.data = data;
        fUserId = uid;
        // The stored UserId is read once, here. A guest has none and counts as user 0.
        userId = TextUtils.isEmpty(SPUtils.fetchUserString(mContext, "UserId")) ? 0 : Integer.parseInt(SPUtils.fetchUserString(mContext, "UserId"));
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoAdvCommentBean.StarVideoReplyCommentBean item) {
        int position = getHeaderLayoutCount() > 0 ? helper.getLayoutPosition() - 1 : helper.getLayoutPosition();
        // Without a reply target the span covers the nickname plus the colon, e.g. "Ann" colors
        // characters 0–3, "Ann：".
        if(item.getCoverUserInfo()==null){
            SpannableString content = new SpannableString(item.getUserInfo().getNickName() + "：" +  item.getMsgContent());
            content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9f00")), 0, (item.getUserInfo().getNickName().length()+1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvName,content);
        }else{
            // The "@target" is shown only when the target is neither the author nor fUserId. Span
            // end is nickname + 2 + target nickname, e.g. "Ann" and "Bob" give 3+2+3 = 8, coloring
            // "Ann：@Bob" but not the following space or message.
            if(item.getUserId()!=item.getCoverUserInfo().getUserId()&&fUserId!=item.getCoverUserInfo().getUserId()){
                SpannableString content = new SpannableString(item.getUserInfo().getNickName() + "：" +"@" +item.getCoverUserInfo().getNickName()+" "+item.getMsgContent());
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9f00")), 0, (item.getUserInfo().getNickName().length()+2+item.getCoverUserInfo().getNickName().length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvName,content);
            }else{
                SpannableString content = new SpannableString(item.getUserInfo().getNickName() + "："+item.getMsgContent());
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9f00")), 0, (item.getUserInfo().getNickName().length()+1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvName,content);
            }
        }
        // The string must have at least 16 characters or substring throws. For a year-month-day
        // hour:minute:second layout, characters 5–9 give month-day and 11–15 give hour:minute.
        if (!item.getAddtime().isEmpty()) {
            helper.setText(R.id.tvTime,item.getAddtime().substring(5, 10) +" "+ item.getAddtime().substring(11, 16));
        }
        TextView view = helper.getView(R.id.tvDelete);
        // A guest's user id is 0, so it only matches a reply whose user id is also 0.
        if (userId == item.getUserId()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // The position is read from the holder when the button is tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int finalPosition = getHeaderLayoutCount() > 0 ? helper.getLayoutPosition() - 1 : helper.getLayoutPosition();
                deleteComment(finalPosition);
            }
        });
    }


    /**
     * 删除评论
     */
    private void deleteComment(final int position) {
        // "No" only dismisses. "Yes" dismisses, then looks up the reply id at the given position
        // and calls the network overload. Each call replaces the dialog field with a new dialog.
        dialog = new WLCommonDialog.Builder(mContext) {
            @Override
            public void onViewCreated(View contentView, Dialog dialog) {
                TextView tv_content = dialog.findViewById(R.id.tv_content);
                tv_content.setText(UIUtils.getString(R.string.sure_delete_comment));

                TextView tv_no = dialog.findViewById(R.id.tv_no);
                tv_no.setText(UIUtils.getString(R.string.No));
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tv_yes = dialog.findViewById(R.id.tv_yes);
                tv_yes.setText(UIUtils.getString(R.string.Yes));
                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The id is read from the list at tap time, so the position must still
                        // index the same reply.
                        deleteComment(data.get(position).getId(), position);
                    }
                });

            }
        }.build(R.layout.dialog_delete_friend);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * On success the reply at position is removed from the shared list. If replies remain, the
     * removal is animated and row 0 is refreshed with the new size as payload; if the list is now
     * empty, a full refresh runs. On failure the error is only logged and the list is left as it
     * was.
     */
    private void deleteComment(int id, final int position) {
        VideoAdSubscribe.deleteVideoAdvComment(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String msg, BaseResponse baseResponse) {
                Log.e("xsacxsacsacsasavdfd", "删除评论成功");
                data.remove(position);
                if (data.size() > 0) {
                    notifyItemRemoved(position);
                    notifyItemChanged(0, data.size());
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.e("xsacxsacsacsasavdfd", errorMsg);
            }
        }));
    }
}
