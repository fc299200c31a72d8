/*
 * Shows the refund of an auction deposit: on creation it requests the deposit info for the auction
 * id passed in the intent and, when the reply arrives, fills in the amount with a currency sign,
 * the refund number and the time; a failure only shows a toast and leaves the fields unset.
 */
package com.fensafen.mingshang.ui.me.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.AuctionBondInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.AuctionSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 保证金退款详情：退回金额、退款单号、退款时间
 */
public class DepositInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRefundPrice)
    TextView tvRefundPrice;
    @BindView(R.id.tvRefundNo)
    TextView tvRefundNo;
    @BindView(R.id.tvAddTime)
    TextView tvAddTime;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_deposit_info;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Check_deposit);
        // The auction id comes from the intent extra "auctionId"; if the caller omitted it, null
        // is what gets sent.
        AuctionSubscribe.getAuctionBondInfo(getIntent().getStringExtra("auctionId"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<AuctionBondInfoBean>() {
            @Override
            public void onSuccess(AuctionBondInfoBean result, BaseResponse response) {
                // 1人民币 2美元 3瑞士法郎
                String symbol = result.getCurrencyId() == 2 ? "$" : result.getCurrencyId() == 3 ? "CHF " : "¥";
                // Any currency id other than 2 or 3 also gets the "¥" sign, and the price is
                // appended by plain string concatenation, with no space after "$" or "¥".
                tvRefundPrice.setText(symbol + result.getRefundPrice());
                tvRefundNo.setText(result.getRefundId());
                tvAddTime.setText(result.getAddDateTime());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
