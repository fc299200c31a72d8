/*
 * Shows ticket orders under four tabs: a RadioGroup picks which order-list fragment fills the
 * flChild container, and the all-orders tab is selected on open.
 */
package com.fensafen.mingshang.ui.me.activities;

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
 * 门票订单：全部、待付款、待发货、待收货
 */
public class ActivitiesOrderListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_activities_order_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.tickets);
        // rbAll is checked before the listener is attached, so this check fires no callback and
        // the first fragment is shown only once, by the next line.
        radioGroup.check(R.id.rbAll);
        showFragment(R.id.flChild, ActivitiesOrderAllFragment.newInstance());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change builds a new fragment with newInstance rather than reusing one;
                // an id outside the four cases is ignored.
                switch (checkedId) {
                    case R.id.rbAll:
                        showFragment(R.id.flChild, ActivitiesOrderAllFragment.newInstance());
                        break;
                    case R.id.rbUnpaid:
                        showFragment(R.id.flChild, ActivitiesOrderUnpaidFragment.newInstance());
                        break;
                    case R.id.rbUnshipped:
                        showFragment(R.id.flChild, ActivitiesOrderUnshippedFragment.newInstance());
                        break;
                    case R.id.rbUndelivery:
                        showFragment(R.id.flChild, ActivitiesOrderUndeliveryFragment.newInstance());
                        break;
                }
            }
        });
    }

    /**
     * The back arrow only closes the screen; the method takes no view argument because only one id
     * is bound to it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
