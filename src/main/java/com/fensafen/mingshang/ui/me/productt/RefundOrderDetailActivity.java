/*
 * Shows one refund request, named by the "refund_ordersn" intent extra, and lets the buyer act on
 * it according to its status. initView sets the title, builds a popup whose tv1–tv3 views serve as
 * extra action buttons, and then calls getData. getData asks RefundSubscribe.refundDetail for the
 * refund and, on success, fills the labels and the product list. It also sets the actions of tv4
 * and tv3 for the returned status. Shop and reason values saved from that response are reused by
 * the click handlers that open chat, the shop page or a new refund. Cancelling reloads through
 * getData again, and deleting closes the screen.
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

import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.me.RefundOrderDetailItemAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.RefundOrderDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.RefundSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

/**
 * 退款退货详情
 */

public class RefundOrderDetailActivity extends BaseActivity {


    /**
     * Views marked with BindView are filled by Butter Knife from the layout given by
     * getContentViewLayoutID. The ones listed in onViewClicked also get their click events through
     * it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvRefundAmount)
    TextView tvRefundAmount;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tvRefundType)
    TextView tvRefundType;
    @BindView(R.id.tvRefundReason)
    TextView tvRefundReason;
    @BindView(R.id.tvSubmitTime)
    TextView tvSubmitTime;
    @BindView(R.id.tvRefundNo)
    TextView tvRefundNo;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    /**
     * Main action button. getData picks its text and behaviour for each refund status; until a
     * load does that, a tap toggles the popup through onViewClicked.
     */
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Toggles the popup of extra actions. getData makes it visible only in the branches that also
     * set up an action in tv3.
     */
    @BindView(R.id.tvMore)
    TextView tvMore;


    /**
     * Lists the refund's items from getDetails. A new adapter is built for it on every load.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RefundOrderDetailItemAdapter adapter;

    /**
     * Built once in initPopupWindow, then shown or hidden by taps on tv4 and tvMore.
     */
    private PopupWindow popupWindow;
    /**
     * Views inside the popup layout. Only tv3 gets text and a listener here, set in getData for
     * statuses that have a second action.
     */
    private TextView tv1, tv2, tv3;
    /**
     * Refund number read from the intent. It keys every request (detail, close, delete) and is
     * passed on to the record, tracking and refund-again screens.
     */
    private String refundOrderSn;
    /**
     * Chat target for tv_contacts, taken from the last successful load. It stays null before that,
     * so an early tap passes a null toUserId.
     */
    private String shopUserId;
    /**
     * Stays 0 until a load sets it. It is passed with RefundType to RefundAgainActivity, so that
     * screen receives the previous request's reason and type.
     */
    private int reasonId ;
    private int RefundType ;
    /**
     * Shop key for the llShop link, set by the load in the same way as shopUserId.
     */
    private String shopId ;


