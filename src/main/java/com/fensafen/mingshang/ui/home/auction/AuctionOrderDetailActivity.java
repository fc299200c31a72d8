/*
 * Shows the details of one auction order. On creation it reads the order id and order number from
 * the launching intent, hides the scroll area and requests the detail by order number. On success
 * it reveals the content, turns the numeric status into a label, and fills in the consignee, shop,
 * price, order-number and time fields. It also keeps the shop, shop-user and auction ids that
 * later clicks forward. Clicks open the product, shop or chat screens, copy the order number, or,
 * after a confirming sheet, delete the order by its id and close the screen.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.AuctionOrderDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.home.StarInfoActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.WLDialogSheet;

/**
 * 拍卖订单详情
 */

public class AuctionOrderDetailActivity extends BaseActivity {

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
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvAuctionName)
    TextView tvAuctionName;
    @BindView(R.id.tvPurchasePrice)
    TextView tvPurchasePrice;
    @BindView(R.id.tvBondPrice)
    TextView tvBondPrice;
    @BindView(R.id.tvTailMoney)
    TextView tvTailMoney;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvAddTime)
    TextView tvAddTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llDetail)
    LinearLayout llDetail;

    /**
     * Only deleteOrder uses this id, while the detail request uses orderSn; either is null if the
     * launching intent did not carry its extra.
     */
    private String orderId;
    private String orderSn;
    /**
     * These three ids are assigned only in the detail success callback. Until a load succeeds they
     * stay null, and a click that forwards one puts null into the started intent.
     */
    private String shopId;
    private String auctionId;
    private String shopUserId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_order_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Auction_order_details);
        orderId = getIntent().getStringExtra("orderId");
        // Intent keys are case-sensitive, so the number is read under "orderSN" while the id is
        // read under "orderId".
        orderSn = getIntent().getStringExtra("orderSN");
        // The content starts hidden so unfilled fields are never shown. Only onSuccess makes it
        // visible, so after a failed load the screen keeps only the title bar and the toast.
        scrollView.setVisibility(View.INVISIBLE);
        getDataDetail();
    }

    /**
     * Fetches the order by orderSn and fills the screen from the callback. The listener is wrapped
     * in OnSuccessAndFaultSub with mContext. On failure only the message is toasted: there is no
     * retry, and no field or id changes.
     */
    private void getDataDetail() {
        AuctionSubscribe.getAuctionOrderDetail(orderSn, new OnSuccessAndFaultSub<AuctionOrderDetailBean>(new OnSuccessAndFaultListener<AuctionOrderDetailBean>() {
            @Override
            public void onSuccess(AuctionOrderDetailBean auctionOrderDetailBean, BaseResponse baseResponse) {
                scrollView.setVisibility(View.VISIBLE);
                shopId = auctionOrderDetailBean.getShopId();
                shopUserId = auctionOrderDetailBean.getShopUserId();
                auctionId = auctionOrderDetailBean.getAuctionId();
                // Codes 1 to 9 each choose one label; any other code leaves tvStatus as it was.
                // Only codes 4 and 8 touch the delete button: 4 hides it and 8 shows it. Every
                // other code leaves it at its current visibility, so status 8 shows the
                // successful-transaction label with delete available.
                switch (auctionOrderDetailBean.getOrderStatus()) {
                    case 1:
                        tvStatus.setText(R.string.Pending_insurance);
                        break;
                    case 2:
                        tvStatus.setText(R.string.Paid);
                        break;
                    case 3:
                        tvStatus.setText(R.string.Pending_payment);
                        break;
                    case 4:
                        tvDelete.setVisibility(View.GONE);
                        tvStatus.setText(R.string.Overdue_payment);
                        break;
                    case 5:
                        tvStatus.setText(R.string.refunded);
                        break;
                    case 6:
                        tvStatus.setText(R.string.Sold);
                        break;
                    case 7:
                        tvStatus.setText(R.string.Undelivery);
                        break;
                    case 8:
                        tvDelete.setVisibility(View.VISIBLE);
                        tvStatus.setText(R.string.Successful_Transaction);
                        break;
                    case 9:
                        tvStatus.setText(R.string.Trading_closed);
                        break;
                }
                tvName.setText(auctionOrderDetailBean.getConsignee());
                tvPhoneNum.setText(auctionOrderDetailBean.getPhone());
                tvDetailAddress.setText(auctionOrderDetailBean.getAddress());
                tvShopName.setText(auctionOrderDetailBean.getShopNickName());
                GlideUtil.displayEspImage(auctionOrderDetailBean.getMainPicUrl(), image);
                tvAuctionName.setText(auctionOrderDetailBean.getAuctionName());
                // Appending "" turns each number into its default Java string form, with no
                // currency or digit formatting applied.
                tvPurchasePrice.setText(auctionOrderDetailBean.getMyPrice() + "");
                tvBondPrice.setText(auctionOrderDetailBean.getBondPrice() + "");
                // The subtraction is exact in decimal, so no binary rounding digits are shown.
                // For example, a current max price of 1000 and a bond of 200 show "800". The
                // balance is based on the current max price, not on getMyPrice.
                tvTailMoney.setText(BigDecimal.valueOf(auctionOrderDetailBean.getCurrentMaxPrice())
                        .subtract(BigDecimal.valueOf(auctionOrderDetailBean.getBondPrice())).doubleValue() + "");
                // The copy click later reads the order number back from this view rather than from
                // the orderSn field.
                tvOrderNum.setText(auctionOrderDetailBean.getOrderSn());
                tvAddTime.setText(auctionOrderDetailBean.getAddDateTime());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));

    }

    /**
     * One handler serves six views and dispatches on the clicked view's id; the binding class
     * attaches it to each of them.
     */
    @OnClick({R.id.iv_back, R.id.llShop, R.id.tvCopy, R.id.tv_contacts, R.id.tvDelete, R.id.llDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llDetail:
                // The product screen gets the auction id from the last successful load.
                startActivity(new Intent(mContext, AuctionProductDetailActivity.class).putExtra("auctionId", auctionId));
                break;
            case R.id.llShop:
                startActivity(new Intent(mContext, StarInfoActivity.class).putExtra("shopId", shopId));
                break;
            case R.id.tvCopy:
                // Copies whatever tvOrderNum currently shows, which is the order number returned
                // by the detail request once it has loaded.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(tvOrderNum.getText().toString());
                Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_LONG).show();
                break;
            case R.id.tvDelete:
                // Deletion needs confirmation. The sheet adds only a "Yes" item, so cancelling it
                // or touching outside closes it without calling deleteOrder.
                new WLDialogSheet(mContext).Builder()
                        .setTitle(getString(R.string.Deleted_Order_tips))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.Yes), WLDialogSheet.SheetItemColor.ThemeColor, new WLDialogSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                deleteOrder();
                            }
                        })
                        .show();
                break;
            case R.id.tv_contacts:
                // Starts a chat with the shop's user id and chatType 0.
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("toUserId", shopUserId).putExtra("chatType", 0));
                break;
        }
    }

    /**
     * Deletes by the intent's orderId, not by orderSn. On success it toasts and finishes,
     * returning to the previous screen; on failure it toasts the message and the screen stays
     * open.
     */
    private void deleteOrder() {
        AuctionSubscribe.auctionOrderDelete(orderId, new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                ToastUtils.showShort(R.string.delete_success);
                finish();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }
}
