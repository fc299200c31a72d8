/*
 * Renders each category group as a code label above a nested three-column grid of that group's
 * star shops, so the outer list holds one grid per category.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.FollowStarChildBean;

import java.util.List;

public class CategoryStarListAdapter extends BaseQuickAdapter<FollowStarChildBean, BaseViewHolder> {

    private Context mContext;

    public CategoryStarListAdapter(Context context, @Nullable List<FollowStarChildBean> data) {
        super(R.layout.item_follow_category_star_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowStarChildBean item) {
        // getV() is dereferenced directly, so it must not be null; an empty code shows the
        // localized "all" label instead.
        if (item.getV().equals("")){
            helper.setText(R.id.tvCode,R.string.all);
        }else {
            helper.setText(R.id.tvCode, item.getV());

        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // never keeps the previous group's shops.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(new CategoryStarItemAdapter(mContext,item.getStarShopOut()));
    }
}
