/*
 * Lists question names one per row, capped at five until isMore expands it. Tapping a row reports
 * its position and question to clickListener.
 */
package com.fensafen.mingshang.adapter.customer;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.customer.AutoReplyProblemBean;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<AutoReplyProblemBean,BaseViewHolder> {
    /**
     * Called with no null check when a row is tapped, so it must be set first. CustomerChatAdapter
     * sets itself here.
     */
    public OnClickItemListener clickListener;
    private Context context;
    /**
     * Starts false and is set only by isMore, so a list, once expanded, stays expanded.
     */
    private boolean isMore;
    public QuestionListAdapter(Context context, @Nullable List<AutoReplyProblemBean> data) {

        super(R.layout.question_list_item, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AutoReplyProblemBean item) {
        helper.setText(R.id.text,item.getProblemName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read at tap time.
                clickListener.onListClick(helper.getAdapterPosition(), item);
            }
        });

    }

    /**
     * Until expanded the count is the smaller of the size and five. Eight items show 5 rows, then
     * 8 after isMore; three items show 3 either way.
     */
    @Override
    public int getItemCount() {
        if (isMore){
            return mData.size();
        }else {
            return mData.size()>=5?5:mData.size();
        }
    }

    public void setOnLikeClickListener(OnClickItemListener listener) {
        clickListener = listener;
    }

    public interface OnClickItemListener {
        void onListClick(int position, AutoReplyProblemBean bean);
    }

    /**
     * Sets the flag and refreshes every row, so getItemCount now returns the full size.
     */
    public void isMore(){
        isMore=true;
        notifyDataSetChanged();
    }
}
