/*
 * initView pre-selects the radio groups and the name field from whichever store-info bean the
 * caller passed, and the confirm button reads them back into result extras. Both directions use
 * the same rule, so any stored value other than 2, such as 0, shows as the first option and is
 * returned as 1. Tapping back finishes without setting a result.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.BuyNowBean;
import com.fensafen.mingshang.bean.home.ShoppingCartOrderBean;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 发票信息：发票类型（1纸质 2电子）、抬头类型（1个人 2单位）、抬头名称、发票内容（1商品明细 2商品类别），结果以105返回确认订单页
 */
public class InvoicePreferencesActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rgInvoiceType)
    RadioGroup rgInvoiceType;
    @BindView(R.id.rgRiseType)
    RadioGroup rgRiseType;
    @BindView(R.id.etRiseName)
    EditText etRiseName;
    @BindView(R.id.rgInvoiceContent)
    RadioGroup rgInvoiceContent;
    @BindView(R.id.btConfirm)
    Button btConfirm;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_invoice_preferences;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.screens_b_invoice));
        // 之前填过的发票信息带回来
        ShoppingCartOrderBean.BuyStoreInfosBean cartBean = (ShoppingCartOrderBean.BuyStoreInfosBean) getIntent().getSerializableExtra("buyStoreInfosBean");
        // The cart bean wins when both extras are present. With neither, the layout's default
        // checks and an empty name stay in place.
        BuyNowBean.BuyStoreInfosBean buyNowBean = (BuyNowBean.BuyStoreInfosBean) getIntent().getSerializableExtra("buyNowStoreInfosBean");
        if (cartBean != null) {
            show(cartBean.getInvoiceType(), cartBean.getRiseType(), cartBean.getRiseName(), cartBean.getInvoiceContent());
        } else if (buyNowBean != null) {
            show(buyNowBean.getInvoiceType(), buyNowBean.getRiseType(), buyNowBean.getRiseName(), buyNowBean.getInvoiceContent());
        }
    }

    private void show(int invoiceType, int riseType, String riseName, int invoiceContent) {
        // For example, invoiceType 2 checks rbElectronic, while 1, 0 or any other value checks
        // rbPrinted.
        rgInvoiceType.check(invoiceType == 2 ? R.id.rbElectronic : R.id.rbPrinted);
        rgRiseType.check(riseType == 2 ? R.id.rbCompany : R.id.rbIndividual);
        // A null name shows as empty text.
        etRiseName.setText(riseName);
        rgInvoiceContent.check(invoiceContent == 2 ? R.id.rbCategory : R.id.rbDetail);
    }

    @OnClick({R.id.iv_back, R.id.btConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No setResult here, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.btConfirm:
                String riseName = etRiseName.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty and the
                // screen stays open.
                if (riseName.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.screens_b_fill_all));
                    return;
                }
                Intent intent = new Intent();
                // If no button in a group is checked, getCheckedRadioButtonId returns -1 and the
                // value falls back to 1.
                intent.putExtra("InvoiceType", rgInvoiceType.getCheckedRadioButtonId() == R.id.rbElectronic ? 2 : 1);
                intent.putExtra("RiseType", rgRiseType.getCheckedRadioButtonId() == R.id.rbCompany ? 2 : 1);
                intent.putExtra("RiseName", riseName);
                intent.putExtra("InvoiceContent", rgInvoiceContent.getCheckedRadioButtonId() == R.id.rbCategory ? 2 : 1);
                // The caller must match result code 105 and read these exact capitalised extra
                // keys.
                setResult(105, intent);
                finish();
                break;
        }
    }
}
