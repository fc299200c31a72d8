/*
 * Binds each star shop entry to a grid cell that shows its head image and name, and handles taps
 * on the cell itself. A tap checks the item's language flag. Only shops flagged for the current
 * language open StarInfoActivity with the shop id as an extra; any other shop shows a short toast
 * instead. The context given to the constructor is kept so the Intent can be built and started.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.FollowStarChildBean;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.List;

public class CategoryStarItemAdapter extends BaseQuickAdapter<FollowStarChildBean.StarShopOutBean, BaseViewHolder> {

    private Context mContext;
    private OnStarItemClickListener onStarItemClickListener;

    public void setOnStarItemClickListener(OnStarItemClickListener onStarItemClickListener) {
        this.onStarItemClickListener = onStarItemClickListener;
    }

    public CategoryStarItemAdapter(Context context, @Nullable List<FollowStarChildBean.StarShopOutBean> data) {
        super(R.layout.item_category_star_list, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final FollowStarChildBean.StarShopOutBean item) {
        // The cell's ImageView is handed to GlideUtil together with the star's head value.
        GlideUtil.displayEspImage(item.getStarHead(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvName, item.getStarName());
        // A new listener is attached on every bind, so a recycled cell always acts on the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isLangShop()) {
                    Intent intent = new Intent(mContext, StarInfoActivity.class);
                    // The shop id travels under the "shopId" key, which the opened screen has to
                    // read with the same string.
                    intent.putExtra("shopId" , item.getShopId());
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showShort(R.string.The_store_does_not_exist_in_the_current_language);
                }
            }
        });

    }

    /**
     * The callback receives the row position and the tapped shop, and the setter above stores it.
     */
    public interface OnStarItemClickListener {
        void onStarItemClick(int postion, FollowStarChildBean.StarShopOutBean item);
    }
}
