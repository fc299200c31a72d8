/*
 * Shows the mall order list as a title bar, a radio group of five status tabs and one child
 * container. initView reads shopTypeId from the launching intent, selects the all-orders tab and
 * shows its fragment. It then listens for tab changes and hands showFragment a fresh fragment for
 * the chosen tab, each built with the same shopTypeId. The back button only finishes the activity.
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
 * 商城订单：全部、待付款、待发货、待收货、已完成
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;
    /**
     * Read once in initView; it is 0 when the intent carries no shopTypeId extra, and it is passed
     * unchanged to every tab fragment.
     */
    private int shopTypeId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        shopTypeId = getIntent().getIntExtra("shopTypeId", 0);
        tvTitle.setText(R.string.screens_b_mall_order);
        // The tab is checked before the listener is attached, so this check does not fire
        // onCheckedChanged; the next line shows the first fragment explicitly instead.
        radioGroup.check(R.id.rbAll);
        showFragment(R.id.flChild, OrderAllFragment.newInstance(shopTypeId));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab switch builds a new fragment instance rather than reusing one; a
                // checked id outside these five cases shows nothing new.
                switch (checkedId) {
                    case R.id.rbAll:
                        showFragment(R.id.flChild, OrderAllFragment.newInstance(shopTypeId));
                        break;
                    case R.id.rbUnpaid:
                        showFragment(R.id.flChild, OrderUnpaidFragment.newInstance(shopTypeId));
                        break;
                    case R.id.rbUnshipped:
                        showFragment(R.id.flChild, OrderUnshippedFragment.newInstance(shopTypeId));
                        break;
                    case R.id.rbUndelivery:
                        showFragment(R.id.flChild, OrderUndeliveryFragment.newInstance(shopTypeId));
                        break;
                    case R.id.rbCompleted:
                        showFragment(R.id.flChild, OrderCompletedFragment.newInstance(shopTypeId));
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
