/*
 * Binds each pushed message from a shop to a row with its time, image, headline, body text and any
 * attached products. Tapping the row opens SubThanksActivity with the message's pushId. On every
 * bind that has products, a fresh SubProductItemAdapter and LinearLayoutManager are built into the
 * row's nested RecyclerView. Rows with no products hide that nested list.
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

public class SubShopAdapter extends BaseQuickAdapter<SubMsgListBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds only the nested adapter built by the latest bind. Each bind with products replaces it,
     * so it never refers to more than one row's products.
     */
    private SubProductItemAdapter subProductItemAdapter;

    public SubShopAdapter(Context context, @Nullable List<SubMsgListBean> data) {
        super(R.layout.item_sub_shop, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubMsgListBean item) {
        // As in the shop list, substring(5, 16) turns a yyyy-MM-dd HH:mm:ss time into MM-dd HH:mm
        // and throws on strings shorter than 16 characters.
        helper.setText(R.id.tvTime, item.getAddDateTime().substring(5, 16));
        GlideUtil.displayImage(item.getImage(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tvBigTitle, item.getTitile());
        // The headline and body are each hidden when empty and shown otherwise. Both branches are
        // needed because a recycled row may keep the other state. A null title or body throws
        // here.
        if (item.getTitile().equals("")) {
            helper.setVisible(R.id.tvBigTitle,false);
        }else {
            helper.setVisible(R.id.tvBigTitle,true);
        }
        helper.setText(R.id.tvSmallTitle, item.getTxtBody());
        if (item.getTxtBody().equals("")) {
            helper.setVisible(R.id.tvSmallTitle,false);
        }else {
            helper.setVisible(R.id.tvSmallTitle,true);
        }
        RecyclerView recyclerView = helper.getView(R.id.rvProduct);
        if (item.getProductList().size()>0){
            helper.setVisible(R.id.rvProduct,true);
            subProductItemAdapter = new SubProductItemAdapter(context, item.getProductList());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(subProductItemAdapter);
        }else {
            helper.setVisible(R.id.rvProduct,false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SubThanksActivity.class).putExtra("pushId", item.getPushId()));
            }
        });

    }
}
