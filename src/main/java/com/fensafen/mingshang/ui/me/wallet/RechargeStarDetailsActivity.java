/*
 * Shows one recharge record. initView reads rechargeId from the intent and requests that record's
 * details; on success it fills the amount, status, time, transaction number and image. Only then
 * does it request the company receiving details, which fill the name, account and mode. A failure
 * of the first request shows a toast, and a failure of the second shows nothing.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.CompanyChargeDetailsBean;
import com.fensafen.mingshang.bean.me.WalletTopupDetailBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

public class RechargeStarDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tvTransactionNo)
    TextView tvTransactionNo;
    @BindView(R.id.tv_userNo)
    TextView tvUserNo;
    @BindView(R.id.img_pic)
    ImageView imgPic;

    /**
     * 0 when the intent carries no rechargeId extra; that 0 is still sent to getTopupDetail.
     */
    private int rechargeId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rechargeId = getIntent().getIntExtra("rechargeId", 0);
        getData();
    }

    private void getData() {
        WalletSubscribe.getTopupDetail(rechargeId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<WalletTopupDetailBean>() {
            @Override
            public void onSuccess(WalletTopupDetailBean bean, BaseResponse response) {
                // The amount is always prefixed with ฿, whatever currency the record was made in.
                tvAmount.setText("฿" + bean.getRAmount());
                tvStatus.setText(bean.getStatusName());
                tvTime.setText(bean.getAddtime());
                tvTransactionNo.setText(bean.getRordersn());
                // The image URL comes from the nested bank model on the record, loaded into imgPic
                // with Glide.
                Glide.with((Context) mContext).load(bean.getBankJsonModel().getBankImage()).into(imgPic);
                // Nested inside the first success, so the company fields fill only after the
                // record loaded; this inner bean shadows the outer one.
                WalletSubscribe.getRecargeDetailsCompany(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<CompanyChargeDetailsBean>() {
                    @Override
                    public void onSuccess(CompanyChargeDetailsBean bean, BaseResponse response) {
                        tvUserName.setText(bean.getReceivingParty());
                        tvUserNo.setText(bean.getCollectionAccount());
                        tvWay.setText(bean.getRechargeMode());
                    }

                    @Override
                    public void onFault(String errorMsg) {

                    }
                }));

            }

            @Override
            public void onFault(String errorMsg) {
                // The company request never starts in this case, so all six text fields stay as
                // laid out.
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound to iv_back only; the clicked view is not passed in.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_recharge_details;
    }
}
