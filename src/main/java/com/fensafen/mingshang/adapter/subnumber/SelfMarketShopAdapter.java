/*
 * Shows one card per SelfMainBean shop: logo, name, a subscribe toggle label, a star rating, a
 * score text and a nested three-column grid of the shop's products. The star count and score text
 * both come from the average-score string. Tapping the toggle reports the row position and the
 * current subscribe flag to OnShopSubClickListener. The adapter never changes the flag itself, so
 * the label changes only after the data is updated and the row is rebound. Tapping the card's root
 * opens SelfShopDetailsActivity with the shop id.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SelfMainBean;
import com.fensafen.mingshang.ui.subnumber.SelfShopDetailsActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.StarRatingView;

import java.util.List;

public class SelfMarketShopAdapter extends BaseQuickAdapter<SelfMainBean, BaseViewHolder> {
    private OnShopSubClickListener listener;
    private Context context;
    /**
     * Holds only the product adapter of the most recently bound row, because each bind creates a
     * new one.
     */
    private SelfMarketProductAdapter adapter;

    public SelfMarketShopAdapter(Context context, @Nullable List<SelfMainBean> data) {
        super(R.layout.item_shop, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelfMainBean item) {
        GlideUtil.displayImage(item.getShopLogo(), (ImageView) helper.getView(R.id.shop_icon));
        helper.setText(R.id.tvShopName, item.getShopName());

        // A subscribed shop shows cancel_sub in white on the shape_ffaa00_e73980 drawable. Any
        // other shop shows "+" followed by sub in color_ffaa00 on color_1e1e1e. Both branches set
        // text, colour and background because rows are recycled.
        if (item.isIsSubscribe()) {
            helper.setText(R.id.tvSub, context.getResources().getString(R.string.cancel_sub));
            helper.setTextColor(R.id.tvSub, context.getResources().getColor(R.color.white));
            helper.getView(R.id.tvSub).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ffaa00_e73980));
        } else {
            helper.setText(R.id.tvSub, "+" + context.getResources().getString(R.string.sub));
            helper.setTextColor(R.id.tvSub, context.getResources().getColor(R.color.color_ffaa00));
            helper.getView(R.id.tvSub).setBackgroundColor(context.getResources().getColor(R.color.color_1e1e1e));
        }

        // Logs the first character of the average-score string, the same value that sets the star
        // count on the next line.
        Log.e("zazasxsaxsaxsa", "item.getScoreAvg().substring(0,1)) = " + item.getScoreAvg().substring(0, 1));

        ((StarRatingView) helper.getView(R.id.starRatingView)).setRate(Integer.parseInt(item.getScoreAvg().substring(0, 1)));
        // Example: the score string "4.56" gives 4 stars from its first character and the text
        // "4.5" plus fen from its first three. The string must be at least three characters long
        // and must start with a digit.
        helper.setText(R.id.tvScore, item.getScoreAvg().substring(0, 3) + context.getResources().getString(R.string.fen));

        RecyclerView view = helper.getView(R.id.rvProduct);
        //数据
        adapter = new SelfMarketProductAdapter(context, item.getProductList());
        // The nested list gets a new three-column GridLayoutManager and adapter on every bind.
        // These replace the ones from the shop this recycled row showed before.
        view.setLayoutManager(new GridLayoutManager(context, 3));
        view.setAdapter(adapter);

        helper.getView(R.id.tvSub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the bound item's flag as it stands when the tap happens.
                    listener.ShopSubClick(helper.getPosition(), item.isIsSubscribe());
                }
            }
        });

        // The toggle has its own click listener, so tapping it does not also open the details
        // page.
        helper.getView(R.id.rlRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SelfShopDetailsActivity.class)
                        .putExtra("ShopId", item.getShopId()));
            }
        });
    }

    public void setOnShopSubClickListener(OnShopSubClickListener listener) {
        this.listener = listener;
    }

    /**
     * The receiver gets the row position and whether that shop is currently subscribed.
     */
    public interface OnShopSubClickListener {
        public void ShopSubClick(int position, boolean IsSubscribe);
    }
}
