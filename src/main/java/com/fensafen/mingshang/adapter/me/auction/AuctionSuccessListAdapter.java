/*
 * Binds each sold auction order into the shared auction order layout with a fixed sold look.
 * convert fills the image, names and prices, then marks the row sold with the win icon and hides
 * the bottom bar. It wires three taps: the deposit button opens the deposit screen by auction id,
 * the shop area opens the shop, and the detail area opens the order detail by order id and serial
 * number.
 */
package com.fensafen.mingshang.adapter.me.auction;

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
import com.fensafen.mingshang.bean.me.AuctionOrderListBean;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionOrderDetailActivity;
import com.fensafen.mingshang.ui.me.auction.DepositInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class AuctionSuccessListAdapter extends BaseQuickAdapter<AuctionOrderListBean, BaseViewHolder> {
    private Context mContext;
    private SimpleDateFormat simpleDateFormat;

    public AuctionSuccessListAdapter(Context context, @Nullable List<AuctionOrderListBean> beanList) {
        super(R.layout.item_auction_order_list, beanList);
        mContext = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuctionOrderListBean item) {

        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvShopName, item.getShopNickName());
        // Shows the highest bid, or the start price when no bid is recorded: currentMaxPrice 0
        // with startPrice 300 gives "300", while currentMaxPrice 420 gives "420".
        helper.<TextView>getView(R.id.tvPrice).setText((item.getCurrentMaxPrice() == 0 ? item.getStartPrice() : item.getCurrentMaxPrice()) + "");
        // Appending "" turns the number into a string, so TextView.setText(CharSequence) is used
        // instead of the overload that treats an int as a resource id.
        helper.setText(R.id.tvTotalPrice, item.getBondPrice() + "");
        helper.setText(R.id.tvMyPrice, item.getMyPrice() + "");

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

        //交易成功  SOLD

        tvStatus.setText(R.string.Sold);
        ivStatus.setImageResource(R.drawable.icon_win_auction);
        tvCurrent.setText(R.string.purchase_price);
        llBottom.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button1.setText(R.string.Check_deposit);
        button1.setVisibility(View.VISIBLE);
        // Deposit info is keyed by auction id, while the detail area below uses the order id.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看保证金
                Intent intent = new Intent(mContext, DepositInfoActivity.class);
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });
        // Every sold row links its shop area to the seller's page by shopId.
        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StarInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent);
            }
        });
        // Opens the order detail with the extras orderId and orderSN, the same keys the
        // ended-order list uses for its detail area.
        helper.getView(R.id.rlDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单详情
                Intent intent = new Intent(mContext, AuctionOrderDetailActivity.class);
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderSN", item.getOrderSn());
                mContext.startActivity(intent);
            }
        });
    }
}
