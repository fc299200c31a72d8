/*
 * Shows a completed-transaction screen for one order whose order number, id and pay_type come from
 * the launching intent. initView fills in the order number and shows the feedback button only for
 * pay_type 1, which is also the default when the extra is absent. A click either closes the
 * screen, opens the matching order detail screen, or opens the feedback screen. Both forward paths
 * finish this activity, so back navigation skips it.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionOrderDetailActivity;
import com.fensafen.mingshang.ui.me.activities.ActivitiesOrderDetailActivity;

/**
 * 确认收货完成：pay_type 1商城 2门票 3拍卖；可查看订单，商城订单还可去评价
 */
public class OrderReceivedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvOrderSN)
    TextView tvOrderSN;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    private String orderSN;
    private String orderId;
    /**
     * Chooses the detail screen in onViewClicked: 2 and 3 pick their own screens, and any other
     * value, including the default 1, opens OrderDetailActivity.
     */
    private int payType;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_order_received;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        orderSN = getIntent().getStringExtra("orderSN");
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("pay_type", 1);
        tvTitle.setText(R.string.Transaction_Complete);
        tvOrderSN.setText(orderSN);
        tvFeedback.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tvViewOrder, R.id.tvFeedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvViewOrder:
                Intent intent = new Intent();
                // Example: pay_type 3 opens AuctionOrderDetailActivity with both orderId and
                // orderSN, while pay_type 2 gets orderSN only, because orderId is added just in
                // the auction case.
                switch (payType) {
                    case 2:
                        intent.setClass(mContext, ActivitiesOrderDetailActivity.class);
                        break;
                    case 3:
                        intent.setClass(mContext, AuctionOrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                        break;
                    default:
                        intent.setClass(mContext, OrderDetailActivity.class);
                        break;
                }
                intent.putExtra("orderSN", orderSN);
                startActivity(intent);
                finish();
                break;
            case R.id.tvFeedback:
                startActivity(new Intent(mContext, LeaveFeedbackActivity.class).putExtra("orderSN", orderSN));
                finish();
                break;
        }
    }
}
