/*
 * Binds each completed auction order in a list to the shared auction order row layout and marks
 * the row as a finished purchase with a win icon. The list library calls convert once per row with
 * a holder that may be reused, so convert rewrites the texts, icon and click handlers each time it
 * runs. Shop and detail taps start activities directly through the stored context. The delete
 * button only reports to a listener that callers register with setOnDeletedListener, so without
 * one a delete tap does nothing.
 */
package com.fensafen.mingshang.adapter.me.auction;

import android.annotation.SuppressLint;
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
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class AuctionCompletedListAdapter extends BaseQuickAdapter<AuctionOrderListBean, BaseViewHolder> {
    /**
     * Context kept from construction and used to build and start the shop and order detail
     * activities from row clicks.
     */
    private Context mContext;

    public AuctionCompletedListAdapter(Context context, @Nullable List<AuctionOrderListBean> data) {
        super(R.layout.item_auction_order_list, data);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, AuctionOrderListBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tvProductName, item.getAuctionName());
        helper.setText(R.id.tvShopName, item.getShopNickName());
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        // Shows the highest bid when it is non-zero and the start price otherwise, so a highest
        // bid of 0 with a start price of 500 gives "500". Appending "" turns the number into a
        // string, so the CharSequence setText is called instead of the overload that takes a
        // resource id.
        tvPrice.setText((item.getCurrentMaxPrice() != 0 ? item.getCurrentMaxPrice() : item.getStartPrice()) + "");
        helper.setText(R.id.tvTotalPrice, item.getBondPrice() + "");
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
        tvStatus.setText(R.string.Transaction_Complete);
        tvCurrent.setText(R.string.purchase_price);
        ivStatus.setImageResource(R.drawable.icon_win_auction);

        // Sets the visibility of both buttons on every bind, so the row never depends on what the
        // layout or an earlier binding left, and turns the second button into a delete button.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.VISIBLE);
        tv2.setText(R.string.Delete_It);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeletedListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // reflects where the holder sits at that moment.
                    onDeletedListener.onDeleted(helper.getPosition(), item);
                }
            }
        });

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
                Intent intent = new Intent(mContext, AuctionOrderDetailActivity.class);
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderSN", item.getOrderSn());
                mContext.startActivity(intent);
            }
        });
    }

    private OnDeletedListener onDeletedListener;

    public void setOnDeletedListener(OnDeletedListener onDeletedListener) {
        this.onDeletedListener = onDeletedListener;
    }

    public interface OnDeletedListener {
        void onDeleted(int position, AuctionOrderListBean item);
    }
}
