/*
 * Binds each refund record to an item_b2c_order row: shop name, a shop-type logo, a nested product
 * list, the product count, the total price and a status label. The record's status id decides
 * which of the action buttons tv1 and tv2 appear, what text they show and which callback they
 * fire. Every tap goes to the single OnItemViewClickListener given to setOnItemViewClickListener,
 * together with the row position and the record. Rows are recycled, so each bind sets the button
 * state again for the status branches handled below.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.RefundListBean;

import java.util.List;

/**
 * 退换货列表适配器
 */
public class RefundListAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {

    /**
     * Used for drawables, strings, the nested adapter and its layout manager, so it must stay
     * valid while rows are bound.
     */
    private Context mContext;

    /**
     * Only one listener is held, and a new call replaces the old one. The click handlers read this
     * field when the tap happens, so a listener set after binding still takes effect.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Stays null until set. Each handler checks for null first, so taps do nothing until a
     * listener is set.
     */
    private OnItemViewClickListener onItemViewClickListener;

    /**
     * Every row inflates item_b2c_order, whatever its status.
     */
    public RefundListAdapter(Context mContext, @Nullable List<RefundListBean> data) {
        super(R.layout.item_b2c_order, data);
        this.mContext = mContext;
    }

    /**
     * Called for each row as it is bound. It rebuilds the nested list and all click handlers from
     * the given record each time.
     */
    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {
        helper.setText(R.id.tvShopName, item.getShopName());
        ImageView ivShopLogo = helper.getView(R.id.ivShopLogo);
        // A shop type of 1 or 4 selects its own label drawable. Any other value, including one not
        // listed here, falls to the third drawable.
        if (item.getShopTypeId() == 1)
            ivShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_self));
        else if (item.getShopTypeId() == 4)
            ivShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_dingyue));
        else
            ivShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_famous));
        // A new nested adapter and LinearLayoutManager are created on every bind, so a recycled
        // row never shows the product list of the record it held before.
        RefundOrderListItemAdapter orderListProductAdapter = new RefundOrderListItemAdapter(mContext, item.getDetails());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(orderListProductAdapter);
        // A tap on any product opens the refund record rather than the product. The product id
        // passed in is ignored, and the outer row position and the whole record go to
        // onRefundOrderDetail.
        orderListProductAdapter.setOnProductItemClickListener(new RefundOrderListItemAdapter.OnProductItemClickListener() {
            @Override
            public void onProductClick(int position, String id) {
                if (onItemViewClickListener == null) return;
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onRefundOrderDetail(helper.getPosition(), item);
                }
            }
        });
        // The count is the number of detail entries; for example, 3 entries fill d_products with
        // 3. getDetails() is expected to be non-null here and above.
        helper.setText(R.id.tv_d_Product, String.format(mContext.getString(R.string.d_products), item.getDetails().size()));
        // The price is turned into a string by concatenation, so it is shown as the raw value with
        // no currency sign or rounding applied here.
        String price = item.getTotalPrice() + "";
        helper.setText(R.id.tvTotalPrice, "" + price);
        // A tap on the llShop header reports onShopClick.
        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null)
                    onItemViewClickListener.onShopClick(helper.getPosition(), item);
            }
        });
        // The status name is only displayed, and a blank name shows as empty text. Only the
        // numeric status id drives the buttons below.
        int status = item.getStatusId();
        helper.setText(R.id.tvStatus, !TextUtils.isEmpty(item.getStatusName()) ? item.getStatusName() : "");
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        // tv3 is hidden for every status. For a status that matches none of the branches below,
        // tv1 and tv2 keep the visibility, text and listener the reused view last had.
        tv3.setVisibility(View.GONE);
        // REFUNDS shows only tv1, as a cancel button.
        if (status == Constant.REFUNDS) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
            tv1.setText(R.string.Cancellation_of_refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.cancel(helper.getPosition(), item);
                }
            });
        }
        // REFUNDS_APPROVAL_AGREE is handled the same way: tv1 cancels and tv2 is hidden.
        if (status == Constant.REFUNDS_APPROVAL_AGREE) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
            tv1.setText(R.string.Cancellation_of_refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.cancel(helper.getPosition(), item);
                }
            });
        }
        // REFUNDS_APPROVAL_REFUSE also offers only cancel on tv1.
        if (status == Constant.REFUNDS_APPROVAL_REFUSE) {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancellation_of_refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.cancel(helper.getPosition(), item);
                }
            });
            tv2.setVisibility(View.GONE);
        }
        // REFUNDS_DELIVER offers cancel on tv1 and package tracking on tv2.
        if (status == Constant.REFUNDS_DELIVER) {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancellation_of_refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.cancel(helper.getPosition(), item);
                }
            });
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Track_Package);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.onTrackPackage(helper.getPosition(), item);
                }
            });
        }
        // REFUNDS_AGREE puts delete on tv1 and tracking on tv2.
        if (status == Constant.REFUNDS_AGREE) {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Delete_It);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.delete(helper.getPosition(), item);
                }
            });
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Track_Package);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.onTrackPackage(helper.getPosition(), item);
                }
            });
        }
        // REFUNDS_REFUSE offers cancel on tv1 and tracking on tv2.
        if (status == Constant.REFUNDS_REFUSE) {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancellation_of_refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.cancel(helper.getPosition(), item);
                }
            });
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Track_Package);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.onTrackPackage(helper.getPosition(), item);
                }
            });
        }
        // REFUNDS_SUCCESSFUL hides tv1 and moves delete to tv2.
        if (status == Constant.REFUNDS_SUCCESSFUL) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Delete_It);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.delete(helper.getPosition(), item);
                }
            });
        }
        // REFUNDS_CLOSE matches the successful case: only tv2 is shown, as delete.
        if (status == Constant.REFUNDS_CLOSE) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Delete_It);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null)
                        onItemViewClickListener.delete(helper.getPosition(), item);
                }
            });
        }
    }

    /**
     * Each callback receives the row position as helper.getPosition() reports it when the tap
     * happens, together with the bound record.
     */
    public interface OnItemViewClickListener {
        void onShopClick(int position, RefundListBean refundListBean);

        void cancel(int position, RefundListBean refundListBean);

        void delete(int position, RefundListBean refundListBean);

        void applyAgain(int position, RefundListBean refundListBean);

        void onRefundOrderDetail(int position, RefundListBean refundListBean);

        void onTrackPackage(int position, RefundListBean refundListBean);
    }
}
