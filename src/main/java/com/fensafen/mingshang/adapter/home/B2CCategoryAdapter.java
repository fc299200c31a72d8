/*
 * Renders each B2C child category as a titled section that holds a nested three-column grid of its
 * child nodes. Every bind creates a fresh B2CCategoryChildAdapter, which handles taps into the
 * filter screen.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CClassChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * B2C分类子菜单列表适配器
 */

public class B2CCategoryAdapter extends BaseQuickAdapter<B2CClassChildBean, BaseViewHolder> {

    private Context mContext;

    public B2CCategoryAdapter(Context context, @Nullable List<B2CClassChildBean> data) {
        super(R.layout.layout_b2c_category, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, B2CClassChildBean item) {

        helper.setText(R.id.tvName, item.getClassName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Copies every child node into a new list so the nested adapter gets its own list object.
        // getChildNodes must not return null here.
        List<B2CClassChildBean.ChildNodesBean> listChild = new ArrayList<>();
        for (int i = 0; i < item.getChildNodes().size(); i++) {
            listChild.add(item.getChildNodes().get(i));
        }
        // A new child adapter and grid layout manager are made on each bind, replacing whatever a
        // recycled nested list showed before.
        B2CCategoryChildAdapter childAdapter = new B2CCategoryChildAdapter(mContext, listChild);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(childAdapter);
    }
}
