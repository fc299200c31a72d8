/*
 * Shows the account security screen: it fills in the user name from a fetched user-info record and
 * sends taps on the phone, login password and payment password rows to their change screens.
 * initView wires the clicks and starts the request, the result arrives later in tvName, and
 * onClick routes each tap by view id.
 */
package com.fensafen.mingshang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.MyUserInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;

/**
 * 账户安全
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvName;
    private Toolbar mToolbar;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.rl_phone).setOnClickListener(this);
        findViewById(R.id.rl_login_password).setOnClickListener(this);
        findViewById(R.id.rl_pay_password).setOnClickListener(this);
        tvName = (TextView) findViewById(R.id.tv_name);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Account_security);

        // The user-info request runs asynchronously, so the name field keeps whatever the layout
        // gave it until onSuccess fires. A failure leaves it unchanged because onFault does
        // nothing.
        UserManageSubscribe.getMyUserInfo(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean bean, BaseResponse response) {
                tvName.setText(bean.getUserName());
            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by view id. The three ids here are the ones registered in initView,
        // and any other id falls through with no action.
        switch (v.getId()) {
            case R.id.rl_phone:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.rl_login_password:
                startActivity(ChangeLoginPasswordActivity.class);
                break;
            case R.id.rl_pay_password:
                startActivity(ChangePaymentPasswordActivity.class);
        }
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_account_security;
    }
}
