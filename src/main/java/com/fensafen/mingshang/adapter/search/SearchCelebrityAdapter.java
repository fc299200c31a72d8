/*
 * Shows searched hall-of-fame users with avatar, nickname and a follow button. convert styles the
 * button in one of two ways from the bean's follow flag. Taps on that button, not on the whole
 * row, go to the listener passed to setOnAttentionClickListener. The listener receives the flag as
 * it stands at tap time together with the row's layout position.
 */
package com.fensafen.mingshang.adapter.search;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.SearchCelebrityBean;

import java.util.List;

/**
 * 搜索-名人堂
 *
 */
public class SearchCelebrityAdapter extends BaseQuickAdapter<SearchCelebrityBean, BaseViewHolder> {

    private OnAttentionClickListener clickListener;

    public SearchCelebrityAdapter(List<SearchCelebrityBean> data) {
        super(R.layout.item_search_celebrity, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchCelebrityBean item) {

        // 头像
        Glide.with(mContext).
                load(item.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal))
                .into((ImageView) helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_name, item.getNickName());

        // Hides the divider under the last row: with 5 items the row at position 4 equals
        // mData.size() - 1, so its divider is hidden. The raw layout position is compared, with no
        // header offset.
        helper.setVisible(R.id.divider, helper.getLayoutPosition() != mData.size() - 1);

        // The follow flag drives three properties together: label, background and text colour.
        // Followed users get the shape_bt_blue background with white text. Others get the
        // shape_rect_5a96ef background with color_5a96ef text, so all three must change together
        // when the state flips.
        helper.setText(R.id.tv_attention, item.isIsFollow() ? mContext.getString(R.string.have_attention) : mContext.getString(R.string.add_attention));
        helper.setBackgroundRes(R.id.tv_attention, item.isIsFollow() ? R.drawable.shape_bt_blue : R.drawable.shape_rect_5a96ef);
        helper.setTextColor(R.id.tv_attention, item.isIsFollow() ? Color.WHITE : mContext.getResources().getColor(R.color.color_5a96ef));

        helper.getView(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the bean at tap time. If the caller updates the bean and
                // rebinds the row, the next tap reports the new state.
                clickListener.onAttentionClick(item.isIsFollow(), helper.getLayoutPosition());
            }
        });

    }

    public interface OnAttentionClickListener {
        /**
         * 添加关注的监听
         *
         * @param isAttention 是否关注这个作者了
         * @param pos         当前条目位置
         */
        void onAttentionClick(boolean isAttention, int pos);
    }

    public void setOnAttentionClickListener(OnAttentionClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
