/*
 * Lists a live room's products, showing name, price, picture and a 1-based sequence number. Row
 * taps are reported to a listener by position only, so the listener must look up the bean in its
 * own copy of the list.
 */
package com.fensafen.mingshang.adapter.home;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class LiveProductListAdapter extends BaseQuickAdapter<LiveNumberProductListBean,BaseViewHolder> {

    public LiveProductListAdapter(@Nullable List<LiveNumberProductListBean> data) {
        super(R.layout.item_user_product_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveNumberProductListBean bean) {
        helper.setText(R.id.tvTitle, bean.getProductName());
        helper.setText(R.id.tvPrice, bean.getProductPrice());
        // Example: position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_online_state, (helper.getPosition() +1) +"");
        GlideUtil.displayEspImage(bean.getMainPicUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemProductClickLisener != null) {
                    // The position is read at tap time; a null listener means taps are ignored.
                    onItemProductClickLisener.OnProductClick(helper.getPosition());
                }
            }
        });
    }
    /**
     * Public, so it can be assigned directly as well as through the setter below.
     */
    public OnItemProductClickLisener onItemProductClickLisener;
    public interface  OnItemProductClickLisener{
         void OnProductClick(int position);
    }

    /**
     * Stores this adapter's own listener type in onItemProductClickLisener.
     */
    public void setOnItemClickListener(OnItemProductClickLisener onItemClickListener){
        this.onItemProductClickLisener=onItemClickListener;
    }
}
