/*
 * Switches between two points-record fragments in one container, driven by a two-button radio
 * group. The first tab is checked and its fragment shown before the listener is attached, so that
 * initial check does not trigger a second switch. Each later change builds a fresh fragment
 * instance.
 */
package com.fensafen.mingshang.ui.me.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.me.PointExchangeFragment;
import com.fensafen.mingshang.ui.me.PointGetFragment;

/**
 * 积分记录：获得记录、兑换记录
 */
public class PointsRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_points_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.points);
        radioGroup.check(R.id.rbGet);
        showFragment(R.id.flChild, PointGetFragment.newInstance());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the current fragment in place.
                switch (checkedId) {
                    case R.id.rbGet:
                        showFragment(R.id.flChild, PointGetFragment.newInstance());
                        break;
                    case R.id.rbExchange:
                        showFragment(R.id.flChild, PointExchangeFragment.newInstance());
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back simply closes the screen; switching tabs keeps no history to step back through.
        finish();
    }
}
