/*
 * Shows the details of one ticket order, chosen by the order serial number passed in the launching
 * intent, and offers only the actions its status allows. initView hides the content, builds the
 * overflow popup and requests the order. The success callback fills the views, saves the goods,
 * shop and shop-user ids, and calls setStatus, which wires the bottom button tv4, the popup opener
 * tvMore and the popup entries tv1 and tv3. Those actions send cancel, pay, delete or confirm
 * requests, or open refund, tracking, payment and receipt screens. The click handler reads ids
 * saved by the detail callback, so before that callback they are still null.
 */
package com.fensafen.mingshang.ui.me.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.TicketOrderDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.HomeSubscribe;
import com.fensafen.mingshang.net.netSubscribe.MeSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.ui.home.TicketDetailActivity;
import com.fensafen.mingshang.ui.me.productt.OrderReceivedActivity;
import com.fensafen.mingshang.ui.me.productt.RefundApplyActivity;
import com.fensafen.mingshang.ui.me.productt.TrackPackageActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

public class ActivitiesOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvTickName)
    TextView tvTickName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBuyNumber)
    TextView tvBuyNumber;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvAddTime)
    TextView tvAddTime;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * These three views live inside the popup layout rather than the activity layout, so they are
     * not bound by ButterKnife; initPopupWindow assigns them, and setStatus needs it to have run
     * first.
     */
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private PopupWindow popupWindow;
    /**
     * Read from the "orderSN" intent extra and used as the key for every request and as the order
     * extra in every screen launched from here; it stays null if the extra is absent.
     */
    private String OrderSn;
    /**
     * Filled from the first detail entry of the response; shopId and shopUserId come from the
     * order itself. All stay null until a detail request succeeds.
     */
    private String goodsId;
    private String shopId;
    private String shopUserId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_activities_order_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Order_Details);
        // INVISIBLE keeps the layout space but hides the empty placeholders until onSuccess
        // reveals them; on a failed request the content stays hidden and only a toast shows.
        scrollView.setVisibility(View.INVISIBLE);
        if (getIntent() != null) {
            OrderSn = getIntent().getStringExtra("orderSN");
        }
        // Runs before the request is sent, so tv1, tv2 and tv3 already exist when the response
        // reaches setStatus.
        initPopupWindow();
        getDataDetail();
    }

    private void initPopupWindow() {
        // Inflated with a null parent, so the root's own layout params are ignored; the window
        // size comes from the WRAP_CONTENT values set below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_popupwindow, null);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together, with a background drawable set, let a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00);
        popupWindow.setBackgroundDrawable(dw);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
    }

    private void getDataDetail() {
        // Loads the order by OrderSn; cancelOrder calls this again after a successful cancel, so
        // every view and saved id is rewritten on each reload.
        MeSubscribe.getTicketOrderDetail(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<TicketOrderDetailBean>() {
            @Override
            public void onSuccess(TicketOrderDetailBean o, BaseResponse response) {
                scrollView.setVisibility(View.VISIBLE);
                tvStatus.setText(o.getStatusName());
                tvName.setText(o.getContact());
                tvPhoneNum.setText(o.getContactPhone());
                // tvAddress first gets the order address; when a detail entry exists it is
                // overwritten with that entry's show address, while tvDetailAddress keeps the
                // order address.
                tvAddress.setText(o.getAddress());
                tvShopName.setText(o.getShopName());
                tvDetailAddress.setText(o.getAddress());
                // Only the first detail entry is shown. With a null or empty list, the ticket
                // views keep their earlier values and goodsId stays as it was, null on the first
                // load.
                if (o.getStarTicketOrderDetail() != null && !o.getStarTicketOrderDetail().isEmpty()) {
                    GlideUtil.displayEspImage(o.getStarTicketOrderDetail().get(0).getMainPicUrl(),image);
                    tvTickName.setText(o.getStarTicketOrderDetail().get(0).getGoodsName());
                    tvAddress.setText(o.getStarTicketOrderDetail().get(0).getShowAddress());
                    tvDate.setText(o.getStarTicketOrderDetail().get(0).getShowTime());
                    tvArea.setText(o.getStarTicketOrderDetail().get(0).getTicketSpec());
                    tvPrice.setText(o.getStarTicketOrderDetail().get(0).getGoodsPrice());
                    // A buyNum of 2 shows as "X2".
                    tvBuyNumber.setText("X" + o.getStarTicketOrderDetail().get(0).getBuyNum());
                    goodsId = o.getStarTicketOrderDetail().get(0).getGoodsId();
                }
                tvTotalPrice.setText(o.getOrderPrice());
                // Shows the serial number from the intent rather than a response field; the copy
                // action copies this text.
                tvOrderNum.setText(OrderSn);
                tvFreight.setText(o.getFreight());
                tvAddTime.setText(o.getAddTime());
                shopUserId = o.getShopUserId();
                shopId = o.getShopId();
                // Called last so the saved ids and all text fields are already set when the status
                // actions are wired.
                setStatus(o);
            }

            @Override
            public void onFault(String msg) {
                ToastUtils.showShort(msg);
            }
        }, mContext, true));
    }

    /**
     * Maps the status id to the text, visibility and listeners of tv4, tvMore, tv1 and tv3. A view
     * that a branch leaves untouched keeps what the layout or an earlier call gave it, which
     * matters because a successful cancel reloads the details and calls this again. An id matching
     * no branch changes nothing beyond the status text.
     */
    public void setStatus(final TicketOrderDetailBean resultDataBean) {
        int statusID = resultDataBean.getStatusId();
        resultDataBean.getEvaluationStatusID();

        tvStatus.setText(resultDataBean.getStatusName());
        //等到付款
        if (statusID == Constant.PENDING_PAYMENT) {
            // Pending payment: the popup offers cancel, the track entry is hidden, and tv4 starts
            // payment.
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Cancel_It);
            tv1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // The popup is dismissed before the request; a successful cancel reloads the
                    // order so the new status rewires these views.
                    cancelOrder(OrderSn);
                }
            });
            tv3.setVisibility(View.GONE);
            tv4.setText(R.string.pay_it);
            tv4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The currency id is captured from this response and carried through gotoPay
                    // into the payment screen.
                    gotoPay(resultDataBean.getCurrencyId());
                }
            });
            //交易关闭
        } else if (statusID == Constant.TRANSACTION_CLOSURE) {
            // Closed transaction: the popup opener is hidden and tv4 becomes delete, which asks
            // for confirmation before sending anything.
            tvMore.setVisibility(View.GONE);
            tv4.setText(R.string.Delete_It);
            tv4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    deleteOrder();
                }
            });

            //待发货
        } else if (statusID == Constant.PENDING_DELIVERY) {
            // Awaiting delivery: both the popup opener and tv4 are hidden.
            tvMore.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv4.setText(R.string.Apply_Refund);
            tv4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, RefundApplyActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    intent.putExtra("status_id", Constant.PENDING_DELIVERY);
                    startActivity(intent);
                    // Finishing here means pressing back on the refund screen returns to the
                    // screen before this one.
                    finish();
                }
            });
            //已收货
        } else if (statusID == Constant.GOODS_RECEIVED) {
            // Goods received: the popup's tv1 is hidden, tv4 confirms receipt and tv3 tracks the
            // package.
            tv1.setVisibility(View.GONE);
            tv1.setText(R.string.Apply_Refund);
            tv1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, RefundApplyActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    intent.putExtra("status_id", Constant.GOODS_RECEIVED);
                    startActivity(intent);
                    finish();
                }
            });
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(R.string.Confirmation_of_receipt);
            tv4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onDelivery();
                }
            });
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.Track_Package);
            tv3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    // The same pay_type value of 2 is used in every tracking, payment and receipt
                    // intent this class builds.
                    intent.putExtra("pay_type", 2);
                    startActivity(intent);
                }
            });
            //交易成功
        } else if (statusID == Constant.SUCCESSFUL_TRADE) {
            // Successful trade: tv1 opens a confirmation sheet whose Yes calls deleteOrder, which
            // shows its own confirmation sheet before the request, so deleting from here takes two
            // confirmations.
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(R.string.Delete_It);
            tv1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupWindow.dismiss();
                    new WLDialogSheet(mContext)
                            .Builder()
                            .setTitle(getString(R.string.Deleted_Order_tips))
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                    new WLDialogSheet.OnSheetItemClickListener() {
                                        /**
                                         * item被点击时回调
                                         */
                                        @Override
                                        public void onClick(int which) {
                                            deleteOrder();
                                        }
                                    })
                            .show();
                }
            });
            // tv4 tracks the package and leaves this screen open, unlike the refund action.
            tv4.setText(R.string.Track_Package);
            tv4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                    intent.putExtra("orderSN", OrderSn);
                    intent.putExtra("pay_type", 2);
                    startActivity(intent);
                }
            });
            tv3.setVisibility(View.GONE);

        } else if (statusID == Constant.CREATE_ORDER || statusID == Constant.SUCCESSFUL_EXPORT || statusID == Constant.ORDER_FAILED || statusID == Constant.OUTGOING_FAILURE) {
            // Created, exported and failed orders get neither tv4 nor the popup, so only the
            // top-bar and detail actions stay available.
            tvMore.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            //退款关闭
        } else if (statusID == Constant.REFUNDS_CLOSE) {
            // Closed refunds are handled like a closed transaction: no popup, and tv4 deletes
            // after confirmation.
            tvMore.setVisibility(View.GONE);
            tv4.setText(R.string.Delete_It);
            tv4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    deleteOrder();
                }
            });
        }
    }


    /**
     * Asks the server for a pay number for OrderSn; on success the payment screen gets that number
     * along with the order, pay type and currency id, and this screen stays open beneath it.
     */
    private void gotoPay(int currencyId) {
        HomeSubscribe.ticketGoToPay(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse response) {
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("payNumber", o);
                intent.putExtra("orderSN",OrderSn);
                intent.putExtra("pay_type", 2);
                intent.putExtra("currencyId", currencyId);
                startActivity(intent);
            }

            @Override
            public void onFault(String msg) {
                ToastUtils.showShort(msg);
            }
        },mContext,true));
    }

    /**
     * The parameter differs from the field only in case; callers pass the field, and success
     * reloads the details so setStatus reflects the cancelled state.
     */
    private void cancelOrder(String OrderSN) {
        MeSubscribe.cancelTicketOrder(OrderSN, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse response) {
                getDataDetail();
                ToastUtils.showShort(mContext,getString(R.string.Cancel_order_successfully));
            }

            @Override
            public void onFault(String msg) {
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * Nothing is sent unless Yes is chosen in the sheet; dismissing it by touching outside or
     * going back cancels silently. A successful delete toasts and closes this screen.
     */
    private void deleteOrder() {
        new WLDialogSheet(mContext)
                .Builder()
                .setTitle(getString(R.string.Deleted_Order_tips))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                        new WLDialogSheet.OnSheetItemClickListener() {
        /**
         * item被点击时回调
         */
        @Override
        public void onClick(int which) {
            MeSubscribe.deleteTicketOrder(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                @Override
                public void onSuccess(String o, BaseResponse response) {
                    ToastUtils.showShort(mContext,getString(R.string.delete_success));
                    finish();
                }

                @Override
                public void onFault(String msg) {
                    ToastUtils.showShort(msg);
                }
            },mContext,true));
        }
    }).show();
    }


    /**
     * Confirms receipt; on success it opens the receipt screen for a result with request code 104
     * and keeps this screen in the stack.
     */
    public void onDelivery() {
        MeSubscribe.confirmTicketOrder(OrderSn, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String o, BaseResponse response) {
                ToastUtils.showShort(mContext, getString(R.string.Delivery_success));
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("orderSN", OrderSn);
                intent.putExtra("pay_type", 2);
                startActivityForResult(intent, 104);
            }

            @Override
            public void onFault(String msg) {
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * tv4 is listed here but has no case, so before setStatus replaces its listener a tap on it
     * does nothing; llDetail, tv_contacts and llShop use ids saved by the detail callback and send
     * null extras if it has not yet succeeded.
     */
    @OnClick({R.id.llDetail, R.id.iv_back, R.id.llShop, R.id.tvCopy, R.id.tvMore, R.id.tv_contacts, R.id.tv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_contacts:
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                break;
            case R.id.llShop:
                startActivity(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", shopId));
                break;
            case R.id.tvCopy:
                // Copies whatever tvOrderNum shows, which is the serial number once the details
                // have loaded.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvOrderNum.getText().toString());
                Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
                break;
            case R.id.llDetail:
                startActivity(new Intent(mContext, TicketDetailActivity.class).putExtra("goodsId",goodsId).putExtra("shopId",shopId));
                break;
            case R.id.tvMore:
                if (!popupWindow.isShowing()) {
                    // Toggles the popup. showAtLocation uses cardView only for its window token;
                    // the position comes from bottom gravity and offsets of -30 dp and 70 dp,
                    // converted to pixels.
                    popupWindow.showAtLocation(cardView, Gravity.BOTTOM, -UIUtils.dp2px(30), UIUtils.dp2px(70));
                } else {
                    popupWindow.dismiss();
                }
                break;
        }
    }
}
