/*
 * Hosts four favourites lists behind a radio group and swaps the fragment in flChild to match the
 * checked button. The product list is checked and shown at start. Each later change of button
 * shows a new instance made by that fragment's newInstance.
 */
package com.fensafen.mingshang.ui.me;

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
 * 我的收藏：商品、大宗产品、新闻、视频广告
 */
public class MyFollowActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.flChild)
    FrameLayout flChild;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Collection);
        // The check happens before the listener is attached, so it does not fire onCheckedChanged.
        // That is why the product fragment is shown directly on the next line.
        radioGroup.check(R.id.rbProduct);
        showFragment(R.id.flChild, MyFollowProductFragment.newInstance());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches none of the four buttons leaves the current fragment in
                // place.
                switch (checkedId) {
                    case R.id.rbProduct:
                        showFragment(R.id.flChild, MyFollowProductFragment.newInstance());
                        break;
                    case R.id.rbBigBig:
                        showFragment(R.id.flChild, MyFollowBigBigFragment.newInstance());
                        break;
                    case R.id.rbNews:
                        showFragment(R.id.flChild, MyFollowNewsFragment.newInstance());
                        break;
                    case R.id.rbVideoAd:
                        showFragment(R.id.flChild, MyFollowVideoAdFragment.newInstance());
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon just closes this activity.
        finish();
    }
}
