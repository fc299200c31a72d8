/*
 * Binds the product lines of one order: picture, name, spec names joined into one line, unit price
 * and quantity. A refund label appears only for lines carrying a refund status. A tap on the row
 * reports the product id and a tap on the label reports the whole line, each with the row
 * position, to the listener set through setOnProductItemClickListener.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.OrderDetailBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class OrderDetailItemAdapter extends BaseQuickAdapter<OrderDetailBean.DetailsBean, BaseViewHolder> {

    private Context context;
    private int currencyId;

    private OnProductItemClickListener onProductItemClickListener;

    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    public OrderDetailItemAdapter(Context context, int currencyId, List<OrderDetailBean.DetailsBean> list) {
        super(R.layout.item_checkout, list);
        this.context = context;
        this.currencyId = currencyId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderDetailBean.DetailsBean item) {
        final ImageView ivImage = (ImageView) helper.getConvertView().findViewById(R.id.image);
        GlideUtil.displayEspImage(item.getMainPicUrl(), ivImage);
        helper.setText(R.id.tvProductName, item.getProductName());
        // Spec names are joined with "、" and none after the last, so "Red" and "XL" give "Red、XL".
        // A null or empty list clears tvType.
        if (item.getDetailSuks() != null && !item.getDetailSuks().isEmpty()) {
            String str = "";

            for (int i = 0; i < item.getDetailSuks().size(); i++) {
                if (i != item.getDetailSuks().size() - 1){
                    str += item.getDetailSuks().get(i).getAttrName() + "、";
                }else {
                    str += item.getDetailSuks().get(i).getAttrName();
                }
            }

            helper.setText(R.id.tvType, str);
        } else {
            helper.setText(R.id.tvType, "");
        }


        // Prefixing an empty string makes the price a String, so it is shown as text rather than
        // passed to setText as a resource id.
        String price = "" + item.getProductPrice();
        ((TextView) helper.getConvertView().findViewById(R.id.tvProductPrice)).setText(price);
        // Quantity is prefixed with a lower-case x, so 3 becomes x3.
        helper.setText(R.id.tvBuyNum, "x" + item.getBuyNum());


        // A row tap passes only the product id, not the whole line.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    onProductItemClickListener.onProductClick(helper.getPosition(), item.getProductId());
                }
            }
        });
        TextView tvIRefund = helper.getView(R.id.tvInRefund);
        // Any status id above zero shows the label, and zero or below hides it; the text below is
        // set either way.
        tvIRefund.setVisibility(item.getStatusId() > 0 ? View.VISIBLE : View.GONE);

        // Status 207 and 208 show "View Refund"; any other refund status shows "In Refund"
        if (item.getStatusId() == 208 || item.getStatusId() == 207){
            tvIRefund.setText(R.string.View_Refund);
        }else {
            tvIRefund.setText(R.string.in_refund);
        }

        // Attached on every bind, but a gone view takes no taps, so only visible refund labels
        // report.
        tvIRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    onProductItemClickListener.onRefundOrderDetail(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * Implemented by the host to open a product by id or to open the refund detail of one order
     * line.
     */
    public interface OnProductItemClickListener {
        void onProductClick(int position, String productId);

        void onRefundOrderDetail(int position, OrderDetailBean.DetailsBean item);
    }
}
