/*
 * Shows the coin balance handed over in the launching Intent's "GoldNum" extra and swaps one of
 * three record-list fragments into the flChild container as the radio selection changes. initView
 * checks the first button before it registers the change listener, so the all-records page is
 * shown once directly and the listener reacts only to later choices. Each switch passes a newly
 * built fragment from newInstance rather than reusing the one shown earlier.
 */
package com.fensafen.mingshang.ui.me.secret;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;

/**
 * 密币明细：当前余额，下面全部、收入、支出三页
 */
public class CoinDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.details);
        // The balance text comes only from the caller; this screen never fetches or recomputes it.
        tvGoldNum.setText(getIntent().getStringExtra("GoldNum"));
        // The listener is not attached yet, so this check does not trigger the switch below, which
        // is why the next line shows the first page itself.
        radioGroup.check(R.id.rbAll);
        showFragment(R.id.flChild, CoinDetailsAllFeagment.newInstance());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id matches no case and leaves the current fragment in place.
                switch (checkedId) {
                    case R.id.rbAll:
                        showFragment(R.id.flChild, CoinDetailsAllFeagment.newInstance());
                        break;
                    case R.id.rbRecharge:
                        showFragment(R.id.flChild, CoinDetailsRechargeFragment.newInstance());
                        break;
                    case R.id.rbPay:
                        showFragment(R.id.flChild, CoinDetailsPayFragment.newInstance());
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closing is the only action on this screen besides switching pages.
        finish();
    }
}
