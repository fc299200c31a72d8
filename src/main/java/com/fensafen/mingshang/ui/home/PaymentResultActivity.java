/*
 * Shows whether a payment succeeded and the order number, and lets the user open the matching
 * order screen or go home. initView reads every input from Intent extras into fields, and the
 * "view order" click later reads those fields to pick a target screen. Each of the three clicks
 * ends by calling finish(), so this screen is never left behind in the back stack.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.home.auction.AuctionOrderDetailActivity;
import com.fensafen.mingshang.ui.me.activities.ActivitiesOrderDetailActivity;
import com.fensafen.mingshang.ui.me.productt.OrderDetailActivity;
import com.fensafen.mingshang.ui.me.productt.OrderListActivity;
import com.fensafen.mingshang.utils.CommonUtils;

/**
 * 支付结果：成功或失败，可查看订单或回到首页
 */
public class PaymentResultActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvOrderSN)
    TextView tvOrderSN;
    /**
     * Read from the "orderSN" extra, shown as-is, and forwarded under the same key to whichever
     * order screen is opened.
     */
    private String orderSN;
    //1_商城 2_门票 3_拍卖
    private int payType;
    //1_多笔交易，2_单笔交易
    private int type;
    /**
     * Defaults to 0. It is forwarded only when the order list is opened, not to any detail screen.
     */
    private int shopTypeId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_payment_result;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        orderSN = getIntent().getStringExtra("orderSN");
        // With both defaults at 1, an Intent that carries neither extra routes "view order" to
        // OrderListActivity.
        payType = getIntent().getIntExtra("pay_type", 1);
        type = getIntent().getIntExtra("type", 1);
        shopTypeId = getIntent().getIntExtra("shopTypeId", 0);
        // Defaults to false, so an Intent without this extra shows the failure text.
        boolean paySuccess = getIntent().getBooleanExtra("paySuccess", false);
        tvTitle.setText(getString(R.string.screens_b_pay_result));
        tvResult.setText(paySuccess ? R.string.screens_b_pay_success : R.string.screens_b_pay_failed);
        tvOrderSN.setText(orderSN);
    }

    /**
     * Butter Knife attaches this one handler to all three ids; the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tvViewOrder, R.id.tvBackHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvViewOrder:
                Intent intent = new Intent();
                // Any payType other than 1 or 2 falls to the auction detail screen. For example,
                // pay_type 3 opens AuctionOrderDetailActivity, and so would 7.
                switch (payType) {
                    case 1:
                        // type 1 opens the order list filtered by shopTypeId; any other type value
                        // opens the single order's detail screen.
                        if (type == 1) {
                            intent.setClass(mContext, OrderListActivity.class);
                            intent.putExtra("shopTypeId", shopTypeId);
                        } else {
                            intent.setClass(mContext, OrderDetailActivity.class);
                        }
                        break;
                    case 2:
                        intent.setClass(mContext, ActivitiesOrderDetailActivity.class);
                        break;
                    default:
                        intent.setClass(mContext, AuctionOrderDetailActivity.class);
                        break;
                }
                // Added after the switch, so every branch gets the order number, including the
                // list screen.
                intent.putExtra("orderSN", orderSN);
                startActivity(intent);
                // Finishing after startActivity means Back from the order screen skips this result
                // page.
                finish();
                break;
            case R.id.tvBackHome:
                // Finishing here removes the result page once the home navigation has been
                // started.
                CommonUtils.goHomePage(mContext);
                finish();
                break;
        }
    }
}
