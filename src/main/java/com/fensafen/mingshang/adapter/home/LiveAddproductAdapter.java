/*
 * Shows products that can be picked for a live session, each with a checkbox. Tapping a row flips
 * that bean's selected flag and redraws the list. Each bind then rebuilds the caller-supplied ids
 * list from every selected bean, in data order. The adapter keeps the list reference it was given
 * and changes it in place, so the caller reads the current picks straight from that list.
 */
package com.fensafen.mingshang.adapter.home;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.ProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class LiveAddproductAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    /**
     * List owned by the caller; it is emptied and refilled on every row bind.
     */
    private List<String> ids;

    public LiveAddproductAdapter(@Nullable List<ProductListBean> data, List<String> ids) {
        super(R.layout.item_live_add_product, data);
        this.ids = ids;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        helper.setText(R.id.tvName, item.getProductName());
        helper.setText(R.id.tvPrice, item.getProductPrice());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.iv));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//商品选择添加
                // notifyDataSetChanged rebinds the visible rows, which updates the checkboxes and
                // runs the ids rebuild below.
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();

            }
        });

        // Clearing first keeps each id once; e.g. beans A (selected), B, C (selected) leave ids as
        // [A's id, C's id].
        ids.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected())
                ids.add(mData.get(i).getProductId());
        }
        ((CheckBox) helper.getView(R.id.cb)).setChecked(item.isSelected());


    }
}
