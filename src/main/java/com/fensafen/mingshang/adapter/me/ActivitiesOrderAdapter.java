/*
 * Binds ticket-order rows. Each TicketOrderListBean fills the status, shop name and total price,
 * and the first entry of its details list fills the title, show time, address, ticket spec, unit
 * price, quantity and picture. The order's status id then decides whether the action row ll shows,
 * which of the labels tv1, tv2 and tv3 appear, and what each label says. Every click goes, with
 * the row's position and item, to the single listener set through
 * setOnActivitiesOrderClickListener, and the null check runs at click time.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.TicketOrderListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class ActivitiesOrderAdapter extends BaseQuickAdapter<TicketOrderListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Read when a tap happens rather than at bind time, so a listener set after rows are bound
     * still receives their clicks.
     */
    private OnActivitiesOrderClickListener onActivitiesOrderClickListener;

    public void setOnActivitiesOrderClickListener(OnActivitiesOrderClickListener onActivitiesOrderClickListener) {
        this.onActivitiesOrderClickListener = onActivitiesOrderClickListener;
    }

    public ActivitiesOrderAdapter(Context context, @Nullable List<TicketOrderListBean> list) {
        super(R.layout.item_activities_order_list, list);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TicketOrderListBean item) {
        helper.setText(R.id.tvStatus, item.getStatusName());
        helper.setText(R.id.tvShopName, item.getShopName());
        ImageView ivShopLogo = (ImageView) helper.getView(R.id.ivShopLogo);
        // The shop logo is always the fixed ticket icon; nothing in the bean changes it.
        ivShopLogo.setImageResource(R.drawable.icon_orderlabel_ticket);
        helper.setText(R.id.tvTotalPrice, item.getTotalPrice());
        // Only the first detail entry is shown, so an order holding three tickets displays the
        // first ticket's name, time, spec and price; with a null or empty list these fields are
        // not touched.
        if (item.getDetails() != null && !item.getDetails().isEmpty()) {
            helper.setText(R.id.tvTitle, item.getDetails().get(0).getGoodsName());
            helper.setText(R.id.tvDate, item.getDetails().get(0).getShowTime());
            helper.setText(R.id.tvAddress, item.getDetails().get(0).getShowAddress());
            helper.setText(R.id.tvArea, item.getDetails().get(0).getTicketSpec());
            helper.setText(R.id.tvPrice, item.getDetails().get(0).getGoodsPrice());
            // Quantity is prefixed with an upper-case X, so a buy number of 2 reads X2.
            helper.setText(R.id.tvBuyNumber, "X" + item.getDetails().get(0).getBuyNum());
            GlideUtil.displayEspImage(item.getDetails().get(0).getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        }

        // Tapping anywhere on the row opens the order detail; helper.getPosition() is evaluated
        // when the tap happens, not when the row was bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActivitiesOrderClickListener != null) {
                    onActivitiesOrderClickListener.onOrderDetail(helper.getPosition(), item);
                }
            }
        });

        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv2 = (TextView) helper.getView(R.id.tv2);
        TextView tv3 = (TextView) helper.getView(R.id.tv3);
        LinearLayout ll = (LinearLayout) helper.getView(R.id.ll);
        helper.setText(R.id.tvStatus, item.getStatusName());
        // Listeners are reassigned on each bind, so a reused label always triggers its current
        // order's action: tv3 pays in pending payment but tracks the package once goods are
        // received.
        if (item.getStatusId() == Constant.PENDING_PAYMENT) {
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancel_It);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.pay_it);
            // Pending payment offers cancel on tv1 and pay on tv3, with tv2 hidden.
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onCancel(helper.getPosition(), item);
                    }
                }
            });

            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onPayIt(helper.getPosition(), item);
                    }
                }
            });
        } else if (item.getStatusId() == Constant.PENDING_DELIVERY) {
            // Pending delivery hides the whole action row, so no button is offered.
            ll.setVisibility(View.GONE);
        } else if (item.getStatusId() == Constant.GOODS_RECEIVED) {
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Confirmation_of_receipt);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Track_Package);

            // tv2 confirms receipt and tv3 tracks the package; tv1 is hidden.
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onDelivery(helper.getPosition(), item);
                    }
                }
            });

            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onTrackPackage(helper.getPosition(), item);
                    }
                }
            });
        } else if (item.getStatusId() == Constant.SUCCESSFUL_TRADE) {
            // A completed trade offers delete on tv2 and tracking on tv3.
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Delete_It);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Track_Package);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onDelete(helper.getPosition(), item);
                    }
                }
            });

            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onTrackPackage(helper.getPosition(), item);
                    }
                }
            });
        } else if (item.getStatusId() == Constant.TRANSACTION_CLOSURE) {
            // A closed transaction offers only delete, placed on tv3 rather than tv2.
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Delete_It);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitiesOrderClickListener != null) {
                        onActivitiesOrderClickListener.onDelete(helper.getPosition(), item);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host screen; each callback receives the adapter position read at tap time
     * together with the bound bean or shop name.
     */
    public interface OnActivitiesOrderClickListener {

        void onOrderDetail(int position, TicketOrderListBean item);

        void onShopClick(int position, String shopName);

        void onCancel(int position, TicketOrderListBean item);

        void onPayIt(int position, TicketOrderListBean item);

        void onDelivery(int position, TicketOrderListBean item);

        void onTrackPackage(int position, TicketOrderListBean item);

        void onDelete(int position, TicketOrderListBean item);
    }
}
