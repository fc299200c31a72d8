/*
 * Binds sport merchandise products to rows showing the main picture, product name and price. The
 * price is set as the string the bean returns. convert runs once per row through the quick adapter
 * base and wires a click handler. That handler reports the layout position and the product's
 * string id to the listener set by setOnItemClickListener, or does nothing when none is set.
 */
package com.fensafen.mingshang.adapter.news;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.sport.MallSportBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 体育-周边
 *
 */
public class SportPeripheryAdapter extends BaseQuickAdapter<MallSportBean.ProductBean, BaseViewHolder> {
    public OnItemClickListener clickListener;

    public SportPeripheryAdapter(List<MallSportBean.ProductBean> data) {
        super(R.layout.item_sport_product, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MallSportBean.ProductBean item) {
        int headerLayoutCount = getHeaderLayoutCount();
        int layoutPosition = helper.getLayoutPosition() - headerLayoutCount;

        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvProductName, item.getProductName());
        helper.setText(R.id.tvProductPrice, item.getProductPrice());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener registered after the rows were
                // bound still receives their clicks. The position passed on includes any header
                // rows.
                if (clickListener != null)
                    clickListener.onItemClicked(helper.getLayoutPosition(), item.getProductId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(int layoutPosition, String contentId);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
