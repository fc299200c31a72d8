/*
 * Binds news comments: the avatar with a placeholder and no fade animation, nickname, content,
 * relative time, the like count and a thumb icon chosen by isIsPraise. It keeps its own reference
 * to the constructor list to hide the divider under the last row. Tapping the like count sends the
 * layout position, the current praise flag and the comment id to the OnPraiseClickListener.
 */
package com.fensafen.mingshang.adapter.news;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsCommentListBean;
import com.fensafen.mingshang.utils.CommonUtils;

import java.util.List;

public class NewsCommentListAdapter extends BaseQuickAdapter<NewsCommentListBean,BaseViewHolder> {

    /**
     * The same list reference given to the base adapter, read only for its size.
     */
    private List<NewsCommentListBean> list;

    OnPraiseClickListener listener;

    public interface OnPraiseClickListener {
        void onPraiseClick(int position,boolean praise,int id);
    }

    public NewsCommentListAdapter(List<NewsCommentListBean> data) {
        super(R.layout.item_news_comment_list, data);
        list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewsCommentListBean item) {
        Glide.with(mContext)
                .load(item.getHeadUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_touxiang_normal)
                        .dontAnimate())
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title,item.getNickName());
        helper.setText(R.id.tv_content,item.getMsgContent());
        helper.setText(R.id.tv_time, CommonUtils.getStandardDate(mContext, CommonUtils.getTime(item.getAddtime())));
        // For example, with 5 comments the row at layout position 4 is last; setVisible makes the
        // divider invisible there, so its space is kept.
        boolean lastItem = helper.getLayoutPosition() == list.size()-1;
        helper.setVisible(R.id.divider,!lastItem);
        helper.setText(R.id.tv_praise,item.getPraiseNum()+"");
        TextView tvPraise = helper.getView(R.id.tv_praise);
        if(item.isIsPraise()){
            // The drawable is fetched and bounded to its minimum size on each bind, because
            // setCompoundDrawables needs bounds.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.btn_good_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable,null,null,null);
        }else{
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.btn_good_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable,null,null,null);

        }
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnPraiseClickListener must be
                // called before any tap.
                listener.onPraiseClick(helper.getLayoutPosition(),item.isIsPraise(),item.getId());
            }
        });
    }

    public void setOnPraiseClickListener(OnPraiseClickListener listener){
        this.listener = listener;
    }
}
