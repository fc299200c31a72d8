/*
 * Shows the details of one top-up record. The record id comes from the "rechargeId" intent extra,
 * and a single request fills the amount, reference, status, time and current balance fields, or
 * shows the error message as a toast.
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
import com.fensafen.mingshang.bean.me.WalletTopupDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

import java.text.NumberFormat;

/**
 * 充值钱包详情
 */
public class WalletTopupDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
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
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Set up in initView with no digit grouping and at most two fraction digits, so 1234.567 would
     * format as "1234.57".
     */
    private NumberFormat numberFormat;

    private int rechargeId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.top_up_details);
        // Falls back to 0 when the extra is absent, and that id is still sent in the request.
        rechargeId = getIntent().getIntExtra("rechargeId", 0);
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(2);
        getData();
    }

    private void getData() {
        WalletSubscribe.getTopupDetail(rechargeId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<WalletTopupDetailBean>() {
            @Override
            public void onSuccess(WalletTopupDetailBean result, BaseResponse baseResponse) {
                // The amount label is set from code on each successful load rather than taken from
                // the layout.
                tvName.setText(R.string.top_up_amount);
                // Shows the symbol and the amount joined by one space, as the server sends them.
                tvWalletAmount.setText(result.getCurrencySymbol() + " " + result.getRAmount());
                tvReference.setText(result.getRordersn());
                tvType.setText(result.getStatusName());
                tvTime.setText(result.getAddtime());
                // The balance string is shown as received, without passing it through
                // numberFormat.
                tvCurrentBalance.setText(result.getBalancePrice());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    /**
     * The back arrow only closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
