/*
 * Binds each refunded auction order into the shared auction order layout with one fixed look.
 * Every row shows the refund-successful status, the win icon, the refund amount in the price slot
 * and a single deposit button. Nothing depends on the order's status, so convert sets the same
 * views the same way for every item, and only the data and the click targets differ.
 */
package com.fensafen.mingshang.adapter.me.auction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.AuctionRefundOrderListBean;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.me.auction.DepositInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AuctionRefundListAdapter extends BaseQuickAdapter<AuctionRefundOrderListBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Reuses the layout of the other auction lists; the context is kept for starting activities
     * from the row's click handlers.
     */
    public AuctionRefundListAdapter(Context context, @Nullable List<AuctionRefundOrderListBean> beanList) {
        super(R.layout.item_auction_order_list, beanList);
        mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final AuctionRefundOrderListBean item) {

        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvShopName, item.getShopName());
        // The refund amount goes into the field the other auction lists use for the current price,
        // under the purchase-price label set below.
        helper.<TextView>getView(R.id.tvPrice).setText(item.getRefundPrice());
        helper.setText(R.id.tvTotalPrice, item.getBondPrice());

        final LinearLayout llBottom = helper.getView(R.id.llBottom);
        final RelativeLayout rlTop = helper.getView(R.id.rlTop);
        final TextView tvStatus = helper.getView(R.id.tvStatus);
        final TextView tvCurrent = helper.getView(R.id.tvCurrent);
        final LinearLayout llMyPrice = helper.getView(R.id.llMyPrice);
        final LinearLayout llTime = helper.getView(R.id.llTime);
        final TextView tvTip = helper.getView(R.id.tvTip);
        final TextView tvLimitTime = helper.getView(R.id.tvLimitTime);
        final TextView button1 = helper.getView(R.id.tv1);
        final TextView button2 = helper.getView(R.id.tv2);
        final ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);

        //退款成功
        tvStatus.setText(R.string.refund_successful);
        tvCurrent.setText(R.string.purchase_price);
        ivStatus.setImageResource(R.drawable.icon_win_auction);
        // Setting both buttons' visibility on each bind leaves a single deposit action per row,
        // whatever the layout's defaults are.
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.GONE);
        button1.setText(R.string.Check_deposit);
        // The deposit screen is looked up by auction id.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看保证金
                Intent intent = new Intent(mContext, DepositInfoActivity.class);
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });

        // The shop area opens the seller's page by shopId.
        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StarInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent);
            }
        });
    }

}
