/*
 * Binds each reminder entry into the shared auction order layout and shows where the auction
 * stands by its auction status. convert parses the start and end timestamps into short display
 * strings, sets fixed labels and a single check button, then picks the header background and
 * status text. Status 1 shows the start time, 2 the end time, and anything else the ended label.
 * Tapping the row opens the auction product, and tapping the shop area opens the shop.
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
import com.fensafen.mingshang.bean.me.AuctionRemindListBean;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuctionReminderListAdapter extends BaseQuickAdapter<AuctionRemindListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" timestamps; one instance is reused for every bind.
     */
    private SimpleDateFormat simpleDateFormat;

    public AuctionReminderListAdapter(Context context, @Nullable List<AuctionRemindListBean> beanList) {
        super(R.layout.item_auction_order_list, beanList);
        mContext = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final AuctionRemindListBean item) {

        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvShopName, item.getShopNickName());
        helper.<TextView>getView(R.id.tvPrice).setText(item.getStartPrice());
        helper.setText(R.id.tvTotalPrice, item.getBondPrice());

        String endText, startText;
        endText = "";
        startText = "";
        // Both parses share one try block, so a bad end time leaves startText empty as well. An
        // empty or missing time also leaves its text empty, and that empty text is what the status
        // label then shows.
        try {
            // Produces text such as "14:05 03.09" for 14:05 on the 9th of March, prefixed by the
            // start or end label.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm MM.dd");
            if (!TextUtils.isEmpty(item.getEndDateTime())) {
                Date date = simpleDateFormat.parse(item.getEndDateTime());
                endText = mContext.getString(R.string.auction_ends) + " " + sdf.format(date);
            }
            if (!TextUtils.isEmpty(item.getStartDateTime())) {
                Date date = simpleDateFormat.parse(item.getStartDateTime());
                startText = mContext.getString(R.string.auction_start) + " " + sdf.format(date);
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

        tvStatus.setText(R.string.Completed);
        tvCurrent.setText(R.string.purchase_price);
        //胜出信息
        ivStatus.setImageResource(R.drawable.icon_win_auction);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.VISIBLE);
        button2.setText(R.string.Check);

        // Status 1 uses the gray header with the start time, and status 2 the regular header with
        // the end time; every other value, including 0, shows the ended label.
        switch (item.getAuctionStatus()) {
            case 1:
                // Resources.getDrawable is available on all API levels, so these calls need no
                // version check.
                rlTop.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_gray));
                tvStatus.setText(startText);
                break;
            case 2:
                rlTop.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_top));
                tvStatus.setText(endText);
                break;
            default:
                rlTop.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_top));
                tvStatus.setText(R.string.end);
                break;
        }

        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StarInfoActivity.class);
                intent.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent);
            }
        });

        // The whole row, not just a detail area, opens the product detail by auction id; the shop
        // area keeps its own handler.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍品详情
                Intent intent = new Intent(mContext, AuctionProductDetailActivity.class);
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });
    }

}
