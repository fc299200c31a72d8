/*
 * Lists followed authors with logo and card name, plus a check mark that is visible only in edit
 * mode and whose image follows the entry's check flag. A row tap reports the layout position, the
 * current check flag and the author's user id to the listener set through setOnClickListener.
 * Toggling the flag and refreshing the list are left to that listener.
 */
package com.fensafen.mingshang.adapter.news;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.FollowAuthorListBean;

import java.util.List;

public class MyFollowNewsCenterAdapter extends BaseQuickAdapter<FollowAuthorListBean,BaseViewHolder> {

    public interface OnItemClickListener{
        void onItemClicked(int position,boolean isChecked,String id);
    }

    private OnItemClickListener clickListener;

    public MyFollowNewsCenterAdapter(List<FollowAuthorListBean> data) {
        super(R.layout.item_mine_news_center, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowAuthorListBean item) {
        Glide.with(mContext)
                .load(item.getCardIcon())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_100x100))
                .into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv,item.getCardName());
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The check view is visible while isEdit is true and gone otherwise.
        helper.setGone(R.id.iv_check,item.isEdit());
        helper.setImageResource(R.id.iv_check,item.isCheck()?R.drawable.btn_choose_selected:R.drawable.btn_choose_normal);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    // The flag passed is the one from before the tap, since the adapter does not
                    // change it.
                    clickListener.onItemClicked(helper.getLayoutPosition(),item.isCheck(),item.getUserId());
                }
            }
        });
    }

    /**
     * Sets the row-tap callback; until one is set, taps are ignored.
     */
    public void setOnClickListener(OnItemClickListener l){
        clickListener = l;
    }
}
