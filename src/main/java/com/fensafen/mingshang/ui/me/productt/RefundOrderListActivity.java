/*
 * Shows the refund and after-sales list with two tabs over one fragment container. initView sets
 * the title, checks the self tab and shows RefundSelfFragment. Only then does it attach the tab
 * listener, which shows a new RefundSelfFragment or RefundFamousFragment on each change. The back
 * button finishes the activity.
 */
package com.fensafen.mingshang.ui.me.productt;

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
 * 退款/售后：自营和名店两类退款单
 */
public class RefundOrderListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refund_order_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Refund);
        // The tab is checked before the listener exists, so no callback fires; the next line shows
        // the first fragment directly.
        radioGroup.check(R.id.rbSelf);
        showFragment(R.id.flChild, RefundSelfFragment.newInstance());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two tabs is ignored.
                switch (checkedId) {
                    case R.id.rbSelf:
                        showFragment(R.id.flChild, RefundSelfFragment.newInstance());
                        break;
                    case R.id.rbFamous:
                        showFragment(R.id.flChild, RefundFamousFragment.newInstance());
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
