/*
 * Shows one bill entry. The launching Intent supplies the bill "id" and a "type" of 1 (recharge),
 * 2 (expense) or 3 (income), which picks the title and decides which server call fills the amount,
 * type, time, order and remark views. Recharge and expense share one request and differ only in
 * the labels written afterwards, while income uses its own request with reward fields.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.IncomeDetailsBean;
import com.fensafen.mingshang.bean.secret.RechargeDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

/**
 * 明细详情
 */
public class IncomeDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCoinNum)
    TextView tvCoinNum;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    private Context context;
    private String id;//账单id
    /**
     * Read in initView and read again inside the recharge callback to choose labels; it is 0 when
     * the extra is missing, and then no title is set and nothing is requested.
     */
    private int type;//1 充值详情 2 消耗详情 3 收入详情

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText(getString(R.string.top_up_details));
            getRechargeDetails();
        } else if (type == 2) {
            tvTitle.setText(getString(R.string.expend_details));
            // Expense details come from the same request as recharge; the type field decides the
            // labels when the reply arrives.
            getRechargeDetails();
        } else if (type == 3) {
            tvTitle.setText(getString(R.string.income_details));
            getIncomeDetails();
        }
    }

    /**
     * 获取充值/消耗详情
     */
    private void getRechargeDetails() {
        SecretSubscribe.getRechargeDetails(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RechargeDetailsBean>() {
            @Override
            public void onSuccess(RechargeDetailsBean o, BaseResponse baseResponse) {
                // The sign comes from the income flag: with isIncome false and a gold number of
                // 30, for example, the view shows "-30".
                tvCoinNum.setText((o.isIsIncome() ? "+" : "-") + o.getGoldNum());
                tvTime.setText(o.getAddtime());
                tvOrder.setText(o.getId());
                // Only type 1 counts as recharge here; type 2 falls through to the chat labels.
                if (type == 1) {
                    tvType.setText(R.string.Top_up);
                    tvRemark.setText("R点支付");
                } else {
                    tvType.setText(R.string.chat_with);
                    tvRemark.setText(R.string.chat_expend);
                }
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    /**
     * 获取收入详情
     */
    private void getIncomeDetails() {
        SecretSubscribe.getIncomeDetails(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<IncomeDetailsBean>() {
            @Override
            public void onSuccess(IncomeDetailsBean o, BaseResponse baseResponse) {
                tvCoinNum.setText((o.isIsIncome() ? "+" : "-") + o.getAmount());
                tvType.setText(R.string.income);
                tvTime.setText(o.getAddtime());
                // The reward id fills the order view, and the rewarding user's id goes into the
                // remark between the chat_from text and a closing parenthesis.
                tvOrder.setText(o.getRewardId());
                tvRemark.setText(getString(R.string.chat_from) + o.getRewardUserId() + ")");
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
