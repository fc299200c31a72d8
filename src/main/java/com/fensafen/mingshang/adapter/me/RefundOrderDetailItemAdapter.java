/*
 * Fills item_checkout rows with the products of a refund order detail: an image loaded through
 * GlideUtil, the name, the joined attribute names, the refund price and the refund quantity. A tap
 * anywhere on a row reports its position and product id to the optional
 * OnProductItemClickListener. The binding matches RefundOrderListItemAdapter, but it reads
 * RefundOrderDetailBean.DetailsBean entries.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.RefundOrderDetailBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 退款订单详情产品列表适配器
 */
public class RefundOrderDetailItemAdapter extends BaseQuickAdapter<RefundOrderDetailBean.DetailsBean, BaseViewHolder> {

    /**
     * Stays null until set, and row taps are then ignored.
     */
    private OnProductItemClickListener onProductItemClickListener;
    /**
     * Stored by the constructor; convert does not read it.
     */
    private Context context;

    /**
     * The row click handler reads this field when the tap happens, so setting the listener after
     * binding still works.
     */
    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    public RefundOrderDetailItemAdapter(Context context, List<RefundOrderDetailBean.DetailsBean> data) {
        super(R.layout.item_checkout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderDetailBean.DetailsBean item) {
        // The image view is found on the row's root view, and GlideUtil loads the product URL into
        // it.
        ImageView image = (ImageView) helper.getConvertView().findViewById(R.id.image);
        GlideUtil.displayEspImage(item.getProductUrl(), image);
        helper.setText(R.id.tvProductName, item.getProductName());
        // Attribute names are joined with "、" and no trailing separator, e.g. ["Red", "XL"] gives
        // "Red、XL". When the list is null or empty, tvType is cleared.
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
        // The refund price is shown as its raw string form, with no formatting added here.
        String price = item.getRefundPrice() + "";
        TextView tvProductPrice = (TextView) helper.getConvertView().findViewById(R.id.tvProductPrice);
        tvProductPrice.setText(price);
        // The quantity gets an "x" prefix, so a refund quantity of 2 shows as "x2".
        helper.setText(R.id.tvBuyNum, "x" + item.getRefundNum());
        // The whole row is clickable. The product id is read from the bound item, so the handler
        // reports the product of the row's current record.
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
