/*
 * Lets the user withdraw a balance in one of three currencies. The amount from the "Money" extra
 * is shown, a list of ratios is fetched from the server, and a RecyclerView picker that can be
 * opened and closed chooses the currency. Picking a row sets currencyId, swaps the coin icon,
 * updates the ratio text and hides the picker. The rlSymbol header opens and closes the same
 * picker with an arrow animation, and isShow keeps the two in step. The withdraw button opens a
 * password-and-amount dialog whose onPayment callback sends the request; on a wrong-password reply
 * it offers a retry that reopens that same dialog, or a route to password recovery.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.CurrencyImageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CommonRequestBean;
import com.fensafen.mingshang.bean.secret.SecretWithdrawRatioBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.me.RecoverPayPasswordActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.InputPswAndNumDialog;
import com.fensafen.mingshang.view.SuccessDialog;
import com.fensafen.mingshang.view.WLAlertDialog;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class CoinWithdrawActivity extends BaseActivity implements InputPswAndNumDialog.OnPaymentListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvAmountofMoney)
    TextView tvAmountofMoney;
    @BindView(R.id.tvExpression)
    TextView tvExpression;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    /**
     * Display text taken from the launching Intent's "Money" extra; it is shown as given and is
     * not parsed or checked here.
     */
    private String Money;
    private CurrencyImageAdapter adapter;
    /**
     * Drawable ids for the picker rows; their order (positions 0, 1, 2) must match the switch in
     * the item-click handler and the order of the ratio list.
     */
    private List<Integer> currencyList;
    /**
     * True while the currency picker is visible; the rlSymbol click reads it to decide which way
     * to toggle, and choosing a row resets it to false.
     */
    private boolean isShow = false;
    @BindView(R.id.ivCoin)
    ImageView ivCoin;
    /**
     * Currency sent with the withdrawal, one above the picker position (row 0 gives 1, row 2 gives
     * 3); it starts at 1, so a withdrawal made without picking uses the first row's currency.
     */
    private int currencyId = 1;
    /**
     * Kept in a field so the wrong-password retry button can show the same dialog again; each
     * withdraw click replaces it with a new instance.
     */
    private InputPswAndNumDialog inputPswAndNumDialog;
    /**
     * 汇率列表
     */
    private List<SecretWithdrawRatioBean> secretWithdrawRatioBeanList = new ArrayList<>();
    @BindView(R.id.tvExplain)
    TextView tvExplain;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_coin_withdraw;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        context = this;
        tvTitle.setText(getString(R.string.Withdrawal));
        Money = getIntent().getStringExtra("Money");
        tvAmountofMoney.setText(Money);
        currencyList = new ArrayList<>();
        currencyList.add(R.drawable.icon_upoint_yellow);
        currencyList.add(R.drawable.icon_epoint_yellow);
        currencyList.add(R.drawable.icon_starpoint_yellow);
        adapter = new CurrencyImageAdapter(this, currencyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnCurrencyItemClick(new CurrencyImageAdapter.OnCurrencyItemClick() {
            @Override
            public void onCurrencyItem(int pos) {
                // 汇率列表可能尚未加载成功
                if (pos < secretWithdrawRatioBeanList.size()) {
                    // Positions line up with the ratio list's order, so row 1 shows the second
                    // entry's ratio followed by a percent sign.
                    tvExpression.setText(getString(R.string.can_withdraw_tip) + (secretWithdrawRatioBeanList.get(pos).getRatio()) + "%");
                }
                // Each case swaps the coin icon, rotates the arrow from 180 back to 360 to show
                // the picker closing, and maps the position to currencyId; any other position
                // leaves the icon and currency unchanged.
                switch (pos) {
                    case 0:
                        ivCoin.setImageDrawable(getResources().getDrawable(R.drawable.icon_upoint_yellow));
                        CommonUtils.rotate180To360(imageview);
                        currencyId = 1;
                        break;
                    case 1:
                        ivCoin.setImageDrawable(getResources().getDrawable(R.drawable.icon_epoint_yellow));
                        CommonUtils.rotate180To360(imageview);
                        currencyId = 2;
                        break;
                    case 2:
                        ivCoin.setImageDrawable(getResources().getDrawable(R.drawable.icon_starpoint_yellow));
                        CommonUtils.rotate180To360(imageview);
                        currencyId = 3;
                        break;
                }
                // Closing the picker here and clearing isShow means the next rlSymbol click opens
                // the picker rather than closing it.
                recyclerView.setVisibility(View.GONE);
                isShow = false;
            }
        });
        // Until this request succeeds, the ratio text stays unset and the row-click guard above
        // skips updating it.
        getSecretWithdrawRatio();
    }

    /**
     * 获取汇率列表
     */
    private void getSecretWithdrawRatio() {
        SecretSubscribe.getSecretWithdrawRatio(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<SecretWithdrawRatioBean>>() {
            @Override
            public void onSuccess(List<SecretWithdrawRatioBean> o, BaseResponse baseResponse) {
                // Cleared before adding, so the list holds only the latest server reply, indexed
                // the same way as the picker rows.
                secretWithdrawRatioBeanList.clear();
                secretWithdrawRatioBeanList.addAll(o);
                // The first entry is shown because currencyId starts at 1, which matches picker
                // row 0.
                tvExpression.setText(getString(R.string.can_withdraw_tip) + (o.get(0).getRatio()) + "%");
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

    @OnClick({R.id.iv_back, R.id.btWithdraw, R.id.rlSymbol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btWithdraw:
                inputPswAndNumDialog = new InputPswAndNumDialog(context);
                inputPswAndNumDialog.show();
                inputPswAndNumDialog.setOnPaymentListener(this);
                break;
            case R.id.rlSymbol:
                // Visibility flips from the current isShow value: opening rotates the arrow from 0
                // to 180 and closing rotates it from 180 to 360. isShow is flipped only after both
                // steps, so the branch reads the old state.
                recyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
                //创建旋转动画
                if (isShow) {
                    CommonUtils.rotate180To360(imageview);
                } else {
                    CommonUtils.rotate0To180(imageview);
                }
                isShow = !isShow;
                break;
        }
    }

    @Override
    public void onPayment(String psw, String num) {
        // The password is hashed with MD5 before the amount is checked, and only the hash is sent.
        String md5Psw = EncoderData.EncoderByMd5(psw);
        // An empty amount stops here with a toast; any non-empty text is sent as typed, with no
        // numeric check on the client.
        if (num.isEmpty()) {
            ToastUtils.showShort(getString(R.string.enter_withdraw_num));
        } else {
            SecretSubscribe.secretWithdraw(currencyId + "", num, md5Psw, new DisposableObserver<BaseResponse<CommonRequestBean>>() {
                @Override
                public void onNext(BaseResponse<CommonRequestBean> bean) {
                    // There are three outcomes: success opens a dismissible SuccessDialog, error
                    // 40005 (marked as a wrong payment password) opens a two-button alert, and any
                    // other failure shows the server message in a toast.
                    if (bean.isSuccess()) {
                        SuccessDialog successDialog = new SuccessDialog(context);
                        successDialog.Builder();
                        successDialog.setCancelable(true);
                        successDialog.setCanceledOnTouchOutside(true);
                        successDialog.show();
                    } else {
                        if (bean.getErrNum() == 40005) {//支付密码错误
                            WLAlertDialog dialog = new WLAlertDialog(context);
                            dialog.Builder();
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setAlertTitle("");
                            dialog.setMessage(getString(R.string.psw_falut));
                            dialog.setNegativeButton(getString(R.string.forget_password), new WLAlertDialog.OnNegativeClickListener() {
                                @Override
                                public void onNegativeClick() {
                                    dialog.cancel();
                                    startActivity(new Intent(mContext, RecoverPayPasswordActivity.class));//忘记支付密码
                                }
                            });
                            // Retry closes the alert and shows the stored input dialog again; that
                            // field was set by the withdraw click that led here.
                            dialog.setPositiveButton(getString(R.string.retry), new WLAlertDialog.OnPostitiveClickListener() {
                                @Override
                                public void onPostitiveClick() {
                                    dialog.cancel();
                                    inputPswAndNumDialog.show();
                                }
                            });
                            dialog.show();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Falls back to toString() when the throwable has no message, so the toast is
                    // never given null.
                    ToastUtils.showShort(e.getMessage() != null ? e.getMessage() : e.toString());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
