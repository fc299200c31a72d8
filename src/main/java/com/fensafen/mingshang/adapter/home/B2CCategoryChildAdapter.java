/*
 * Shows a B2C child category as an image-and-name cell inside the grid built by
 * B2CCategoryAdapter. Tapping a cell opens ProductFilterActivity with the category id and a
 * shopTypeId of 1.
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
import com.fensafen.mingshang.bean.home.B2CClassChildBean;
import com.fensafen.mingshang.ui.home.ProductFilterActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * B2C分类子菜单列表适配器
 */

public class B2CCategoryChildAdapter extends BaseQuickAdapter<B2CClassChildBean.ChildNodesBean, BaseViewHolder> {

    private Context mContext;

    public B2CCategoryChildAdapter(Context context, @Nullable List<B2CClassChildBean.ChildNodesBean> data) {
        super(R.layout.item_b2c_category, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final B2CClassChildBean.ChildNodesBean item) {

        GlideUtil.displayEspImage(item.getImgUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvName, item.getClassName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductFilterActivity.class);
                // Intent extras are looked up by exact key, and this key starts with a capital C,
                // unlike "brandId" in the brand cells.
                intent.putExtra("ClassId", item.getClassId());
                // shopTypeId is the same fixed 1 for every cell, matching the value the brand
                // cells send.
                intent.putExtra("shopTypeId",1);
                mContext.startActivity(intent);
            }
        });
    }
}
