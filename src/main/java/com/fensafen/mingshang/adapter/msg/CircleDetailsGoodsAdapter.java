/*
 * Shows recommended goods on the circle details screen as item_circle_goods tiles that hold only
 * the product's main picture, loaded through GlideUtil.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 商圈详情推荐商品
 */
public class CircleDetailsGoodsAdapter extends BaseQuickAdapter<CircleGoodsBean, BaseViewHolder> {

    public CircleDetailsGoodsAdapter(@Nullable List<CircleGoodsBean> data) {
        super(R.layout.item_circle_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleGoodsBean item) {
        // icon_default_100x100 is passed as the default image. This is the only difference in
        // binding from CircleGoodsAdapter.
        GlideUtil.displayEspImage(item.getProductMainUrl(), (ImageView) helper.getView(R.id.iv), R.drawable.icon_default_100x100);
    }
}
