/*
 * Lists the products of one refund record inside a RefundListAdapter row, using item_checkout rows
 * with an image, name, joined attributes, refund price and quantity. RefundListAdapter creates a
 * new instance on every bind and sets the listener. That listener turns any product tap into an
 * order-detail callback and drops the product id passed in here.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.RefundListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class RefundOrderListItemAdapter extends BaseQuickAdapter<RefundListBean.DetailsBean, BaseViewHolder> {

    /**
     * Stays null until set, and taps are then ignored.
     */
    private OnProductItemClickListener onProductItemClickListener;
    /**
     * Kept from the constructor; the binding code does not use it.
     */
    private Context context;

    /**
     * The click handler reads this field when the tap happens, so a late setter call still
     * applies.
     */
    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    public RefundOrderListItemAdapter(Context context, List<RefundListBean.DetailsBean> data) {
        super(R.layout.item_checkout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean.DetailsBean item) {
        // The image is located on the convert view and loaded from the product URL through
        // GlideUtil.
        ImageView image = (ImageView) helper.getConvertView().findViewById(R.id.image);
        GlideUtil.displayEspImage(item.getProductUrl(), image);
        helper.setText(R.id.tvProductName, item.getProductName());
        // Names are joined with "、" between them only: three attributes give two separators. A
        // null or empty list clears tvType.
        if (item.getDetailSuks() != null && !item.getDetailSuks().isEmpty()) {
            String type = "";
            for (int i = 0; i < item.getDetailSuks().size(); i++) {
                if (i != item.getDetailSuks().size() - 1) {
                    type += item.getDetailSuks().get(i).getAttrName() + "、";
                } else
                    type += item.getDetailSuks().get(i).getAttrName();
            }
            helper.setText(R.id.tvType, type);
        } else {
            helper.setText(R.id.tvType, "");
        }
        // The price shows as its plain string form. The quantity below gets an "x" prefix, so 3
        // becomes "x3".
        String price = item.getRefundPrice() + "";
        TextView tvProductPrice = (TextView) helper.getConvertView().findViewById(R.id.tvProductPrice);
        tvProductPrice.setText(price);
        helper.setText(R.id.tvBuyNum, "x" + item.getRefundNum());
        // A tap reports the row position and this item's product id.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onProductItemClickListener != null)
                    onProductItemClickListener.onProductClick(helper.getPosition(), item.getProductId());
            }
        });
    }

    public interface OnProductItemClickListener {
        void onProductClick(int position, String productId);
    }
}
