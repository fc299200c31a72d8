/*
 * Lets the buyer pay the remainder of a won auction. initView() loads the order by the "orderSN"
 * extra, shows the winning price, the deposit and their difference, and only then enables the pay
 * button. Pressing pay asks the server to create a tail order for the "orderId" extra with that
 * difference; the returned pay number goes to PaymentActivity with pay type 3 and the order's
 * currency, and this screen closes.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 拍卖尾款：成交价减去保证金，生成尾款子订单后去支付
 */
public class TailMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.btPay)
    Button btPay;
    /**
     * Comes from a different extra than the order number used to load the details; the caller must
     * supply both.
     */
    private String orderId;
    private double tailMoney;
    private int currencyId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_tail_money;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Pay_now);
        orderId = getIntent().getStringExtra("orderId");
        // Disabled until the details arrive, so the button cannot send tailMoney while it is still
        // 0; after a failed load it stays disabled.
        btPay.setEnabled(false);
        AuctionSubscribe.getAuctionOrderDetail(getIntent().getStringExtra("orderSN"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AuctionOrderDetailBean>() {
            @Override
            public void onSuccess(AuctionOrderDetailBean bean, BaseResponse baseResponse) {
                // Kept for the payment screen. The subtraction below goes through
                // BigDecimal.valueOf so that, say, 0.3 minus 0.1 comes out as 0.2 rather than the
                // 0.19999999999999998 that plain double arithmetic yields.
                currencyId = bean.getCurrencyId();
                // 尾款按当前最高价（成交价）减保证金计算，与订单详情一致
                tailMoney = BigDecimal.valueOf(bean.getCurrentMaxPrice())
                        .subtract(BigDecimal.valueOf(bean.getBondPrice())).doubleValue();
                GlideUtil.displayEspImage(bean.getMainPicUrl(), image);
                tvAuctionName.setText(bean.getAuctionName());
                // Amounts are shown by plain string concatenation, with no currency sign or
                // formatting.
                tvPurchasePrice.setText(bean.getCurrentMaxPrice() + "");
                tvBondPrice.setText(bean.getBondPrice() + "");
                tvTailMoney.setText(tailMoney + "");
                btPay.setEnabled(true);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.iv_back, R.id.btPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btPay:
                // The amount is sent as the same double text that is on screen; on success the
                // result is the pay number.
                AuctionSubscribe.addTail(orderId, tailMoney + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        Intent intent = new Intent(mContext, PaymentActivity.class);
                        intent.putExtra("payNumber", result);
                        intent.putExtra("pay_type", 3);
                        intent.putExtra("currencyId", currencyId);
                        startActivity(intent);
                        // Because this screen closes here, backing out of the payment screen does
                        // not return to it.
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
                break;
        }
    }
}
