/*
 * Binds each CircleGoodsBean to one row of the item_circle_goods layout and loads the product's
 * main picture into that row's image view.
 */
package com.fensafen.mingshang.ui.me;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 主页动态里的商品横排 (shown when a post carries more than one product): one picture per product.
 */
public class HomePageDetailsGoodsAdapter extends BaseQuickAdapter<CircleGoodsBean, BaseViewHolder> {

    public HomePageDetailsGoodsAdapter(@Nullable List<CircleGoodsBean> data) {
        super(R.layout.item_circle_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleGoodsBean item) {
        // GlideUtil gets the bean's main picture URL, the row's R.id.iv view and
        // icon_default_100x100 as its default image resource.
        GlideUtil.displayEspImage(item.getProductMainUrl(), (ImageView) helper.getView(R.id.iv), R.drawable.icon_default_100x100);
    }
}
