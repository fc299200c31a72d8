/*
 * Shows the details of one withdrawal. initView reads the withdrawal id from the intent, sets up a
 * number format and then calls getData, which fetches the detail and fills the amount, title,
 * status, time and balance views. The format must exist before getData because the success
 * callback uses it.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.WalletWithdrawDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.text.NumberFormat;

/**
 * 提现详情页面
 */

public class WalletWithdrawDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvWalletAmount)
    TextView tvWalletAmount;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvReference)
    TextView tvReference;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tvCurrentBalance)
    TextView tvCurrentBalance;
    private NumberFormat numberFormat;
    /**
     * Taken from the "withId" extra; 0 if the extra is missing.
     */
    private int withId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.withdraw_details);
        withId = getIntent().getIntExtra("withId", 0);
        // No grouping and at most two fraction digits, so in a locale with a dot separator
        // 12345.678 is shown as "12345.68" and 5.0 as "5".
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);
        getData();
    }

    private void getData() {
        WalletSubscribe.getWithdrawDetail(withId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<WalletWithdrawDetailBean>() {

            @Override
            public void onSuccess(WalletWithdrawDetailBean result, BaseResponse response) {
                // The amount and the current balance both go through the same two-decimal format.
                tvWalletAmount.setText(numberFormat.format(result.getWithTotalAmount()));
                tvReference.setText(result.getWithTitle());
                tvType.setText(result.getStatusName());
                tvTime.setText(result.getAddTime());
                tvCurrentBalance.setText(numberFormat.format(result.getBalancePrice()));
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
