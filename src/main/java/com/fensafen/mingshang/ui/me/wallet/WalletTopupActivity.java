/*
 * Lets the user enter a wallet top-up amount and continue to payment. On start it reads the
 * balances passed in the intent, keeps the currency id of the balance whose id equals 1, and shows
 * that currency's symbol. The Continue button is enabled only while the amount field has text. A
 * click posts the top-up, and on success PaymentActivity opens with the amount, the pay number the
 * server returned and the currency id.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.BalanceListBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.WalletSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.EdittextCashierInputFilter;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 充值钱包
 */
public class WalletTopupActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.etTopupAmount)
    EditText etTopupAmount;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    /**
     * Balance data read from the "resultDataBean" intent extra in initEdittext.
     */
    private BalanceListBean resultDataBean;
    /**
     * Currency used for the top-up. It stays 0 if no balance in the passed list has currency id 1.
     */
    private int currencyId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wallet_topup;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Top_up);
        initEdittext();
    }

    private void topup() {
        // Sends the amount exactly as typed. The field's input filter is what limits what can be
        // typed.
        WalletSubscribe.postTopup(etTopupAmount.getText().toString(), currencyId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse baseResponse) {
                // The amount text is read again at this point, so the payment screen gets whatever
                // the field holds when the response arrives.
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("topupAmount", etTopupAmount.getText().toString());
                intent.putExtra("payNumber", result);
                intent.putExtra("currencyId", currencyId);
                startActivity(intent);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    private void initEdittext() {
        resultDataBean = (BalanceListBean) getIntent().getSerializableExtra("resultDataBean");

        int currency;
        // Scans every balance. If several match, the last one sets the id and symbol; if none
        // match, the symbol text is left as the layout sets it.
        for (int i = 0; i < resultDataBean.getBalances().size(); i++) {
            currency = resultDataBean.getBalances().get(i).getCurrencyId();
            if (1 == currency) {
                currencyId = resultDataBean.getBalances().get(i).getCurrencyId();
                tvSymbol.setText(CommonUtils.getSymbol(currencyId));
            }
        }
        // setFilters replaces any filters already on the field, so the cashier filter is the only
        // one in effect.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EdittextCashierInputFilter();
        etTopupAmount.setFilters(filters);
        etTopupAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button's look and its enabled state come from the same check, so a disabled
                // button also shows the disabled background.
                tvContinue.setBackground(!TextUtils.isEmpty(s) ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_bt_login_disable));
                tvContinue.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Back closes the screen, and Continue starts the top-up request.
     */
    @OnClick({R.id.iv_back, R.id.tvContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvContinue:
                topup();
                break;
        }
    }
}
