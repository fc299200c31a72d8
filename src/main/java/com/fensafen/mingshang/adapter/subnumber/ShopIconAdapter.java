/*
 * Shows each RecentSubBean shop as its name and logo. Tapping one opens SubShopActivity with
 * ShopId, ShopName and UserId, the same extras SearchSubNumAdapter sends.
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
import com.fensafen.mingshang.bean.Sub.RecentSubBean;
import com.fensafen.mingshang.ui.subnumber.SubShopActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ShopIconAdapter extends BaseQuickAdapter<RecentSubBean, BaseViewHolder> {

    private Context context;

    public ShopIconAdapter(Context context, @Nullable List<RecentSubBean> data) {
        super(R.layout.item_shop_icon, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecentSubBean item) {
        helper.setText(R.id.tvName, item.getShopName());
        GlideUtil.displayImage(item.getShopLogo(), (ImageView) helper.getView(R.id.iv_icon));

        // The handler captures the item bound at this moment. Rebinding the row replaces the
        // handler, so a tap always uses the row's current shop.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SubShopActivity.class)
                        .putExtra("ShopId", item.getShopId())
                        .putExtra("ShopName", item.getShopName())
                        .putExtra("UserId", item.getShopUserId()));
            }
        });
    }
}
