/*
 * Shows one wallet transaction, whose id arrives as the "tradeId" intent extra. initView sets the
 * title, prepares a number format and requests the trade detail. The success callback fills each
 * bound TextView from the returned bean, and a failure only shows the error as a toast. The back
 * image closes the screen.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletTradeDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.text.NumberFormat;

/**
 * 交易详情
 */
public class WalletTradeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvWalletAmount)
    TextView tvWalletAmount;
    @BindView(R.id.tvReference)
    TextView tvReference;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCurrentBalance)
    TextView tvCurrentBalance;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.trading_of_order);
        // Grouping is off and at most two decimals are kept, so in an English locale 1234.5678
        // prints as 1234.57, 1234.5 as 1234.5 and 1000 as 1000. The format is final so the
        // callback below can capture it.
        final NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);
        // The callbacks write straight to the bound views, so they rely on the binding still being
        // in place when the response arrives.
        WalletSubscribe.getTradeDetail(getIntent().getStringExtra("tradeId"), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<WalletTradeDetailBean>() {
            @Override
            public void onSuccess(WalletTradeDetailBean result, BaseResponse baseResponse) {
                tvUserName.setText(result.getShopName());
                tvName.setText(result.getTrantitle());
                // The currency symbol and the formatted amount are joined by one space, so the
                // symbol and 1234.57 show as that symbol, a space and 1234.57.
                tvWalletAmount.setText(result.getCurrencySymbol() + " " + numberFormat.format(result.getTranAmount()));
                tvReference.setText(result.getTranNo());
                // Type name and status name share one view, separated by a space.
                tvType.setText(result.getTranTypeName() + " " + result.getStatusName());
                tvTime.setText(result.getAddtime());
                // The balance is shown exactly as the server sent it, without the number format
                // used for the amount.
                tvCurrentBalance.setText(result.getBalancePrice());
                tvMessage.setText(result.getRemarks());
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
