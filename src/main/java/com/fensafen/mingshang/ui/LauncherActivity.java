/*
 * Routes app start: reads the first-launch flag, which defaults to true when it was never stored,
 * then opens the guide or the main screen and finishes itself.
 */
package com.fensafen.mingshang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.SPUtils;

/**
 * 启动页：第一次启动进入引导页，之后直接进入首页
 */
public class LauncherActivity extends BaseActivity {

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // GuidePageActivity clears the flag itself.
        boolean isFirstIn = SPUtils.fetchBooble(App.getApplication(), Constant.IS_FIRST_IN, true);
        startActivity(new Intent(mContext, isFirstIn ? GuidePageActivity.class : MainActivity.class));
        // finish() takes the launcher off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
