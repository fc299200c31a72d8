/*
 * Logs a user in by phone number, password and country id. The screen also leads to sign-up, the
 * user agreement, country choice, language settings, and a popup offering account login and
 * password recovery. initView registers the activity on EventBus, sets up the two watched fields
 * that gate the login button, and picks a default countryId from the app language; a later
 * FinishCountryEvent replaces both that id and the shown area code. A login click sends the phone
 * number, the MD5 of the password and countryId through LoginSubscribe.MobileLogin. On success,
 * saveAccount stores the reply, ConnectWSEvent is posted, MainActivity starts and this screen
 * finishes, and onDestroy later releases the EventBus registration.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.MobileLoginBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ConnectWSEvent;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.LoginSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.me.LanguageSettingActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.ImgHintEditText;
import com.fensafen.mingshang.view.PopupWindowLoginBuyPhoneNum;

import io.objectbox.Box;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 手机登陆
 */

public class LoginByPhoneActivity extends BaseActivity {
    /**
     * These fields are filled when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.etHint_phone)
    ImgHintEditText etHintPhone;
    @BindView(R.id.etHint_password)
    ImgHintEditText etHintPassword;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btSign)
    Button btSign;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * mAreaCode is set from the last FinishCountryEvent and only shown on screen; the login
     * request sends countryId instead.
     */
    private String mAreaCode;
    private String Phone;
    private EditText etPhone, etPassword;
    /**
     * countryId is sent with the login request as a decimal string, e.g. 176 becomes "176".
     * initView replaces this default according to the app language, and the country screen can
     * change it again.
     */
    private int countryId = 176;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        
        tvRight.setVisibility(View.VISIBLE);//切换语言
        tvRight.setText(getString(R.string.switch_language));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LanguageSettingActivity.class);
            }
        });

        ivBack.setImageResource(R.drawable.btn_cancel_navibar);
        // The button starts disabled, and only the two watchers below can enable it, once both
        // fields hold text.
        btLogin.setEnabled(false);

        etPhone = etHintPhone.findViewById(R.id.et);
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);// 输入框的内容完全限制为数字
        etPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 对用户的输入内容的变化进行监听
                isPhone = s.length() > 0;
                btLogin.setEnabled((isPhone && isPassword));
            }

            public void afterTextChanged(Editable s) {
            }
        });
        
        etPassword = etHintPassword.findViewById(R.id.et);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//输入框的内容为密码模式
        etPassword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 对用户的输入内容的变化进行监听
                isPassword = s.length() > 0;
                btLogin.setEnabled((isPhone && isPassword));
            }

            public void afterTextChanged(Editable s) {
            }
        });

        popupWindow = new PopupWindowLoginBuyPhoneNum(this);
        // The dismiss listener restores full opacity whenever the popup closes, undoing the 0.7
        // dim applied when tv_more opens it.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        TextView tv_loginByFensafenId = popupWindow.getContentView().findViewById(R.id.tv_login_by_fensafen_id);
        // Each popup entry opens its screen, finishes this one and closes the popup, so Back from
        // either path does not return to phone login.
        tv_loginByFensafenId.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginByIdActivity.class));
            finish();
            popupWindow.dismiss();
        });

        TextView tv_forgetPassword= popupWindow.getContentView().findViewById(R.id.tv_forget_password);
        tv_forgetPassword.setOnClickListener(v -> {
            startActivity(new Intent(this, RecoverLoginPasswordFirstActivity.class));
            finish();
            popupWindow.dismiss();
        });

        // Language code 1 selects countryId 1 with the _86 label, and any other code selects 176
        // with the _66 label, so the sent id and the shown code start out matching.
        if (CommonUtils.getCurrentLanguageCode() == 1) {
            countryId = 1;
            tvAreaCode.setText(getString(R.string._86));
        } else {
            countryId = 176;
            tvAreaCode.setText(getString(R.string._66));
        }
    }

    private boolean isPhone;
    private boolean isPassword;

    @OnClick({R.id.iv_back, R.id.tv_more, R.id.btLogin, R.id.tv_agreement, R.id.btSign, R.id.tv_area_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_area_code:
                // The chosen country comes back as a FinishCountryEvent handled by
                // onEventMainThread, not as an activity result.
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.iv_back: //关闭登陆页面
                finish();
                break;
            case R.id.tv_more://更多登陆方式
                popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                popupWindow.showAtLocation(tvMore, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.7f);
                break;
            case R.id.btLogin:
                loginByMobile();
                break;
            case R.id.tv_agreement://用户协议
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.btSign://点击跳转免费注册
                startActivity(new Intent(this, SignInFirstActivity.class));
                break;

            default:
                break;
        }
    }

    private void loginByMobile() {
        // The password goes out as its MD5 digest and countryId as a string, e.g. 1 becomes "1".
        LoginSubscribe.MobileLogin(etPhone.getText().toString(),EncoderData.EncoderByMd5(etPassword.getText().toString()), countryId + "",new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MobileLoginBean>() {
            @Override
            public void onSuccess(MobileLoginBean bean, BaseResponse response) {
                overridePendingTransition(R.anim.anim_activity_bottom_out, R.anim.anim_activity_no_change);
                saveAccount(bean);
                Log.e("JWebSocketClientService","发出ConnectWSEvent   loginByMobile");
                EventBus.getDefault().post(new ConnectWSEvent());
                // Success opens MainActivity before finishing, unlike the account login, which
                // only finishes.
                startActivity(MainActivity.class);
                finish();
                CommonUtils.setJPushTag(mContext);
                Intent intent = new Intent("LoggedInReceiver");
                intent.putExtra("LoggedIn", "已登陆" );
                intent.setAction("LoggedIn");
                sendBroadcast(intent);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext,true));
    }

    private PopupWindowLoginBuyPhoneNum popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and @OnClick method to the views of its layout.
        ButterKnife.bind(this);
    }

    /**
     * No thread mode is given, so EventBus calls this method on the thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent event) {
        mAreaCode = event.getAreaCode();
        // The country name and the area code are joined with no separator between them.
        tvAreaCode.setText(event.getCountryName() +mAreaCode);
        countryId = event.getCountryId();
    }

    //保存登录信息
    private void saveAccount(MobileLoginBean bean) {
        boolean rememberPassword = checkBox.isChecked();
        if(rememberPassword){
            SPUtils.putBooble(App.getApplication(), "REMEMBERPSW", true);
        }else{
            SPUtils.putBooble(App.getApplication(), "REMEMBERPSW", false);
        }
        // true marks a phone login; the account screen writes false under the same key.
        SPUtils.putBooble(App.getApplication(), "isLoginByPhone", true);
        SPUtils.putUserString(App.getApplication(), "TOKEN",bean.getToken());
        SPUtils.putUserString(App.getApplication(), "UserId",bean.getUserId());
        SPUtils.putUserBooble(App.getApplication(), "isModifyAccount", bean.isIsModifyAccount());
        SPUtils.putUserBooble(App.getApplication(), "isLogin",  true);
        SPUtils.putUserBooble(App.getApplication(), "IsPaySet", bean.isIsPaySet());
        SPUtils.putString(App.getApplication(), "TOKEN", bean.getToken());
        SPUtils.putString(App.getApplication(), "UserId",bean.getUserId());
        String phone = etPhone.getText().toString();
        SPUtils.putString(App.getApplication(), "Phone", phone);
        // countryId is saved under countryId in the per-user store and under phoneCountryId, next
        // to the phone number kept under Phone, which LoginActivity checks on its next start.
        SPUtils.putUserInt(App.getApplication(), "countryId",countryId);
        SPUtils.putInt(App.getApplication(), "phoneCountryId",countryId);
        // The typed password is stored here as entered, not as its MD5, whatever the REMEMBERPSW
        // flag says.
        SPUtils.putString(App.getApplication(), "UserPassword", etPassword.getText().toString());
        SPUtils.putString(App.getApplication(), "userName", bean.getUserName());
        SPUtils.putString(App.getApplication(), "headUrl", bean.getHeadUrl());

            // This is the same lookup as in the account login: a UserInfo row is added only when
            // no stored row has this user id, so repeated logins add nothing.
            Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
            List<String> userIdList = Arrays.asList(userInfoBox.query().build().property(UserInfo_.userId).findStrings());
            String userId = SPUtils.fetchString(mContext, "UserId");
            if (!userIdList.contains(userId)){
                UserInfo userInfo = new UserInfo();
                userInfo.setNickname(bean.getUserName());
                userInfo.setHeadurl(bean.getHeadUrl());
                userInfo.setUserId(userId);
                userInfo.setRemarks("");
                userInfoBox.put(userInfo);
            }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initView, so EventBus keeps no reference to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
