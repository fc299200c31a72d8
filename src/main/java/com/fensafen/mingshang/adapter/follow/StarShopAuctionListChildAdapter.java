/*
 * Binds one category's auction products into horizontal cards showing the name, a
 * currency-prefixed price and the main picture. Tapping a card opens the auction detail screen for
 * that product's auction id. The list size is taken once at construction to decide which cards
 * draw the left and right edge lines.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.ui.home.auction.AuctionProductDetailActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class StarShopAuctionListChildAdapter extends BaseQuickAdapter<StarShopInfoBean.AuctionProductBean.AuctionProductListBean, BaseViewHolder> {
    /**
     * Fixed at construction (0 for a null list); it is not updated if the data changes later.
     */
    private int dataSize;
    private Context mContext;

    public StarShopAuctionListChildAdapter(Context mContext, @Nullable List<StarShopInfoBean.AuctionProductBean.AuctionProductListBean> data) {
        super(R.layout.item_product, data);
        dataSize = data == null ? 0 : data.size();
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StarShopInfoBean.AuctionProductBean.AuctionProductListBean item) {
        helper.setText(R.id.tvProductName, item.getAuctionName());
        // Shows the currency symbol, then the current highest price, or the start price when that
        // is 0.
        helper.setText(R.id.tvProductPrice, CommonUtils.getSymbol(item.getCurrencyId()) + "" + (item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item.getStartPrice()));
        // Loads the product's main picture with no placeholder given.
        GlideUtil.displayEspImage(
                item.getMainPicUrl(),
                (ImageView) helper.getView(R.id.image));
        // This image view stays hidden on every auction card.
        helper.setVisible(R.id.imageview, false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AuctionProductDetailActivity.class);
                // The detail screen receives the auction id under the "auctionId" extra.
                intent.putExtra("auctionId", item.getAuctionId());
                mContext.startActivity(intent);
            }
        });
        // Only the first card shows the left line and only the card at dataSize - 1 shows the
        // right line; with 3 items they fall on positions 0 and 2, and a single item shows both.
        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize - 1 ? View.VISIBLE : View.GONE);
    }
}
