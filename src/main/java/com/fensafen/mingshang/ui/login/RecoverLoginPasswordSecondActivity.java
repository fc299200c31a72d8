/*
 * Collects the new password twice. The continue button stays disabled while either field is empty.
 * A tap checks that both entries match before the reset request goes out; success opens the login
 * screen and closes this one, and failure only shows the error.
 */
package com.fensafen.mingshang.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * Second step of the password reset: the new password twice, then the reset is sent with the
 * phone, SMS code and country of the first step ("Phone", "Code", "CountryId").
 */
public class RecoverLoginPasswordSecondActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.btContinue)
    Button btContinue;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_recover_login_password_second;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Recover_login_password);
        // Starts disabled because both fields are empty when the screen opens.
        btContinue.setEnabled(false);
        // One watcher serves both fields and rechecks both on every change, so editing either
        // updates the button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness decides the state; matching is checked on tap, so two different
                // non-empty entries still enable it.
                btContinue.setEnabled(!TextUtils.isEmpty(etPassword.getText()) && !TextUtils.isEmpty(etPassword2.getText()));
            }
        };
        etPassword.addTextChangedListener(watcher);
        etPassword2.addTextChangedListener(watcher);
    }

    @OnClick({R.id.iv_back, R.id.btContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btContinue:
                // Compared as plain strings; a mismatch shows a toast and returns before any
                // request is made.
                if (!etPassword.getText().toString().equals(etPassword2.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.twice_password_is_different));
                    return;
                }
                // Missing extras give null for Phone and Code and 1 for CountryId; the password is
                // sent only as the output of EncoderData.EncoderByMd5.
                UserManageSubscribe.phoneForgetPassword(getIntent().getStringExtra("Phone"), getIntent().getStringExtra("Code"),
                        EncoderData.EncoderByMd5(etPassword.getText().toString()), getIntent().getIntExtra("CountryId", 1),
                        new OnSuccessAndFaultSub<String>(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String result, BaseResponse response) {
                                // Shows the server's message from the response, opens
                                // LoginActivity and closes this screen.
                                ToastUtils.showShort(response.getMsg());
                                startActivity(LoginActivity.class);
                                finish();
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                // The screen stays open with both entries kept, so continue can be
                                // tapped again to resend.
                                ToastUtils.showShort(errorMsg);
                            }
                        }));
                break;
        }
    }
}
