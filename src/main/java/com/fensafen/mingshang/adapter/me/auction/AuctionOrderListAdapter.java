/*
 * Binds auction orders to the shared auction order row and switches the status area on the order
 * status. Status 1 shows a pay deposit button whose taps go to a listener registered with
 * setOnAuctionItemClickListener, and the auction status then picks the background, label and time
 * shown. Status 2 hides the button bar and shows the start time on a gray background. Timestamps
 * are parsed from year-month-day hour:minute:second text first, so the switch can use the
 * formatted start and end strings.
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
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuctionOrderListAdapter extends BaseQuickAdapter<AuctionOrderListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Parser for incoming timestamp strings, created once and reused on each bind.
     */
    private SimpleDateFormat simpleDateFormat;

    public AuctionOrderListAdapter(Context context, @Nullable List<AuctionOrderListBean> data) {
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
        final TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        tvPrice.setText((item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item.getStartPrice()) + "");
        helper.setText(R.id.tvTotalPrice, item.getBondPrice() + "");
        helper.setText(R.id.tvMyPrice, item.getMyPrice() + "");
        String startTime = "";
        String endTime = "";
        String tailTime = "";
        // Strings are parsed in the order end, start, tail, and a ParseException stops the rest. A
        // malformed end time therefore also leaves the start time empty, and that empty start text
        // is what status 2 rows then show.
        try {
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
        final TextView tvCurrent = (TextView) helper.getView(R.id.tvCurrent);
        LinearLayout llMyPrice = (LinearLayout) helper.getView(R.id.llMyPrice);
        LinearLayout llTime = (LinearLayout) helper.getView(R.id.llTime);
        TextView tvTip = (TextView) helper.getView(R.id.tvTip);
        TextView tvLimitTime = (TextView) helper.getView(R.id.tvLimitTime);
        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv2 = (TextView) helper.getView(R.id.tv2);
        int orderStatus = item.getOrderStatus();
        final int auctionStatus = item.getAuctionStatus();
        // Only the values 1 and 2 change the status area; any other order status skips the switch
        // and keeps whatever texts and visibility the lines above, the layout or an earlier
        // binding left.
        switch (orderStatus) {
            case 1:
                llBottom.setVisibility(View.VISIBLE);
                // Context.getDrawable(int) exists only from API 21, so older devices skip the
                // background change and always show the start time instead of choosing by auction
                // status.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Auction status 1 gets the highlighted shape, the start price label and the
                    // start time. Any other auction status gets the gray shape, the current label
                    // and the end time.
                    rlTop.setBackground(mContext.getDrawable(auctionStatus == 1 ? R.drawable.shape_order_top : R.drawable.shape_order_gray));
                    tvCurrent.setText(auctionStatus == 1 ? R.string.start_price : R.string.current);
                    tvPrice.setText(auctionStatus == 1 ? item.getStartPrice() : (item.getCurrentMaxPrice() + ""));
                    tvStatus.setText(auctionStatus == 1 ? startTime : endTime);
                } else {
                    tvStatus.setText(startTime);
                }
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(R.string.pay_deposit);
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a registered listener the pay deposit tap does nothing. The
                        // position is read from the holder at tap time.
                        if (onAuctionItemClickListener != null) {
                            onAuctionItemClickListener.onGotoPay(helper.getPosition(), item);
                        }
                    }
                });
                break;
            case 2:
                // Hiding the bar here matters, because a holder reused from a status 1 row would
                // otherwise keep the bar visible.
                llBottom.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rlTop.setBackground(mContext.getDrawable(R.drawable.shape_order_gray));
                }
                tvStatus.setText(startTime);
                tvCurrent.setText(R.string.start_price);
                break;
        }
        // Shop taps pass the shop id and detail taps pass the auction id, and both activities
        // start through the stored context.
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

    /**
     * Receives pay deposit taps. It is null until set, and a later call to the setter replaces the
     * earlier listener.
     */
    private OnAuctionItemClickListener onAuctionItemClickListener;

    public void setOnAuctionItemClickListener(OnAuctionItemClickListener onAuctionItemClickListener) {
        this.onAuctionItemClickListener = onAuctionItemClickListener;
    }

    public interface OnAuctionItemClickListener {
        void onGotoPay(int position, AuctionOrderListBean item);
    }
}
