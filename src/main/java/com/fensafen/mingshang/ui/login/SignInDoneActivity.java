/*
 * Shown after signing up. The back key and back icon are disabled, and the login button signs in
 * with the phone, password and country id received from the intent. On success it saves the
 * account to shared preferences, then posts ConnectWSEvent and opens MainActivity. It also closes
 * itself, sets the push tag and broadcasts a "LoggedIn" intent. On failure it shows the error
 * message and stays open.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.MobileLoginBean;
import com.fensafen.mingshang.event.ConnectWSEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.LoginSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录完成
 *
 */
public class SignInDoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    private String userName;
    private String passWord;
    /**
     * Read from the "currencyId" extra, with 1 as the default when the extra is missing. It is
     * sent with the login request and saved under the country keys.
     */
    private int countryId;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sign_in_done;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ivBack.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.Done);
        userName = getIntent().getStringExtra("Phone");
        passWord = getIntent().getStringExtra("Password");
        countryId = getIntent().getIntExtra("currencyId", 1);
    }

    @OnClick(R.id.btnLogin)
    public void onViewClicked() {
        loginByMobile();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super.onKeyDown, so the default back handling that method
        // starts is skipped. Only the login button leaves this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //手机号登录
    private void loginByMobile() {

        // The password is sent in MD5 form through EncoderByMd5. The int country id is sent as a
        // string, for example 86 → "86".
        LoginSubscribe.MobileLogin(userName, EncoderData.EncoderByMd5(passWord), countryId + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MobileLoginBean>() {
            @Override
            public void onSuccess(MobileLoginBean result, BaseResponse response) {
                // Saving runs first, so the stored token and user id exist before the connection
                // event is posted and MainActivity starts.
                saveAccount(result);
                EventBus.getDefault().post(new ConnectWSEvent());
                startActivity(MainActivity.class);
                finish();
                CommonUtils.setJPushTag(mContext);
                //发送已登录广播
                Intent intent = new Intent("LoggedInReceiver");
                intent.putExtra("LoggedIn", "已登陆");
                // setAction replaces the action "LoggedInReceiver" passed to the constructor, so
                // receivers must filter on "LoggedIn".
                intent.setAction("LoggedIn");
                sendBroadcast(intent);


            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);


            }


        }, mContext, true));
    }

    /**
     * Session values go through the putUser* methods, while the phone, country id, password, name
     * and avatar go through plain put* methods. countryId is written under both "countryId" and
     * "phoneCountryId". The password saved is the raw intent value, not the MD5 form sent to the
     * server.
     */
    private void saveAccount(MobileLoginBean data) {
        SPUtils.putBooble(App.getApplication(), "isLoginByPhone", true);
        SPUtils.putUserString(App.getApplication(), "netEaseToken", data.getNetEaseToken());
        SPUtils.putUserString(App.getApplication(), "TOKEN", data.getToken());
        SPUtils.putUserString(App.getApplication(), "UserId", data.getUserId());
        SPUtils.putUserBooble(App.getApplication(), "isModifyAccount", data.isIsModifyAccount());
        SPUtils.putUserBooble(App.getApplication(), "isLogin", true);
        SPUtils.putUserBooble(App.getApplication(), "IsPaySet", data.isIsPaySet());

        //mobile
        SPUtils.putString(App.getApplication(), "Phone", userName);
        SPUtils.putUserInt(App.getApplication(), "countryId", countryId);
        SPUtils.putInt(App.getApplication(), "phoneCountryId", countryId);
        SPUtils.putString(App.getApplication(), "UserPassword", passWord);

        SPUtils.putString(App.getApplication(), "userName", data.getUserName());
        SPUtils.putString(App.getApplication(), "headUrl", data.getHeadUrl());
    }
}
