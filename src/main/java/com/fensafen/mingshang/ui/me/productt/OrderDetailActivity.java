/*
 * Shows one order, fetched by the serial number passed in the "orderSN" extra, and turns the
 * order's status into the actions the screen offers. initView hides the content, builds the popup
 * menu, then requests the detail. The success callback fills the header, item list, prices,
 * invoice and address, then calls setStatus, which gives labels and click handlers to the bottom
 * button tv4 and the popup entries tv1 and tv3. Each action calls an OrderSubscribe endpoint keyed
 * by OrderSn. Cancelling and any return through onActivityResult reload the detail, while a
 * successful delete, or leaving for a refund request, finishes the screen.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.OrderDetailItemAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.OrderDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.OrderSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

/**
 * 订单详情界面
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvPostage)
    TextView tvPostage;
    @BindView(R.id.tvPreferential)
    TextView tvPreferential;
    @BindView(R.id.llInvoice)
    LinearLayout llInvoice;
    @BindView(R.id.tvInvoiceTitle)
    TextView tvInvoiceTitle;
    @BindView(R.id.tvInvoiceTitleComment)
    TextView tvInvoiceTitleComment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.cardView)
    CardView cardView;

    /**
     * The latest order from getOrderDetailData, replaced on each successful load and null before
     * the first one; the contact click reads its details, so it needs this set and holding at
     * least one item.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Popup menu toggled by tvMore; tv1 and tv3 are entries inside it that setStatus relabels and
     * rewires for each status.
     */
    private PopupWindow popupWindow;
    private TextView tv1, tv2, tv3;
    /**
     * Copied from the loaded order in onSuccess; before the first success shopTypeId is 0, so a
     * tap on the shop row does nothing.
     */
    private String shopUserId;
    private int shopTypeId;
    private String shopId;
    /**
     * Order serial number from the "orderSN" extra; every request and every screen started from
     * here is keyed by it rather than by orderDetailBean.
     */
    private String OrderSn;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Order_Information);// 订单信息
        // Read before getOrderDetailData below, which sends it to the server.
        OrderSn = getIntent().getStringExtra("orderSN");
        // Stays hidden until a load succeeds. After a failed request onFault shows the message.
        scrollView.setVisibility(View.INVISIBLE);
        // The popup has to exist before the load, because setStatus, called from the success
        // callback, writes into tv1 and tv3.
        initPopupWindow();
        getOrderDetailData();

    }

    /**
     * Picks one branch from statusId, and for a successful trade also from evaluationStatusID, and
     * sets labels, visibility and listeners for that state. Each branch touches only the views it
     * names, so the others keep the layout defaults or what an earlier call set. A status matching
     * no branch leaves the buttons unchanged, with tvStatus still showing the status name.
     * Example: a successful trade with evaluation TO_BE_EVALUATED shows the evaluation name,
     * Delete in the popup and Leave Feedback on tv4.
     */
    public void setStatus(final OrderDetailBean resultDataBean) {
        final int statusId = resultDataBean.getStatusId();
        final int evaluationStatusID = resultDataBean.getEvaluationStatusID();

        tvStatus.setText(resultDataBean.getStatusName());

        if (statusId == Constant.PENDING_PAYMENT) { // 待支付
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancel_It); // 取消
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Popup entries dismiss the popup before acting, so it is not left open over
                    // the screen or the dialog that follows.
                    popupWindow.dismiss();
                    cancelOrder(OrderSn);
                }
            });
            tv3.setVisibility(View.GONE);
            tv4.setText(R.string.pay_it); // 支付
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The currency id from this load is captured and passed on to the payment
                    // screen through gotoPay.
                    gotoPay(resultDataBean.getCurrencyId());
                }
            });
        } else if (statusId == Constant.TRANSACTION_CLOSURE) { // 交易关闭
            // A closed order has no popup actions, so tvMore is hidden and the only action is
            // delete on tv4.
            tvMore.setVisibility(View.GONE);
            tv4.setText(R.string.Delete_It);  // 删除
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder();
                }
            });
        } else if (statusId == Constant.PENDING_DELIVERY) { // 待发货
            // The refund button is shown only if at least one item has detail status 0. Items with
            // statuses 1 and 0 show it; statuses 1 and 1 keep it hidden.
            tv4.setVisibility(View.GONE);
            for (int i = 0; i < resultDataBean.getDetails().size(); i++) {
                if (resultDataBean.getDetails().get(i).getStatusId() == 0) {
                    tv4.setVisibility(View.VISIBLE);
                    break;
                }
            }
            tvMore.setVisibility(View.GONE);
            tv4.setText(R.string.Apply_Refund); // 申请退款
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RefundApplyActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    intent.putExtra("status_id", Constant.PENDING_DELIVERY);
                    startActivity(intent);
                    // finish removes this screen, so leaving the refund form does not return to
                    // the detail as it was before the request.
                    finish();
                }
            });
        } else if (statusId == Constant.GOODS_RECEIVED) { // 待收货
            tv4.setVisibility(View.GONE);
            for (int i = 0; i < resultDataBean.getDetails().size(); i++) {
                if (resultDataBean.getDetails().get(i).getStatusId() == 0) {
                    tv4.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // While awaiting receipt, refund and package tracking go into the popup and tv4
            // confirms receipt.
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Apply_Refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, RefundApplyActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    intent.putExtra("status_id", Constant.GOODS_RECEIVED);
                    startActivity(intent);
                    finish();
                }
            });
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(R.string.Confirmation_of_receipt);  // 确认收货
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDelivery();
                }
            });
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Track_Package);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    startActivity(intent);
                }
            });
        } else if (statusId == Constant.SUCCESSFUL_TRADE  // 交易成功
                && evaluationStatusID == Constant.TO_BE_EVALUATED) {
            tvStatus.setText(resultDataBean.getEvaluationStatusName());
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Delete_It);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    deleteOrder();
                }
            });
            tv4.setText(R.string.Leave_Feedback); // 留下反馈
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LeaveFeedbackActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    // Request code 103; onActivityResult ignores the code and reloads on any
                    // return, so the status is read again from the server after the feedback
                    // screen closes.
                    startActivityForResult(intent, 103);
                }
            });
        } else if (statusId == Constant.SUCCESSFUL_TRADE  // 交易成功
                && evaluationStatusID == Constant.EVALUATED_ONE) {
            // Once evaluated, tv4 switches to tracking and the popup gains a link to the posted
            // review next to Delete.
            tvStatus.setText(resultDataBean.getEvaluationStatusName());
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Delete_It);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    deleteOrder();
                }
            });
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(R.string.Track_Package);
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    startActivity(intent);
                }
            });
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.view_reviews);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, B2CFeedbackDetailActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    startActivity(intent);
                }
            });
        } else if (statusId == Constant.CREATE_ORDER  // 已下单
                || statusId == Constant.SUCCESSFUL_EXPORT  // 已出货
                || statusId == Constant.ORDER_FAILED  // 下单失败
                || statusId == Constant.OUTGOING_FAILURE) {  // 出货失败
            // These statuses offer no actions, so both tvMore and tv4 are hidden.
            tvStatus.setText(resultDataBean.getStatusName());
            tvMore.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
        } else if (statusId == Constant.REFUNDS_CLOSE) {  // 退款关闭
            // Handled like a closed transaction: no popup, and tv4 deletes after confirmation.
            tvMore.setVisibility(View.GONE);
            tv4.setText(R.string.Delete_It);  // 删除
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder();
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request code (103 feedback, 104 receipt) or result
        // code, including a cancelled one.
        getOrderDetailData();
    }

    @OnClick({R.id.iv_back, R.id.tvMore, R.id.tv_contacts, R.id.llShop, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llShop:
                // Only shop type 2 opens StarInfoActivity with shopId; any other value, including
                // the default 0 before a load, ignores the tap.
                switch (shopTypeId) {
                    case 2:
                        Intent intent = new Intent(mContext, StarInfoActivity.class);
                        intent.putExtra("shopId", shopId);
                        startActivity(intent);
                        break;
                }

                break;
            case R.id.tvMore:
                // A second tap on tvMore closes the open popup instead of showing it again.
                if (!popupWindow.isShowing()) {
                    // Places the popup in the window holding cardView, with bottom gravity and
                    // offsets converted from dp to pixels by UIUtils.dp2px.
                    popupWindow.showAtLocation(cardView, Gravity.BOTTOM, -UIUtils.dp2px(30), UIUtils.dp2px(70));
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_contacts:
                // Opens a chat with the shop's user. The order number comes from the tvOrderNum
                // text, and the title and picture from the first item, so this needs a loaded
                // order with at least one item.
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("toUserId", shopUserId)
                        .putExtra("chatType", 0)
                        .putExtra("OrderId", tvOrderNum.getText().toString())
                        .putExtra("ProductTitle", orderDetailBean.getDetails().get(0).getProductName())
                        .putExtra("ProductUrl", orderDetailBean.getDetails().get(0).getMainPicUrl())
                        .putExtra("StatusName", orderDetailBean.getStatusName()));
                break;
        }
    }

    private void initPopupWindow() {
        // Inflated without a parent because the popup window hosts the view itself.
        View popupWindowView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_popupwindow, null);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(popupWindowView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);  //必须设置为true,才能在控件外点击其他控件关闭popopWindow
        popupWindow.setOutsideTouchable(true);
        // A ColorDrawable with color 0 is fully transparent, so the popup gets a background
        // without any visible fill; some Android releases need a background for outside touches to
        // dismiss a popup.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        tv1 = (TextView) popupWindowView.findViewById(R.id.tv1);
        tv2 = (TextView) popupWindowView.findViewById(R.id.tv2);
        tv3 = (TextView) popupWindowView.findViewById(R.id.tv3);
    }

    /**
     * 获取订单详情接口
     */
    private void getOrderDetailData() {
        // Runs at start, after a successful cancel and after every activity result; each success
        // rebuilds all displayed data from the new result.
        OrderSubscribe.getB2COrderDetail(OrderSn, new OnSuccessAndFaultSub<>(
                new OnSuccessAndFaultListener<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean result, BaseResponse response) {
                        orderDetailBean = result;
                        scrollView.setVisibility(View.VISIBLE);

                        shopUserId = result.getShopUserId();
                        shopTypeId = result.getShopTypeId();
                        shopId = result.getShopId();
                        tvOrderNum.setText(result.getOrderSn());
                        tvShopName.setText(result.getShopName());
                        tvName.setText(result.getConsignee());
                        tvPhoneNum.setText(result.getPhone());
                        tvDetailAddress.setText(result.getAddress());

                        // A new adapter is made on every load and replaces the previous list. Item
                        // clicks open the product by productId, or the refund detail by the item's
                        // refund serial number.
                        OrderDetailItemAdapter adapter = new OrderDetailItemAdapter(mContext
                                , result.getCurrencyId()
                                , result.getDetails());
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        adapter.setOnProductItemClickListener(new OrderDetailItemAdapter.OnProductItemClickListener() {
                            @Override
                            public void onProductClick(int position, String productId) {
                                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                                intent.putExtra("productId", productId);
                                startActivity(intent);
                            }

                            @Override
                            public void onRefundOrderDetail(int position, OrderDetailBean.DetailsBean detailsBean) {
                                Intent intent = new Intent(mContext, RefundOrderDetailActivity.class);
                                intent.putExtra("refund_ordersn", detailsBean.getRefundSn());
                                startActivity(intent);
                            }
                        });

                        // Only shop type 2 loads the label icon; for other types ivIcon keeps its
                        // current image.
                        if (shopTypeId == 2) {
                            Glide.with(OrderDetailActivity.this).load(R.drawable.icon_orderlabel_famous).into(ivIcon);
                        }

                        // Joining with an empty string turns the values into text before display;
                        // setText with a bare int would look up a string resource instead.
                        tvProductPrice.setText("" + result.getTotalPrice());
                        tvTotalPrice.setText("" + result.getPayPrice());
                        tvPostage.setText("" + result.getFarePrice());
                        tvPreferential.setText(result.getTotalDiscountPrice());

                        // Row visibility follows isIsInvoice, while the fields below are filled
                        // whenever invoice info is non-null, even if the row stays hidden.
                        llInvoice.setVisibility(result.isIsInvoice() ? View.VISIBLE : View.GONE);
                        if (result.getInvoiceInfo() != null) {
                            OrderDetailBean.InvoiceInfoBean invoiceInfo = result.getInvoiceInfo();
                            invoiceInfo.getInvoiceType();
                            boolean riseType = invoiceInfo.isRiseType();
                            String riseName = invoiceInfo.getRiseName();
                            invoiceInfo.getInvoiceContent();

                            // riseType true means an individual title, with the name hidden and
                            // blanked; false shows the company label plus riseName.
                            tvInvoiceTitle.setText(riseType ? R.string.Individual : R.string.Company); // 抬头类型：个人/公司

                            tvInvoiceTitleComment.setVisibility(riseType ? View.GONE : View.VISIBLE);
                            tvInvoiceTitleComment.setText(riseType ? "" : riseName);
                        }

                        // Called after all data fields are set, on every reload, so the actions
                        // match the newest status.
                        setStatus(result);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // Only a toast; on the first load the content stays hidden, and on a
                        // reload the previous data stays on screen.
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    // 订单支付
    private void gotoPay(final int currencyId) {
        // Asks the server for a payment number for this order. On success it opens PaymentActivity
        // with that number, OrderSn and the currency. The payment screen is not started for a
        // result, so nothing here reloads when it closes.
        OrderSubscribe.b2cOrderToPayment(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("payNumber", result);
                intent.putExtra("orderSN", OrderSn);
                intent.putExtra("currencyId", currencyId);
                startActivity(intent);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    // 取消订单
    private void cancelOrder(String orderSN) {
        // Called with OrderSn from the popup. On success it reloads first, so setStatus can apply
        // the branch for the status the server now returns, then shows a toast.
        OrderSubscribe.b2cOrderClose(orderSN, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                getOrderDetailData();
                ToastUtils.showShort(mContext, getString(R.string.Cancel_order_successfully));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    private void deleteOrder() {
        // Asks for confirmation in a sheet that has a single Yes item; cancelling or touching
        // outside closes it without sending a request.
        new WLDialogSheet(mContext).Builder()
                .setTitle(getString(R.string.Deleted_Order_tips))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        OrderSubscribe.b2cOrderDelete(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String result, BaseResponse response) {
                                ToastUtils.showShort(mContext, getString(R.string.delete_success));
                                // The deleted order has nothing left to show, so the screen closes
                                // after the toast.
                                finish();
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        }, mContext, true));
                    }
                })
                .show();
    }

    // 确认收货
    public void onDelivery() {
        // Confirms receipt for OrderSn. On success it opens OrderReceivedActivity with pay_type 1
        // under request code 104, and its return triggers the reload in onActivityResult.
        OrderSubscribe.b2cOrderConfirm(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                ToastUtils.showShort(mContext, getString(R.string.Delivery_success));
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("orderSN", OrderSn);
                intent.putExtra("pay_type", 1);
                startActivityForResult(intent, 104);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }
}
