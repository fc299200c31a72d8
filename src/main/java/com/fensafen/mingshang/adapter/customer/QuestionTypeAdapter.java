/*
 * Shows each question type with its name and image. Tapping a row reports its adapter position and
 * bean to clickListener, which CustomerChatAdapter passes on as a type tap.
 */
package com.fensafen.mingshang.adapter.customer;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<AutoReplyProblemBean, BaseViewHolder> {
    /**
     * Called with no null check on a row tap, so it must be set before rows can be tapped.
     */
    public OnClickItemListener clickListener;
    private Context context;
    public QuestionTypeAdapter(Context context, @Nullable List<AutoReplyProblemBean> data) {
        super(R.layout.question_type_item, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AutoReplyProblemBean item) {
        helper.setText(R.id.text,item.getProblemName());
        // The image URL is passed to GlideUtil.displayImage as-is on every bind.
        GlideUtil.displayImage(item.getImageUrl(),(ImageView)helper.getView(R.id.img));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read when the tap happens.
                clickListener.onLikeClick(helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Setting a new listener replaces the old one.
     */
    public void setOnLikeClickListener(OnClickItemListener listener) {
        clickListener = listener;
    }

    /**
     * CustomerChatAdapter implements this interface and forwards each tap to its own listener as
     * onTypeClick.
     */
    public interface OnClickItemListener {
        void onLikeClick(int position, AutoReplyProblemBean bean);

    }
}
