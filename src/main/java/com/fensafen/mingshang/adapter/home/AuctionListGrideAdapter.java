/*
 * Fills grid cells for auction items with image, name, a displayed price and a status badge, and
 * opens AuctionProductDetailActivity with the auction id on tap. An auction status of 2 selects
 * the bidding drawable, bidding text and color_ff9f00 price colour; any other status selects the
 * preparation drawable, preparation text and a white price.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.AuctionProductListBean;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AuctionListGrideAdapter extends BaseQuickAdapter<AuctionProductListBean, BaseViewHolder> {

    private Context mContext;

    public AuctionListGrideAdapter(Context context, @Nullable List<AuctionProductListBean> data) {
        super(R.layout.item_auction_list_gride, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuctionProductListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvAuctionName, item.getAuctionName());
        TextView tvAuctionPrice = helper.getView(R.id.tvAuctionPrice);
        // A current max price of 0 is treated as "no bid" and falls back to the start price.
        tvAuctionPrice.setText((item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item.getStartPrice()) + "");
        TextView tvBiddding = helper.getView(R.id.tvBiddding);
        // Context.getDrawable needs API 21, so on older devices the badge background is not set
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            tvBiddding.setBackground(2 == item.getAuctionStatus() ? mContext.getDrawable(R.drawable.shape_auction_bidding) : mContext.getDrawable(R.drawable.shape_auction_pre));
        tvBiddding.setText(2 == item.getAuctionStatus() ? mContext.getString(R.string.bidding) : mContext.getString(R.string.preparation));
        // Colours are set in both branches so recycled cells do not keep the previous item's
        // colour.
        tvAuctionPrice.setTextColor(2 == item.getAuctionStatus() ? mContext.getResources().getColor(R.color.color_ff9f00) : mContext.getResources().getColor(R.color.white));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AuctionProductDetailActivity.class);
                // The id is passed under the extra key "auctionId", which the detail screen must
                // read with that same key.
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });
    }
}
