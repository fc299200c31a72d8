/*
 * Binds each order to a card showing a shop label icon chosen from the shop type, the shop name, a
 * nested list of the order's products, the product count, the pay price, a status text and up to
 * three action buttons in a bottom bar. convert runs a series of status checks in order, and later
 * checks can override the text and buttons that earlier ones set. Every click is passed to the
 * single OnItemViewClickListener, if one is set, together with the holder's position and the
 * order. Each handler reads the listener field when clicked, not when bound, so the listener can
 * be set before or after data arrives.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.me.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Context from the constructor, used for drawables, strings, the nested list's layout manager
     * and the product adapter.
     */
    private Context mContext;


    /**
     * Replaces any earlier listener; with null, every button, header and product tap in every row
     * does nothing, because each handler checks the field first.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    private OnItemViewClickListener onItemViewClickListener;

    /**
     * Rows are inflated from item_b2c_order; data may be null, as the annotation allows.
     */
    public OrderListAdapter(Context context, @Nullable List<OrderListBean> data) {
        super(R.layout.item_b2c_order, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListBean item) {
        // Shop types 1 and 4 get their own label icons; any other value, including 0 or a negative
        // one, falls to the last branch.
        int shopTypeId = item.getShopTypeId();
        ImageView ivShopLogo = helper.getView(R.id.ivShopLogo);
        if(shopTypeId == 1){//自营
            ivShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_self));
        }else if(shopTypeId == 4){//订阅
            ivShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_dingyue));
        } else{//平台商
            ivShopLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_orderlabel_famous));
        }
        helper.setText(R.id.tvShopName,item.getShopName());
        // A new product adapter and layout manager are made on every bind, so a recycled card
        // never shows the products of the order it held before. The order's currency id is handed
        // down to each product row.
        final OrderListItemAdapter productAdapter = new OrderListItemAdapter(mContext,item.getCurrencyId(),item.getDetails());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(productAdapter);



        // A tap on any product opens the whole order: the product's position and id are dropped,
        // and onOrderDetail gets the outer card's position and order instead.
        productAdapter.setOnProductItemClickListener(new OrderListItemAdapter.OnProductItemClickListener() {
            @Override
            public void onProductClick(int position,String productId) {
                if(onItemViewClickListener != null){
                    // getPosition() is read when the tap happens, so it gives the card's position
                    // at that moment rather than at bind time.
                    onItemViewClickListener.onOrderDetail(helper.getPosition(),item);
                }
            }
        });
        // The count is the size of the details list; for example, an order with 3 product lines
        // fills the d_products format with 3.
        helper.setText(R.id.tv_d_Product,String.format(mContext.getString(R.string.d_products),item.getDetails().size()));
        // The pay price is shown exactly as its string form, with no currency or rounding applied
        // here.
        helper.setText(R.id.tvTotalPrice,item.getPayPrice()+"");
        // The whole shop header reports onShopClick, not just the name text.
        helper.getView(R.id.llShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemViewClickListener != null){
                    onItemViewClickListener.onShopClick(helper.getPosition(),item);
                }
            }
        });
        // The same three buttons take different actions depending on the status. Every branch that
        // shows the bar sets the visibility of all three and rebinds the click handlers of the
        // ones it shows, because a recycled card still carries the previous order's settings.
        final TextView tv1 = helper.getView(R.id.tv1);
        final TextView tv2 = helper.getView(R.id.tv2);
        final TextView tv3 = helper.getView(R.id.tv3);

        final LinearLayout ll  = helper.getView(R.id.ll);

        Log.e("dbg","tvStatus = "+item.getStatusName());
        // The status name from the order is the default text; the two successful-trade blocks
        // below replace it with a fixed string.
        helper.setText(R.id.tvStatus,item.getStatusName());
        // Hidden unless a status below shows it.
        ll.setVisibility(View.GONE);
        //待支付
        if(item.getStatusId() == Constant.PENDING_PAYMENT){
            // Pending payment shows Cancel on the left and Pay on the right, with the middle
            // button hidden.
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancel_It);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.pay_it);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onCancel(helper.getPosition(),item);
                    }
                }
            });

            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onPayIt(helper.getPosition(),item);
                    }
                }
            });

            //待发货
        }else if(item.getStatusId() == Constant.PENDING_DELIVERY){
            // Pending delivery offers no actions; the bar was already hidden before the checks, so
            // this only keeps it hidden.
            ll.setVisibility(View.GONE);
            //待收货
        }else if(item.getStatusId() == Constant.GOODS_RECEIVED){
            // Awaiting receipt uses the middle button to confirm receipt through onDelivery and
            // the right button to track the package.
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Confirmation_of_receipt);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Track_Package);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onDelivery(helper.getPosition(),item);
                    }
                }
            });

            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onTrackPackage(helper.getPosition(),item);
                    }
                }
            });

            //交易关闭
        }else if(item.getStatusId() == Constant.TRANSACTION_CLOSURE){
            // A closed transaction offers only Delete, on the right button.
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Delete_It);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onDelete(helper.getPosition(),item);
                    }
                }
            });
        }


        //评论状态待评价
        if(item.getStatusId() == Constant.SUCCESSFUL_TRADE&&item.getEvaluationStatusID() == Constant.TO_BE_EVALUATED){//订单成功
            // These success checks are separate ifs, not part of the chain above, so they run
            // after it. A successful trade still waiting for a review shows Completed, with Delete
            // on the left and Leave Feedback on the right.
            helper.setText(R.id.tvStatus,R.string.Completed);
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Delete_It);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Leave_Feedback);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onDelete(helper.getPosition(),item);
                    }
                }
            });
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onLeaveFeedback(helper.getPosition(),item);
                    }
                }
            });
        }

        //已评价
        if(item.getStatusId() == Constant.SUCCESSFUL_TRADE&&item.getEvaluationStatusID() == Constant.EVALUATED_ONE){//订单成功
            // Once the order has been reviewed, all three buttons show: Delete, Track Package and
            // View Reviews, and the status text becomes Evaluated.
            helper.setText(R.id.tvStatus,R.string.Evaluated);
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Delete_It);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(R.string.Track_Package);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.view_reviews);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onDelete(helper.getPosition(),item);
                    }
                }
            });

            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onTrackPackage(helper.getPosition(),item);
                    }
                }
            });
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onLookLeaveFeedback(helper.getPosition(),item);
                    }
                }
            });
        }

        if(item.getStatusId() == Constant.CREATE_ORDER||item.getStatusId() == Constant.SUCCESSFUL_EXPORT||item.getStatusId() == Constant.ORDER_FAILED
                ||item.getStatusId() == Constant.OUTGOING_FAILURE){
            // Created, exported, failed and outgoing-failure orders show no actions. This check
            // runs after every block above, so for these statuses it overrides anything an earlier
            // block showed.
            ll.setVisibility(View.GONE);
        }
        if(item.getStatusId() == Constant.REFUNDS_CLOSE){
            // A closed refund offers only Delete on the right button, the same as a closed
            // transaction.
            ll.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Delete_It);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemViewClickListener != null){
                        onItemViewClickListener.onDelete(helper.getPosition(),item);
                    }
                }
            });
        }
    }


    /**
     * Callbacks for a card's buttons, shop header and products. Each receives the adapter position
     * at the time of the click and the bound order; the order's status decides which button, and
     * so which callback, is available.
     */
    public interface OnItemViewClickListener {
        void onCancel(int position, OrderListBean item);
        void onPayIt(int position, OrderListBean item);
        void onLeaveFeedback(int position, OrderListBean item);
        void onTrackPackage(int position, OrderListBean item);
        void onLookLeaveFeedback(int position, OrderListBean item);
        void onDelete(int position, OrderListBean item);
        void onDelivery(int position, OrderListBean item);
        void onOrderDetail(int position, OrderListBean item);
        void onShopClick(int position, OrderListBean item);
    }

}
