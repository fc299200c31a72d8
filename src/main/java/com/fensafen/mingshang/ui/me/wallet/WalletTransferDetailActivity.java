/*
 * Loads one transfer record, found by the "tfaId" intent extra, and fills the detail views with
 * its amount, order number, status, time, balance and remark. initView creates the NumberFormat
 * before calling getData because the success callback formats amounts with it. Amounts are shown
 * without grouping separators and with at most two decimals.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.res.Resources;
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
import com.fensafen.mingshang.bean.me.TransferInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

import java.text.NumberFormat;

public class WalletTransferDetailActivity extends BaseActivity {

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

    /**
     * Read from the intent in initView and passed unchanged to the request.
     */
    private String tfaId;
    private NumberFormat numberFormat;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.transfer_details);
        tfaId = getIntent().getStringExtra("tfaId");
        //最多保留小数点后两位
        numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);// 设置分组输出格式： 不使用分组输出
        numberFormat.setMaximumFractionDigits(2);// 最多保留两位小数

        getData();
    }

    private void getData() {
        // The views are filled only in the success callback, after the response arrives.
        WalletSubscribe.getTransferDetail(tfaId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<TransferInfoBean>() {
            @Override
            public void onSuccess(TransferInfoBean result, BaseResponse response) {
                tvName.setText(getResources().getString(R.string.transfer_amount));
                tvWalletAmount.setText(result.isIslose() ? "" + numberFormat.format(result.getTfatotalAmount()) : "" + numberFormat.format(result.getTfatotalAmount()));
                Resources resources = getResources();
                // The amount is shown in white when isIslose() is true and in color_ff9f00
                // otherwise.
                tvWalletAmount.setTextColor(result.isIslose() ? resources.getColor(R.color.white) : resources.getColor(R.color.color_ff9f00));
                tvReference.setText(result.getTfaOrderSn());
                tvType.setText(result.getStatusName());
                tvTime.setText(result.getAddtime());
                // The balance uses the same formatter, so it is also limited to two decimals and
                // shown without grouping.
                tvCurrentBalance.setText(numberFormat.format(result.getBalancePrice()));
                tvMessage.setText(result.getTxtRemark());
            }

            // On failure no view is updated, so each one keeps the text it has in the layout.
            @Override
            public void onFault(String errorMsg) {

            }
        }, mContext, true));
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
