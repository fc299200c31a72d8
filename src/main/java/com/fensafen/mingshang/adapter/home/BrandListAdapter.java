/*
 * Shows brand logos from a SelfBean's brand list as items. A tap anywhere on an item is forwarded
 * to an optional listener with the row's position and the brand bean, and taps do nothing until
 * one is registered.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.SelfBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class BrandListAdapter extends BaseQuickAdapter<SelfBean.BrandInfosBean, BaseViewHolder> {


    private Context mContext;
    private OnBrandClickListener onBrandClickListener;

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    public BrandListAdapter(Context context, @Nullable List<SelfBean.BrandInfosBean> data) {
        super(R.layout.item_self_brand_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelfBean.BrandInfosBean item) {

        GlideUtil.displayEspImage(item.getBrandLogo(), (ImageView) helper.getView(R.id
                .imageview));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBrandClickListener != null) {
                    // The position is read from the holder at click time, while the bean is the
                    // one captured when the item was bound.
                    onBrandClickListener.onBrandItemClick(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * Callback that receives the tapped brand and its adapter position.
     */
    public interface OnBrandClickListener {
        void onBrandItemClick(int position, SelfBean.BrandInfosBean bean);
    }

}
