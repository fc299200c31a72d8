/*
 * Lets the signed-in user reset the payment password. The stored phone number is shown on screen.
 * Asking for a code for that phone locks the send button for 60 seconds, and submit checks the
 * form on the device before sending the new password with the code. Butter Knife fills the view
 * fields and sends the three clicks to onViewClicked. The timer field is shared by sendCode and
 * onDestroy, which cancels it.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 找回支付密码：给登录手机发验证码，填验证码和新的6位支付密码
 */
public class RecoverPayPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btSendCode)
    Button btSendCode;
    @BindView(R.id.etPayPassword)
    EditText etPayPassword;
    @BindView(R.id.etRepeatPassword)
    EditText etRepeatPassword;
    /**
     * Read from SPUtils under the key "Phone" in initView; sendCode and updatePayPassword both
     * send it, so they rely on initView having run first.
     */
    private String phone;
    private CountDownTimer timer;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_recover_pay_password;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_b_recover_pay_password);
        phone = SPUtils.fetchString(mContext, "Phone");
        tvPhone.setText(phone);
    }

    @OnClick({R.id.iv_back, R.id.btSendCode, R.id.btSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btSendCode:
                sendCode();
                break;
            case R.id.btSubmit:
                // Only the code is trimmed; both passwords are compared exactly as typed, so a
                // space counts toward the six characters.
                String code = etCode.getText().toString().trim();
                String payPassword = etPayPassword.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.fill_change_code));
                    return;
                }
                // Only the length is checked, not the content: "12345" is rejected, while any six
                // characters, such as "abc123", pass.
                if (payPassword.length() != 6) {
                    ToastUtils.showShort(getString(R.string.set_pay_password_6));
                    return;
                }
                if (!TextUtils.equals(payPassword, etRepeatPassword.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.twice_new_password_different));
                    return;
                }
                updatePayPassword(payPassword, code);
                break;
        }
    }

    /**
     * Requests a code for the stored phone and passes the country id from SPUtils. Only a success
     * starts the lockout; a fault just shows the server message and leaves the button enabled.
     */
    private void sendCode() {
        // SendType 4：找回支付密码
        UserManageSubscribe.sendCode(phone, 4, 1, SPUtils.fetchInt(App.getApplication(), "phoneCountryId"),
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse baseResponse) {
                        ToastUtils.showShort(getString(R.string.Verify_code_has_been_sent));
                        btSendCode.setEnabled(false);
                        // Counts down 60 s in 1 s ticks. The label is the remaining milliseconds
                        // integer-divided by 1000, so 45500 ms shows "45s".
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                btSendCode.setText(millisUntilFinished / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                // Re-enables the button and restores its label so the user can ask
                                // for another code.
                                btSendCode.setEnabled(true);
                                btSendCode.setText(R.string.aty_get_verifycode);
                            }
                        }.start();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    private void updatePayPassword(String payPassword, String code) {
        // Sends the password through EncoderData.EncoderByMd5 rather than as typed, along with the
        // phone and the code.
        UserManageSubscribe.toUpdatePayPwd(EncoderData.EncoderByMd5(payPassword), phone, code,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse baseResponse) {
                        // Records locally that a payment password is now set, then opens the
                        // success screen and closes this one.
                        SPUtils.putUserBooble(App.getApplication(), "IsPaySet", true);
                        startActivity(RecoverPayPasswordSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    @Override
    protected void onDestroy() {
        // timer stays null until a code has been sent. Cancelling it stops onTick and onFinish
        // from updating the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
