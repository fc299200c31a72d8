/*
 * Lists SubListBean shops found by a search. The shop name goes through UIUtils.findSearch with
 * the color_ffaa00 colour and the keyword given at construction, while the title and logo are
 * shown as they are. Tapping a row opens SubShopActivity with the shop id, the shop name, and the
 * getShopUserId value under UserId.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SubListBean;
import com.fensafen.mingshang.ui.subnumber.SubShopActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.UIUtils;

import java.util.List;

public class SearchSubNumAdapter extends BaseQuickAdapter<SubListBean, BaseViewHolder> {
    private Context context;
    private String tvKeyWord;

    public SearchSubNumAdapter(Context context, @Nullable List<SubListBean> data, String tvKeyWord) {
        super(R.layout.item_search_sub_num, data);
        this.context = context;
        this.tvKeyWord = tvKeyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubListBean item) {
        TextView shopTitle = helper.getView(R.id.shop_title);
        // Only the shop name goes through findSearch. The content line below it is set as plain
        // text.
        shopTitle.setText(UIUtils.findSearch(mContext.getResources().getColor(R.color.color_ffaa00), item.getShopName(), tvKeyWord));
        helper.setText(R.id.tvContent, item.getTitle());
        GlideUtil.displayImage(item.getShopLogo(), (ImageView) helper.getView(R.id.shop_icon));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShopIconAdapter sends the same ShopId, ShopName and UserId keys to this
                // activity, so both lists open the shop page the same way.
                context.startActivity(new Intent(context, SubShopActivity.class)
                        .putExtra("ShopId", item.getShopId())
                        .putExtra("ShopName", item.getShopName())
                        .putExtra("UserId", item.getShopUserId()));
            }
        });
    }
}
