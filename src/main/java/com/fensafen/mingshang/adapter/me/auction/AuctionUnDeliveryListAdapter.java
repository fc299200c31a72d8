/*
 * Binds each auction order into an item_auction_order_list row and always shows it as undelivered:
 * the status and price labels get the undelivered texts, and the two action buttons become Track
 * and Received. The picture, names and prices come straight from the order bean. Taps on the shop
 * area, the detail area and tv1 start their activities directly, using ids taken from the bean. A
 * tap on tv2 is passed to the OnDeliveryItemClickListener given to setOnDeliveryItemClickListener,
 * and it does nothing until one is set.
 */
package com.fensafen.mingshang.adapter.me.auction;

import android.annotation.SuppressLint;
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
import com.fensafen.mingshang.ui.me.productt.TrackPackageActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuctionUnDeliveryListAdapter extends BaseQuickAdapter<AuctionOrderListBean, BaseViewHolder> {
    /**
     * The context given at construction; every row uses it to read strings, load drawables and
     * start the activities it opens.
     */
    private Context mContext;
    /**
     * Parses the bean's date fields in yyyy-MM-dd HH:mm:ss form. One instance serves every row,
     * and SimpleDateFormat is not thread-safe, so binding has to stay on a single thread.
     */
    private SimpleDateFormat simpleDateFormat;

    public void setOnDeliveryItemClickListener(OnDeliveryItemClickListener onDeliveryItemClickListener) {
        this.onDeliveryItemClickListener = onDeliveryItemClickListener;
    }

    /**
     * Receives Received taps and may be null; when it is, those taps are ignored.
     */
    private OnDeliveryItemClickListener onDeliveryItemClickListener;


    /**
     * The list may be null, and BaseQuickAdapter then starts with no rows; every row uses the
     * item_auction_order_list layout.
     */
    public AuctionUnDeliveryListAdapter(Context context, @Nullable List<AuctionOrderListBean> data) {
        super(R.layout.item_auction_order_list, data);
        this.mContext = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final AuctionOrderListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        // The price shows the current highest bid, or the start price while that bid is 0.
        helper.setText(R.id.tvShopName, item.getShopNickName());
        ((TextView) helper.getView(R.id.tvPrice)).setText("" + (item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item.getStartPrice()) + "");
        // The bond price and the user's own price are shown as plain text in the same way, without
        // any number formatting.
        helper.setText(R.id.tvTotalPrice, "" + item.getBondPrice());
        helper.setText(R.id.tvMyPrice, "" + item.getMyPrice());

        String time = "";
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm MM.dd");

            if (!TextUtils.isEmpty(item.getEndDateTime())) {
                Date date = simpleDateFormat.parse(item.getEndDateTime());

                time = mContext.getString(R.string.auction_ends) + " " + timeFormat.format(date);
            }
            if (!TextUtils.isEmpty(item.getStartDateTime())) {
                Date date = simpleDateFormat.parse(item.getStartDateTime());
                time = mContext.getString(R.string.auction_start) + " " + timeFormat.format(date);
            }
            if (!TextUtils.isEmpty(item.getTailMoneyDateTime())) {
                SimpleDateFormat tailFormat = new SimpleDateFormat("HH:mm:ss");
                time = tailFormat.format(simpleDateFormat.parse(item.getTailMoneyDateTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LinearLayout llBottom = (LinearLayout) helper.getView(R.id.llBottom);
        RelativeLayout rlTop = (RelativeLayout) helper.getView(R.id.rlTop);
        TextView tvStatus = (TextView) helper.getView(R.id.tvStatus);
        TextView tvCurrent = (TextView) helper.getView(R.id.tvCurrent);
        LinearLayout llMyPrice = (LinearLayout) helper.getView(R.id.llMyPrice);
        LinearLayout llTime = (LinearLayout) helper.getView(R.id.llTime);
        TextView tvTip = (TextView) helper.getView(R.id.tvTip);
        TextView tvLimitTime = (TextView) helper.getView(R.id.tvLimitTime);
        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv2 = (TextView) helper.getView(R.id.tv2);
        ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);

        // These labels are fixed for this list, so they do not depend on any field of the bean.
        tvStatus.setText(R.string.Undelivery);
        tvCurrent.setText(R.string.purchase_price);
        // Both buttons are made visible on every bind, so they show whatever state a recycled view
        // was left in.
        tv1.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        // Context.getDrawable(int) exists only from API 21, so on older devices tv1 keeps the
        // background set by the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv1.setBackground(mContext.getDrawable(R.drawable.shape_bt_login_enabled));
        }
        tv1.setText(R.string.Track);
        tv2.setText(R.string.Received);

        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shop page with the order's shop id under the "shopId" key.
                Intent intent2 = new Intent(mContext, StarInfoActivity.class);
                intent2.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent2);
            }
        });

        helper.getView(R.id.rlDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving screen reads these extras by the exact keys "orderId" and
                // "orderSN", so they must match there.
                Intent intent = new Intent(mContext, AuctionOrderDetailActivity.class);
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderSN", item.getOrderSn());
                mContext.startActivity(intent);
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens package tracking with the order id and a fixed pay_type of 3.
                Intent intentT = new Intent(mContext, TrackPackageActivity.class);
                intentT.putExtra("orderId", item.getOrderId());
                intentT.putExtra("pay_type", 3);
                mContext.startActivity(intentT);
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after the row was bound still gets
                // the tap; the position is also read at tap time, from the holder.
                if (onDeliveryItemClickListener != null) {
                    onDeliveryItemClickListener.onDelivery(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * Implemented by the host screen, which acts on a Received tap for the given row position and
     * order.
     */
    public interface OnDeliveryItemClickListener {
        void onDelivery(int position, AuctionOrderListBean item);
    }
}
