/*
 * Binds circle comment records into item_circle_comments rows with the commenter's avatar and
 * name, the comment text, a display time built from the add time, and a preview of the commented
 * post. The preview shows the post image when there is one and the post's text otherwise. Tapping
 * a row opens CircleDetailsActivity for that post.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.circle.CircleCommentBean;
import com.fensafen.mingshang.ui.chat.circle.CircleDetailsActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 圈子评论列表
 */
public class CircleCommentAdapter extends BaseQuickAdapter<CircleCommentBean, BaseViewHolder> {

    public CircleCommentAdapter(@Nullable List<CircleCommentBean> data) {
        super(R.layout.item_circle_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleCommentBean item) {
        GlideUtil.displayEspImage(item.getHeadUrl(), (CircleImageView) helper.getView(R.id.iv_head), R.drawable.pic_touxiang_normal);
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_comment, item.getMsgContent());
        // 时间
        helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(item.getAddtime())));
        // Exactly one of the image and the text preview is made visible. Both branches set both
        // views, so a recycled row does not keep its previous state.
        if (!TextUtils.isEmpty(item.getCircleImageUrl())) {
            helper.setVisible(R.id.tv_dynamic, false);
            helper.setVisible(R.id.iv_pic, true);
            GlideUtil.displayEspImage(item.getCircleImageUrl(), (ImageView) helper.getView(R.id.iv_pic), R.drawable.icon_default_100x100);
        } else {
            helper.setVisible(R.id.tv_dynamic, true);
            helper.setVisible(R.id.iv_pic, false);
            helper.setText(R.id.tv_dynamic, item.getCircleMsgContent());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动态详情
                mContext.startActivity(new Intent(mContext, CircleDetailsActivity.class).putExtra("id", item.getCircleId()));
            }
        });
    }

}
