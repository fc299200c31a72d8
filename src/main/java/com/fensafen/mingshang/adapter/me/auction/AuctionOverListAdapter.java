/*
 * Binds one finished auction order per list row into the shared auction order layout. convert
 * first fills the image, names and prices, then parses the end, start and payment-deadline
 * timestamps and resets the status header to the ended look. It then branches on the order status:
 * 3 offers a pay button that calls back to the registered OnOverItemClickListener, 4 shows an
 * overdue note, and 5 offers a deposit button. Every row also opens the shop page when its shop
 * area is tapped. The date formatter and the listener are the only state kept between rows.
 */
package com.fensafen.mingshang.adapter.me.auction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.ui.me.auction.DepositInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuctionOverListAdapter extends BaseQuickAdapter<AuctionOrderListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Parses the server's "yyyy-MM-dd HH:mm:ss" timestamps; created once and reused for every row
     * this adapter binds.
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * Read inside the pay button's click handler, so a listener set after rows are bound still
     * receives clicks; while it is null the pay button does nothing.
     */
    private OnOverItemClickListener onOverItemClickListener;

    public void setOnOverItemClickListener(OnOverItemClickListener onOverItemClickListener) {
        this.onOverItemClickListener = onOverItemClickListener;
    }

    /**
     * The list goes straight to BaseQuickAdapter as the row data; the context is kept for strings,
     * drawables and starting activities.
     */
    public AuctionOverListAdapter(Context context, @Nullable List<AuctionOrderListBean> beanList) {
        super(R.layout.item_auction_order_list, beanList);
        mContext = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AuctionOrderListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvShopName, item.getShopNickName());
        // Shows the current highest bid, falling back to the start price while no bid exists:
        // currentMaxPrice 0 with startPrice 500 shows "500", while currentMaxPrice 650 shows
        // "650".
        helper.<TextView>getView(R.id.tvPrice).setText((item.getCurrentMaxPrice() == 0 ? item.getStartPrice() : item.getCurrentMaxPrice()) + "");
        // Appending "" passes a string, so TextView.setText(CharSequence) is called rather than
        // the int overload that expects a resource id.
        helper.setText(R.id.tvTotalPrice, item.getBondPrice()+"");
        helper.setText(R.id.tvMyPrice, item.getMyPrice()+"");

        String endText, startText, tailTime;
        endText = "";
        startText = "";
        tailTime = "";
        // All three parses share one try block, so a ParseException on the end time also skips the
        // start and deadline parses, and those strings stay empty.
        try {
            // Display format for the auction start and end, e.g. 14:05 on the 9th of March becomes
            // "14:05 03.09".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm MM.dd");
            if (!TextUtils.isEmpty(item.getEndDateTime())) {
                Date date = simpleDateFormat.parse(item.getEndDateTime());
                endText = mContext.getString(R.string.auction_ends) + " " + sdf.format(date);
            }
            if (!TextUtils.isEmpty(item.getStartDateTime())) {
                Date date = simpleDateFormat.parse(item.getStartDateTime());
                startText = mContext.getString(R.string.auction_start) + " " + sdf.format(date);
            }
            if (!TextUtils.isEmpty(item.getTailMoneyDateTime())) {
                // Only the clock part of the payment deadline is kept: a timestamp ending in
                // "18:30:00" becomes "18:30:00".
                SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
                Date date = simpleDateFormat.parse(item.getTailMoneyDateTime());
                tailTime = s.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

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

        int os = item.getOrderStatus();
        int as = item.getAuctionStatus();

        // Context.getDrawable needs API 21, so on older devices the header keeps whatever
        // background the view already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            rlTop.setBackground(mContext.getDrawable(R.drawable.shape_order_gray));
        tvStatus.setText(R.string.end);
        ivStatus.setVisibility(View.VISIBLE);
        // Win icon when the user bid and that bid is at least the current maximum: myPrice 800
        // with currentMaxPrice 800 wins, and myPrice 0 always shows the out icon. Status 5
        // replaces this with the out icon.
        ivStatus.setImageResource(item.getMyPrice() != 0 && item.getMyPrice() >= item.getCurrentMaxPrice() ? R.drawable.icon_win_auction : R.drawable.icon_out_auction);

        switch (os) {
            // Status 3 shows the payment deadline from tailTime beside the time-limit tip, hides
            // the first button and turns the second into a pay-now button.
            case 3:
            {
                llBottom.setVisibility(View.VISIBLE);
                llMyPrice.setVisibility(View.VISIBLE);
                tvCurrent.setText(R.string.purchase_price);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    rlTop.setBackground(mContext.getDrawable(R.drawable.shape_order_gray));
                llTime.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.exceed_the_time_limit);
                tvLimitTime.setVisibility(View.VISIBLE);
                tvLimitTime.setText(tailTime);
                tvStatus.setText(R.string.end);

                button1.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.Pay_now);
                // The adapter does not handle payment itself; it hands the row's position and bean
                // to the registered listener.
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //立即支付
                        if (onOverItemClickListener != null)
                            onOverItemClickListener.onPayNow(helper.getPosition(), item);
                    }
                });

                // Opens the order detail screen, passing the order's id and serial number under
                // the extras orderId and orderSN.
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
            break;
            // Status 4 hides the whole button bar and shows the overdue-payment tip without a
            // deadline time; tapping the detail area still opens the order detail.
            case 4:
            {
                llBottom.setVisibility(View.GONE);
                llMyPrice.setVisibility(View.VISIBLE);
                tvCurrent.setText(R.string.purchase_price);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    rlTop.setBackground(mContext.getDrawable(R.drawable.shape_order_gray));
                llTime.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.Overdue_payment);
                tvLimitTime.setVisibility(View.GONE);
                tvStatus.setText(R.string.end);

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
            break;
            // Status 5 forces the out icon whatever the bid comparison above gave, hides the time
            // row and offers only the deposit button.
            case 5:
            {
                llBottom.setVisibility(View.VISIBLE);
                llMyPrice.setVisibility(View.VISIBLE);
                tvCurrent.setText(R.string.purchase_price);
                ivStatus.setImageResource(R.drawable.icon_out_auction);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    rlTop.setBackground(mContext.getDrawable(R.drawable.shape_order_gray));
                llTime.setVisibility(View.GONE);
                tvStatus.setText(R.string.end);

                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button1.setText(R.string.Check_deposit);
                // The deposit screen is keyed by the auction id, not the order id.
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看保证金
                        Intent intent = new Intent(mContext, DepositInfoActivity.class);
                        intent.putExtra("auctionId", item.getAuctionId());
                        mContext.startActivity(intent);
                    }
                });

                // Unlike statuses 3 and 4, the detail area here opens the auctioned product rather
                // than the order.
                helper.getView(R.id.rlDetail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看拍品详情
                        mContext.startActivity(new Intent(mContext, AuctionProductDetailActivity.class).putExtra("auctionId", item.getAuctionId()));
                    }
                });
            }
            break;
            // Other statuses keep only the common header, price and icon settings made above.
            default:
                break;
        }

        // Set for every row regardless of status, so the shop area always opens that shop's page
        // by shopId.
        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StarInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Callback for the pay-now button; pos is the holder's position read at the moment the button
     * is clicked.
     */
    public interface OnOverItemClickListener {
        void onPayNow(int pos, AuctionOrderListBean bean);

    }
}
