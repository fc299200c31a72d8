/*
 * Loads the recharge packages into a three-column grid, remembers the index of the tapped one, and
 * on the recharge button creates a recharge order and opens PaymentActivity with its pay number,
 * amount and currency id. The button stays disabled until a non-empty package list arrives, so the
 * lookup by selected index has an item to read. A failed list load only shows a toast and leaves
 * the button disabled. The order request uses a plain observer, so a rejected order surfaces
 * through isSuccess in onNext and a transport failure through onError.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.secret.CoinRechargeAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.secret.IsAnchorBean;
import com.fensafen.mingshang.bean.secret.RechargeCoinBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SecretSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.home.PaymentActivity;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * 密币充值：选择充值套餐，生成充值单后去支付
 */
public class CoinRechargeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btRecharge)
    Button btRecharge;
    private List<RechargeCoinBean> list = new ArrayList<>();
    private CoinRechargeAdapter adapter;
    //与适配器一样默认选中第一个套餐
    private int selected = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_coin_recharge;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.recharge_way);
        adapter = new CoinRechargeAdapter(mContext, list);
        adapter.setOnItemClickListener(new CoinRechargeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClicked(View view, int pos) {
                // Only the index is stored; the package itself is read from list when recharging.
                selected = pos;
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        // Disabled so a tap before the list arrives cannot read from an empty list.
        btRecharge.setEnabled(false);
        SecretSubscribe.getCoinRechargeList(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<RechargeCoinBean>>() {
            @Override
            public void onSuccess(List<RechargeCoinBean> result, BaseResponse response) {
                // Clearing first keeps a second delivery from duplicating packages.
                list.clear();
                list.addAll(result);
                adapter.notifyDataSetChanged();
                // An empty result keeps the button disabled, since there is nothing to buy.
                btRecharge.setEnabled(!list.isEmpty());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));
    }

    @OnClick({R.id.iv_back, R.id.btRecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btRecharge:
                // The list is not reloaded after the first load, so the stored index still refers
                // to the tapped package.
                final RechargeCoinBean bean = list.get(selected);
                SecretSubscribe.rechargeCoin(bean.getId(), bean.getCurrencyId() + "", new DisposableObserver<IsAnchorBean>() {
                    @Override
                    public void onNext(IsAnchorBean result) {
                        // A response that reports failure only shows its message and keeps this
                        // screen open for another try.
                        if (!result.isSuccess()) {
                            ToastUtils.showShort(result.getMsg());
                            return;
                        }
                        // ResultData为充值单的支付单号
                        Intent intent = new Intent(mContext, PaymentActivity.class);
                        intent.putExtra("payNumber", result.getResultData());
                        intent.putExtra("topupAmount", bean.getAmount());
                        intent.putExtra("currencyId", bean.getCurrencyId());
                        startActivity(intent);
                        // Finishing after starting the payment screen removes this screen, so back
                        // from payment skips it.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors only show a toast; the screen stays as it was.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                break;
        }
    }
}
