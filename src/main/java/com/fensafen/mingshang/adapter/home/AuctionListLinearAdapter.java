/*
 * Binds auction product beans into linear list rows, each showing the main picture, the auction
 * name, a price and a status badge. Tapping a row opens AuctionProductDetailActivity for that
 * auction. The price colour, the badge background and the badge text all come from the same
 * auctionStatus value: 2 selects the bidding look and any other value selects the preparation
 * look. The Context given to the constructor is kept for resource lookups and for starting the
 * detail screen.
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

public class AuctionListLinearAdapter extends BaseQuickAdapter<AuctionProductListBean, BaseViewHolder> {


    /**
     * Context used for drawables, strings, colours and startActivity, so it must be able to start
     * activities.
     */
    private Context mContext;

    public AuctionListLinearAdapter(Context context, @Nullable List<AuctionProductListBean> data) {
        super(R.layout.item_auction_list_linear, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuctionProductListBean item) {

        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvAuctionName, item.getAuctionName());
        TextView tvPrice = helper.getView(R.id.tvAuctionPrice);
        // Show the current highest bid, or the start price when there is no bid yet
        Object price = item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item
                .getStartPrice();
        // price holds a boxed copy of whichever number was picked, and concatenating it with ""
        // turns it into its toString text. For example, a currentMaxPrice of 1500 shows "1500",
        // while 0 falls back to the start price.
        tvPrice.setText(price + "");
        TextView tvStatus = helper.getView(R.id.tvBiddding);
        // Context.getDrawable exists only from API 21, so older devices skip this and keep the
        // badge background from the layout, though the text and colour below still change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvStatus.setBackground(2 == item.getAuctionStatus() ? mContext.getDrawable(R.drawable
                    .shape_auction_bidding) : mContext.getDrawable(R.drawable.shape_auction_pre));
        }
        tvStatus.setText(2 == item.getAuctionStatus() ? mContext.getString(R.string.bidding) :
                mContext.getString(R.string.preparation));
        // White on non-bidding rows resets the colour that a recycled row may still carry from an
        // orange bidding item.
        tvPrice.setTextColor(2 == item.getAuctionStatus() ? mContext.getResources()
                .getColor(R.color.color_ff9f00) : mContext.getResources().getColor(R.color.white));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the item bound at this moment, so each rebind replaces it
                // with one for the new item.
                Intent intent = new Intent(mContext, AuctionProductDetailActivity.class);
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });
    }
}
