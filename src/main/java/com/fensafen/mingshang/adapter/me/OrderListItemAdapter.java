/*
 * Binds one product line inside an order card: image, name, a joined list of attribute names,
 * price, quantity and a refund label. A tap on the row goes to the OnProductItemClickListener set
 * by the owning order adapter, while a tap on the refund label opens RefundOrderDetailActivity
 * directly.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.OrderListBean;
import com.fensafen.mingshang.ui.me.productt.RefundOrderDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class OrderListItemAdapter extends BaseQuickAdapter<OrderListBean.DetailsBean, BaseViewHolder> {

    /**
     * Currency id of the order these products belong to, passed in by the order adapter.
     */
    private int currencyId;
    private Context context;
    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    private OnProductItemClickListener onProductItemClickListener;

    public OrderListItemAdapter(Context context,int currencyId, List<OrderListBean.DetailsBean> data) {
        super(R.layout.item_checkout, data);
        this.context = context;
        this.currencyId = currencyId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListBean.DetailsBean item) {
        ImageView image = helper.getConvertView().findViewById(R.id.image);
        GlideUtil.displayEspImage(item.getMainPicUrl(), image);
        helper.setText(R.id.tvProductName,item.getProductName());

        // Attribute names are joined with "、" and no trailing separator, so names Red and XL give
        // "Red、XL" and a single name stays as it is. A null or empty list clears the text, so a
        // recycled row never keeps the previous product's attributes.
        String pinjie = "";
        List<OrderListBean.DetailsBean.DetailSuksBean> detailSuksBeans = item.getDetailSuks();
        if(detailSuksBeans !=null&&!item.getDetailSuks().isEmpty()){
            for(int i=0;i<item.getDetailSuks().size();i++){
                if(i !=  item.getDetailSuks().size()-1){
                    pinjie = pinjie+item.getDetailSuks().get(i).getAttrName()+"、";
                }else{
                    pinjie = pinjie+item.getDetailSuks().get(i).getAttrName();
                }

            }
            helper.setText(R.id.tvType,pinjie);
        }else{
            helper.setText(R.id.tvType,"");
        }
        TextView tvInRefund = helper.getView(R.id.tvInRefund);

        // Any product status above zero shows the refund label, and zero or below hides it. The
        // label text is set either way: statuses 207 and 208 read View Refund, and every other
        // status reads In Refund.
        if(item.getStatusId() > 0){
            tvInRefund.setVisibility(View.VISIBLE);
        }else{
            tvInRefund.setVisibility(View.GONE);
        }
        if(item.getStatusId() == 208 || item.getStatusId() == 207){
            tvInRefund.setText(R.string.View_Refund);
        }else{
            tvInRefund.setText(R.string.in_refund);
        }
        String price = item.getProductPrice()+"";
        TextView tvProductPrice = (TextView)helper.getConvertView().findViewById(R.id.tvProductPrice);
        tvProductPrice.setText(price);

        helper.setText(R.id.tvBuyNum,"x"+item.getBuyNum());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onProductItemClickListener != null){
                    onProductItemClickListener.onProductClick(helper.getPosition(),item.getProductId());
                }
            }
        });

        // Opens the refund detail screen with this product's refund number under "refund_ordersn".
        // It uses the mContext inherited from BaseQuickAdapter, not the context field set in the
        // constructor.
        tvInRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RefundOrderDetailActivity.class);
                intent.putExtra("refund_ordersn",item.getRefundSn());
                mContext.startActivity(intent);
            }
        });
    }



    /**
     * Implemented by the order adapter, which ignores both arguments and opens the whole order.
     */
    public interface OnProductItemClickListener {
        void onProductClick(int position,String productId);
    }
}
