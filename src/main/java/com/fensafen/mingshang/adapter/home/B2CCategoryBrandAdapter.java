/*
 * Renders each B2C category as a titled section with a nested three-column grid of at most six of
 * its brands. It reuses the section layout of B2CCategoryAdapter, and the nested
 * B2CCategoryChildBrandAdapter handles brand taps.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * B2C分类类别子菜单品牌列表适配器
 */

public class B2CCategoryBrandAdapter extends BaseQuickAdapter<B2CCategoryBean, BaseViewHolder> {

    private Context mContext;

    public B2CCategoryBrandAdapter(Context context, @Nullable List<B2CCategoryBean> data) {
        super(R.layout.layout_b2c_category, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, B2CCategoryBean item) {

        helper.setText(R.id.tvName, item.getClassName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        List<B2CCategoryBean.BrandsBean> listBrand = new ArrayList<>();
        // Takes at most the first six brands, which is two full rows of three. The break stops
        // early when fewer exist: 4 brands give 4 cells and 10 brands give 6. getBrands must not
        // return null.
        for (int i = 0; i < 6; i++) {
            if (i >= item.getBrands().size()) {
                break;
            }
            listBrand.add(item.getBrands().get(i));
        }
        B2CCategoryChildBrandAdapter brandAdapter = new B2CCategoryChildBrandAdapter(mContext, listBrand);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(brandAdapter);
    }


}
