/*
 * Shows a feed of SubMsgListBean messages. Each card has the shop logo and name, part of the
 * timestamp, an image, and a title and body that are hidden when empty. A nested vertical list of
 * the message's products, built with SubProductItemAdapter, is shown only when the message has
 * products. Tapping the card opens SubThanksActivity with the message's pushId.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.ui.subnumber.SubThanksActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<SubMsgListBean, BaseViewHolder> {
    private Context context;
    /**
     * Refers only to the nested adapter of the most recently bound row.
     */
    private SubProductItemAdapter subProductItemAdapter;

    public ShopListAdapter(Context context, @Nullable List<SubMsgListBean> data) {
        super(R.layout.item_shop_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubMsgListBean item) {
        GlideUtil.displayImage(item.getShopLogo(), (ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvShopName, item.getShopName());
        // Takes characters 5 to 15 of the timestamp, since the end index 16 is exclusive, so the
        // string must be at least 16 characters long. SearchSubMsgAdapter shows the first ten
        // instead.
        helper.setText(R.id.tvTime, item.getAddDateTime().substring(5, 16));
        GlideUtil.displayImage(item.getImage(), (ImageView) helper.getView(R.id.iv));

        helper.setText(R.id.tvBigTitle, item.getTitile());
        // An empty title hides its view. Visibility is set in both branches because a recycled row
        // keeps the previous item's state, and the same applies to the body below.
        if (item.getTitile().equals("")) {
            helper.setVisible(R.id.tvBigTitle, false);
        } else {
            helper.setVisible(R.id.tvBigTitle, true);
        }
        helper.setText(R.id.tvSmallTitle, item.getTxtBody());
        if (item.getTxtBody().equals("")) {
            helper.setVisible(R.id.tvSmallTitle, false);
        } else {
            helper.setVisible(R.id.tvSmallTitle, true);
        }

        RecyclerView view = helper.getView(R.id.rvProduct);
        // When the message has products, the nested list is shown with a new adapter and
        // LinearLayoutManager. When it has none, the list is set to GONE and keeps its old
        // adapter, which stays hidden. getProductList must not be null here.
        if (item.getProductList().size() > 0) {
            helper.getView(R.id.rvProduct).setVisibility(View.VISIBLE);
            //数据
            subProductItemAdapter = new SubProductItemAdapter(context, item.getProductList());
            view.setLayoutManager(new LinearLayoutManager(context));
            view.setAdapter(subProductItemAdapter);
        } else {
            helper.getView(R.id.rvProduct).setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pushId is the only extra, as in SearchSubMsgAdapter.
                context.startActivity(new Intent(context, SubThanksActivity.class).putExtra("pushId", item.getPushId()));
            }
        });
    }
}
