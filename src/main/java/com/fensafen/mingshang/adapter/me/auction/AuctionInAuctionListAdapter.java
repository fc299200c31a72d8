/*
 * Binds each auction the user is taking part in to the shared auction order row and shows the
 * image, names, prices and the auction end time. Timestamps arrive as text in a year-month-day
 * hour:minute:second form and are reformatted before the row's views are set. Whether the user has
 * placed a bid decides the rest of the row. A bid shows the user's price and a leading or outbid
 * icon, while no bid shows a button that opens the bidding screen. Shop and detail taps open their
 * activities through the stored context.
 */
package com.fensafen.mingshang.adapter.me.auction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.fensafen.mingshang.ui.home.auction.AuctionBiddingActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuctionInAuctionListAdapter extends BaseQuickAdapter<AuctionOrderListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Parser for incoming timestamps in year-month-day hour:minute:second form, built once in the
     * constructor and reused for every row.
     */
    private SimpleDateFormat simpleDateFormat;

    public AuctionInAuctionListAdapter(Context context, @Nullable List<AuctionOrderListBean> data) {
        super(R.layout.item_auction_order_list, data);
        this.mContext = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, AuctionOrderListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvShopName, item.getShopNickName());
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        // Falls back to the start price only when no highest bid is recorded, that is, when the
        // highest bid is exactly 0.
        tvPrice.setText((item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item.getStartPrice()) + "");
        helper.setText(R.id.tvTotalPrice, item.getBondPrice() + "");
        helper.setText(R.id.tvMyPrice, item.getMyPrice() + "");
        String startTime = "";
        String endTime = "";
        String tailTime = "";
        // Empty or null strings are skipped and their text stays empty. A ParseException on any
        // one string ends the whole block, so a malformed end time also leaves the start and tail
        // texts empty, because those are parsed after it.
        try {
            // The output shows hour and minute first, then month and day, and is prefixed with the
            // localized start or end label.
            SimpleDateFormat ss = new SimpleDateFormat("HH:mm MM.dd");
            if (!TextUtils.isEmpty(item.getEndDateTime())) {
                Date date = simpleDateFormat.parse(item.getEndDateTime());
                endTime = mContext.getString(R.string.auction_ends) + " " + ss.format(date);
            }
            if (!TextUtils.isEmpty(item.getStartDateTime())) {
                Date date = simpleDateFormat.parse(item.getStartDateTime());
                startTime = mContext.getString(R.string.auction_start) + " " + ss.format(date);
            }
            if (!TextUtils.isEmpty(item.getTailMoneyDateTime())) {
                SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                Date date = simpleDateFormat.parse(item.getTailMoneyDateTime());
                tailTime = format3.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final LinearLayout llBottom = (LinearLayout) helper.getView(R.id.llBottom);
        final RelativeLayout rlTop = (RelativeLayout) helper.getView(R.id.rlTop);
        final TextView tvStatus = (TextView) helper.getView(R.id.tvStatus);
        TextView tvCurrent = (TextView) helper.getView(R.id.tvCurrent);
        LinearLayout llMyPrice = (LinearLayout) helper.getView(R.id.llMyPrice);
        LinearLayout llTime = (LinearLayout) helper.getView(R.id.llTime);
        TextView tvTip = (TextView) helper.getView(R.id.tvTip);
        TextView tvLimitTime = (TextView) helper.getView(R.id.tvLimitTime);
        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv2 = (TextView) helper.getView(R.id.tv2);
        ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);
        int orderStatus = item.getOrderStatus();
        int auctionStatus = item.getAuctionStatus();
        // Only the end time reaches the row, so the status line shows the end label and time, or
        // nothing if the end time was missing or failed to parse.
        tvStatus.setText(endTime);
        // A non-zero own price marks a row where the user has placed a bid; a value of 0 is
        // treated as no bid.
        if (item.getMyPrice() != 0) {
            llMyPrice.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvMyPrice, item.getMyPrice() + "");
            ivStatus.setVisibility(View.VISIBLE);
            // Ties count as leading: an own price of 300 against a highest bid of 300 shows the
            // lead icon, while 200 against 300 shows the outbid icon.
            ivStatus.setImageResource(item.getMyPrice() >= item.getCurrentMaxPrice() ? R.drawable.icon_lead_auction : R.drawable.icon_out_auction);
            llBottom.setVisibility(View.GONE);
        } else {
            // recycled rows may have hidden the bottom bar
            llBottom.setVisibility(View.VISIBLE);
            llMyPrice.setVisibility(View.GONE);
            ivStatus.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setText(R.string.Bind_Again);
            // The listener is attached again on every bind of a no-bid row, so a tap opens bidding
            // for the item currently bound to this holder.
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AuctionBiddingActivity.class);
                    intent.putExtra("auctionId", item.getAuctionId());
                    mContext.startActivity(intent);
                }
            });
        }

        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StarInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.rlDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AuctionProductDetailActivity.class);
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });
    }
}
