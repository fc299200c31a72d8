/*
 * Shows one brand logo cell in a category section's brand grid. Tapping it opens
 * ProductFilterActivity with the brand id and the same fixed shopTypeId of 1 that the
 * child-category cells pass.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CCategoryBean;
import com.fensafen.mingshang.ui.home.ProductFilterActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * B2C分类类别子菜单品牌列表适配器
 */

public class B2CCategoryChildBrandAdapter extends BaseQuickAdapter<B2CCategoryBean.BrandsBean, BaseViewHolder> {

    private Context mContext;

    public B2CCategoryChildBrandAdapter(Context context, @Nullable List<B2CCategoryBean.BrandsBean> data) {
        super(R.layout.item_b2c_category_brand, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final B2CCategoryBean.BrandsBean item) {

        GlideUtil.displayEspImage(item.getBrandLogo(), (ImageView) helper.getView(R.id
                .imageview));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductFilterActivity.class);
                // Only a brand id is sent, with no "ClassId", so the filter screen receives no
                // category from this cell.
                intent.putExtra("brandId", item.getBrandId());
                intent.putExtra("shopTypeId",1);
                mContext.startActivity(intent);
            }
        });
    }


}
