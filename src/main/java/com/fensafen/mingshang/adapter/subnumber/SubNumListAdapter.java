/*
 * Binds each followed shop to one row, showing its name, latest title, a shortened follow time and
 * its logo. Tapping the row opens SubShopActivity for that shop. The context from the constructor
 * is kept only to launch that activity.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SubListBean;
import com.fensafen.mingshang.ui.subnumber.SubShopActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SubNumListAdapter extends BaseQuickAdapter<SubListBean, BaseViewHolder> {
    private Context context;
    public SubNumListAdapter(Context context, @Nullable List<SubListBean> data) {
        super(R.layout.item_sub_number_list, data);
        this.context = context;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final SubListBean item) {
        helper.setText(R.id.tvShopName, item.getShopName());
        helper.setText(R.id.tvContent, item.getTitle());
        // substring(5, 16) keeps indices 5 to 15, which is eleven characters. For a time shaped
        // like yyyy-MM-dd HH:mm:ss, that drops the year and the seconds and leaves MM-dd HH:mm. A
        // string shorter than 16 characters makes substring throw.
        helper.setText(R.id.tvTime, item.getFollowTime().substring(5, 16));
        GlideUtil.displayImage(item.getShopLogo(), (ImageView) helper.getView(R.id.shop_icon));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id, name and owner user id are sent as extras under the keys ShopId,
                // ShopName and UserId, and the opened screen must read them under those same
                // names.
                context.startActivity(new Intent(context, SubShopActivity.class).putExtra("ShopId", item.getShopId()).putExtra("ShopName", item.getShopName()).putExtra("UserId", item.getShopUserId()));
            }
        });

    }


}