    /**
     * Layout inflated for this screen. Its ids must match every BindView above.
     */
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refund_order_detail;
    }


    /**
     * The popup is built before getData, so tv3 is already assigned when the load's success
     * handler sets its text and listener.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Refund_details);
        // Without this extra the value is null, and it is still sent to refundDetail and to every
        // later request.
        refundOrderSn = getIntent().getStringExtra("refund_ordersn");
        initPopupWindow();
        getData();
    }

    private void initPopupWindow() {
        View contentview = LayoutInflater.from(this)
                .inflate(R.layout.layout_order_detail_popupwindow, null);
        // The popup is created without an anchor and gets its content and size through setters.
        // wrap_content sizes it to the inflated layout.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentview);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background drawable, let a tap outside
        // or the back key close the popup. The fully transparent ColorDrawable keeps the layout's
        // own look.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        tv1 = contentview.findViewById(R.id.tv1);
        tv2 = contentview.findViewById(R.id.tv2);
        tv3 = contentview.findViewById(R.id.tv3);
    }


    /**
     * Fetches the refund and rebuilds the screen from it, and also serves as the refresh after a
     * cancel. Each call installs a new adapter and new click listeners, replacing the old ones.
     */
    private void getData() {
        RefundSubscribe.refundDetail(refundOrderSn,
                new OnSuccessAndFaultSub<RefundOrderDetailBean>(new OnSuccessAndFaultListener<RefundOrderDetailBean>() {
                    @Override
                    public void onSuccess(RefundOrderDetailBean result, BaseResponse baseResponse) {
                        // The content is revealed only once data has arrived. A failed load leaves
                        // these views as the layout declares them.
                        scrollView.setVisibility(View.VISIBLE);
                        cardView.setVisibility(View.VISIBLE);
                        shopUserId = result.getShopUserId();
                        reasonId = result.getReasonId();
                        shopId = result.getShopId();
                        RefundType = result.getRefundType();
                        //状态
                        tvStatus.setText(result.getStatusName());
                        // Kept as a local and captured by the click handlers below, so a
                        // refund-again intent carries the status from this load, not a later one.
                        int statusId = result.getStatusId();
                        tvOrderNum.setText(result.getOrdersn());
                        // Concatenation turns the price into a string for display, whatever
                        // numeric type the bean returns.
                        tvRefundAmount.setText(result.getTotalPrice() + "");
                        tvShopName.setText(result.getShopName());
                        tvRefundReason.setText(result.getReasonName());
                        tvSubmitTime.setText(result.getUpdatetime());
                        tvRefundNo.setText(result.getRefundSn());
                        // Only 1 (refund only) and 2 (refund and return) are mapped. Any other
                        // value leaves the label's previous text.
                        switch (result.getRefundType()) {
                            case 1:
                                tvRefundType.setText(R.string.Refund_Only);
                                break;
                            case 2:
                                tvRefundType.setText(R.string.Refund_and_Return);
                                break;
                        }


                        // A product tap opens ProductDetailActivity with the product id the
                        // adapter reports. The position argument is not used.
                        adapter = new RefundOrderDetailItemAdapter(mContext, result.getDetails());
                        adapter.setOnProductItemClickListener(new RefundOrderDetailItemAdapter.OnProductItemClickListener() {
                            @Override
                            public void onProductClick(int position, String productId) {
                                //商品详情
                                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                                intent.putExtra("productId", productId);
                                startActivity(intent);
                            }
                        });
                        // A new layout manager is set on every load, along with the new adapter.
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(adapter);

                        /********************按钮逻辑处理*******************/
                        //等待卖家同意
                        if (statusId == Constant.REFUNDS) {
                            // The status chain checks each Constant in turn; a status that matches
                            // none leaves tvMore, tv4 and tv3 as they were. Here tvMore is hidden
                            // because this status puts no action in the popup.
                            tvMore.setVisibility(View.GONE);
                            tv4.setVisibility(View.VISIBLE);
                            tv4.setText(R.string.Cancellation_of_refund);
                            // setOnClickListener replaces the listener Butter Knife attached to
                            // tv4. Once a status is matched, tv4 runs its own action instead of
                            // toggling the popup.
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cancel runs only after the user picks the single Yes
                                    // item of the sheet. On success, cancelRefundOrder reloads the
                                    // page.
                                    new WLDialogSheet(mContext).Builder().setTitle(getString(R.string.Do_you_want_to_cancel_the_refund))
                                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                                    new WLDialogSheet.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            cancelRefundOrder();
                                                        }
                                                    }).show();
                                }
                            });
                        }
                        //卖家已同意，等待买家退货
                        else if (statusId == Constant.REFUNDS_APPROVAL_AGREE) {

                            // This status has two actions: cancel goes into the popup's tv3, and
                            // return products stays on tv4.
                            tvMore.setVisibility(View.VISIBLE);
                            //取消退款
                            tv3.setVisibility(View.VISIBLE);
                            tv3.setText(R.string.Cancellation_of_refund);
                            tv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new WLDialogSheet(mContext).Builder().setTitle(getString(R.string.Do_you_want_to_cancel_the_refund))
                                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                                    new WLDialogSheet.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            cancelRefundOrder();
                                                        }
                                                    }).show();
                                }
                            });
                            //退货
                            tv4.setVisibility(View.VISIBLE);
                            tv4.setText(R.string.Return_Products);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, RefundReturnProductsActivity.class);
                                    // The whole bean is passed, so RefundOrderDetailBean has to be
                                    // Serializable or Parcelable for this putExtra overload to
                                    // apply.
                                    intent.putExtra("data",result);
                                    startActivity(intent);
                                }
                            });
                        }
                        //卖家已拒绝申请
                        else if (statusId == Constant.REFUNDS_APPROVAL_REFUSE) {
                            // A refused application has a single action, so the popup trigger
                            // stays hidden.
                            tvMore.setVisibility(View.GONE);
                            //再次退款
                            tv4.setVisibility(View.VISIBLE);
                            tv4.setText(R.string.Refund_Agin);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same four extras as the REFUNDS_REFUSE branch: the refund
                                    // number, plus the reason, status and type from this load.
                                    Intent intent = new Intent(mContext, RefundAgainActivity.class);
                                    intent.putExtra("refund_ordersn",refundOrderSn);
                                    intent.putExtra("reasonId",reasonId);
                                    intent.putExtra("statusId",statusId);
                                    intent.putExtra("RefundType",RefundType);
                                    startActivity(intent);
                                }
                            });
                        }
                        //退货完成，等待卖家确认
                        else if (statusId == Constant.REFUNDS_DELIVER) {
                            // Tracking goes in the popup and cancel stays on tv4, so tvMore is
                            // shown.
                            tvMore.setVisibility(View.VISIBLE);
                            //物流
                            tv3.setVisibility(View.VISIBLE);
                            tv3.setText(R.string.Track_Package);
                            tv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //物流详情
                                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                                    // Tracking is keyed by the refund number, not by the order
                                    // number shown in tvOrderNum.
                                    intent.putExtra("refund_ordersn",refundOrderSn);
                                    startActivity(intent);
                                }
                            });
                            //取消退款
                            tv4.setVisibility(View.VISIBLE);
                            tv4.setText(R.string.Cancellation_of_refund);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new WLDialogSheet(mContext).Builder().setTitle(getString(R.string.Do_you_want_to_cancel_the_refund))
                                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                                    new WLDialogSheet.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            cancelRefundOrder();
                                                        }
                                                    }).show();
                                }
                            });
                        }
                        //卖家已同意退款，等待打款
                        else if (statusId == Constant.REFUNDS_AGREE) {
                            // Same pair as the delivered status: cancel on tv4 and tracking in
                            // tv3.
                            tvMore.setVisibility(View.VISIBLE);
                            tv4.setVisibility(View.VISIBLE);
                            //取消退款
                            tv4.setText(R.string.Cancellation_of_refund);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new WLDialogSheet(mContext).Builder().setTitle(getString(R.string.Do_you_want_to_cancel_the_refund))
                                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                                    new WLDialogSheet.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            cancelRefundOrder();
                                                        }
                                                    }).show();
                                }
                            });
                            //物流
                            tv3.setVisibility(View.VISIBLE);
                            tv3.setText(R.string.Track_Package);
                            tv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //物流详情
                                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                                    intent.putExtra("refund_ordersn",refundOrderSn);
                                    startActivity(intent);
                                }
                            });
                        }
                        //卖家拒绝退款申请
                        else if (statusId == Constant.REFUNDS_REFUSE) {
                            // Refund-again sits on tv4 and tracking in the popup, so tvMore is
                            // shown.
                            tvMore.setVisibility(View.VISIBLE);
                            tv4.setVisibility(View.VISIBLE);
                            //再次退款
                            tv4.setText(R.string.Refund_Agin);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, RefundAgainActivity.class);
                                    intent.putExtra("refund_ordersn",refundOrderSn);
                                    intent.putExtra("reasonId",reasonId);
                                    intent.putExtra("statusId",statusId);
                                    intent.putExtra("RefundType",RefundType);
                                    startActivity(intent);

                                }
                            });
                            //物流
                            tv3.setVisibility(View.VISIBLE);
                            tv3.setText(R.string.Track_Package);
                            tv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //物流详情
                                    Intent intent = new Intent(mContext, TrackPackageActivity.class);
                                    intent.putExtra("refund_ordersn",refundOrderSn);
                                    startActivity(intent);
                                }
                            });

                        }
                        //退款结束，关闭
                        else if (statusId == Constant.REFUNDS_CLOSE) {
                            // Closed and successful refunds both offer only deletion.
                            // deleteRefundOrder closes this screen when it succeeds.
                            tvMore.setVisibility(View.GONE);
                            tv4.setVisibility(View.VISIBLE);
                            //删除
                            tv4.setText(R.string.Delete_It);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new WLDialogSheet(mContext).Builder().setTitle(getString(R.string.Whether_to_delete_refund_order))
                                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                                    new WLDialogSheet.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            deleteRefundOrder();
                                                        }
                                                    }).show();
                                }
                            });
                        }
                        //退款成功
                        else if (statusId == Constant.REFUNDS_SUCCESSFUL) {
                            // Same delete-only setup as the closed status, behind the same
                            // confirmation sheet.
                            tvMore.setVisibility(View.GONE);
                            tv4.setVisibility(View.VISIBLE);
                            //删除
                            tv4.setText(R.string.Delete_It);
                            tv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    new WLDialogSheet(mContext).Builder().setTitle(getString(R.string.Whether_to_delete_refund_order))
                                            .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor,
                                                    new WLDialogSheet.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            deleteRefundOrder();

                                                        }
                                                    }).show();
                                }
                            });

                        }
                    }

                    // A failed load shows the error message to the user, and the fields and
                    // buttons keep their earlier values.
                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }


    /**
     * Butter Knife routes these views here. tvRefundType and tvRefundReason are listed, but the
     * switch has no case for them, so their taps do nothing.
     */
    @OnClick({R.id.tvRecord, R.id.iv_back, R.id.llShop, R.id.tvRefundType, R.id.tvRefundReason, R.id.tvMore, R.id.tv_contacts, R.id.tv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The consultation record is looked up by the refund number.
            case R.id.tvRecord:
                //协商记录
                startActivity(new Intent(this,RefundConsultationRecordActivity.class).putExtra("refund_ordersn",refundOrderSn));
                break;
            // Opens chat with the shop user saved by the last load, passing chatType 0.
            case R.id.tv_contacts:
                //聊天 跳转
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                break;

            // Opens the shop page with the shopId saved by the last load, which is null before one
            // succeeds.
            case R.id.llShop:
                //店铺
                startActivity(new Intent(mContext, StarInfoActivity.class)
                        .putExtra("shopId",shopId));
                break;
            // Reached only while Butter Knife's listener is still on tv4, that is, before a load
            // has matched a status. tvMore below does the same toggle.
            case R.id.tv4:
                if (!popupWindow.isShowing()) {
                    // cardView supplies only the window. The popup is placed against the window's
                    // bottom edge, offset by -UIUtils.dp2px(30) horizontally and UIUtils.dp2px(70)
                    // from the bottom.
                    popupWindow.showAtLocation(cardView, Gravity.BOTTOM, -UIUtils.dp2px(30), UIUtils.dp2px(70));
                } else {
                    // A second tap dismisses it. A tap outside also does, through the settings in
                    // initPopupWindow.
                    popupWindow.dismiss();
                }
                break;
            case R.id.tvMore:
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation(cardView, Gravity.BOTTOM, -UIUtils.dp2px(30), UIUtils.dp2px(70));
                } else {
                    popupWindow.dismiss();
                }
                break;


        }
    }

    /**
     * 删除退款单
     */
    private void deleteRefundOrder() {

        // Deletion is requested by refund number. A failure only shows the error and keeps the
        // screen open.
        RefundSubscribe.refundDelete(refundOrderSn, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                // finish returns to the previous screen, since the refund shown here was deleted.
                ToastUtils.showShort(RefundOrderDetailActivity.this, R.string.delete_success);
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 取消退款单
     */
    private void cancelRefundOrder() {
        // On success the whole screen is reloaded through getData, which picks the buttons for the
        // new status. On failure only the error is shown, and the buttons keep their current
        // actions.
        RefundSubscribe.refundClose(refundOrderSn,
                new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse baseResponse) {
                        //重新刷新界面
                        getData();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }



}
