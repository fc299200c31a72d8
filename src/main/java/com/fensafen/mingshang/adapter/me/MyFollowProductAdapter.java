/*
 * Binds followed products into rows showing the name, price and picture. The delete icon and the
 * bottom area forward taps with the row's position and item to the listener set through
 * setOnProductItemClickListener, and taps are ignored while no listener is set.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class MyFollowProductAdapter extends BaseQuickAdapter<CollectionProductListBean, BaseViewHolder> {

    private Context mContext;

    private OnProductItemClickListener onProductItemClickListener;

    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    public MyFollowProductAdapter(Context context, @Nullable List<CollectionProductListBean> list) {
        super(R.layout.item_follow_product_list, list);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionProductListBean item) {
        helper.setText(R.id.tvProductName, item.getProductName());
        // Appending an empty string turns the price into text, so the String overload of setText
        // is used whatever the price's numeric type.
        helper.setText(R.id.tvProductPrice, item.getProductPrice() + "");
        GlideUtil.displayEspImage(item.getMainPicUrl(), ((ImageView) helper.getView(R.id.image)));

        // The delete icon reports onDeletedItem; the rest of the row does not trigger deletion.
        helper.getView(R.id.ivDeleted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    onProductItemClickListener.onDeletedItem(helper.getPosition(), item);
                }
            }
        });

        // Only the rlBottom area opens the product, not the whole item view.
        helper.getView(R.id.rlBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    onProductItemClickListener.onProductItemClick(helper.getPosition(), item);
                }
            }
        });

    }


    /**
     * Implemented by the host to unfollow a product or open it.
     */
    public interface OnProductItemClickListener {
        void onDeletedItem(int position, CollectionProductListBean item);

        void onProductItemClick(int position, CollectionProductListBean item);
    }
}
