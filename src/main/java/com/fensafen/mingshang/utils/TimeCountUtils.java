/*
 * Runs a countdown on a verification-code button. While it runs, the button ignores clicks and
 * shows the seconds left; at the end, clicks and the label from resources are restored.
 */
package com.fensafen.mingshang.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.fensafen.mingshang.R;

/**
 * des:获取验证码按钮倒计时
 */
public class TimeCountUtils extends CountDownTimer {

    private Activity activity;
    private Button button;

    public TimeCountUtils(long millisInFuture, long countDownInterval, Activity activity, Button button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division truncates, so 59999 ms left shows "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText(activity.getString(R.string.aty_get_verifycode));
    }
}
