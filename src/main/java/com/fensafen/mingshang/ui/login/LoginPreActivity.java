/*
 * Shows the quick re-login screen for the account that last signed in on this device, with a
 * stored avatar and user name and a password field. Tapping the login button hashes the typed
 * password with EncoderByMd5 and sends it with the stored user name through LoginSubscribe. On
 * success, saveAccount writes the session data to SPUtils preferences and adds a local ObjectBox
 * UserInfo row. The activity then posts ConnectWSEvent, opens MainActivity, finishes and sends a
 * "LoggedIn" broadcast. A bottom popup offers other routes (ID login, phone login, sign-up), and
 * each of them replaces this screen.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.MobileLoginBean;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.event.ConnectWSEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netSubscribe.LoginSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.utils.AppManager;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.UIUtils;
import com.fensafen.mingshang.view.ImgHintEditText;
import com.fensafen.mingshang.view.PopupWindowLogin;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginPreActivity extends BaseActivity implements ImgHintEditText.OnTextChangeListener, View.OnClickListener {


    private ImgHintEditText editText;
    private EditText etPassword;
    private CheckBox checkBox;
    private Button button;
    private TextView tvSwitch;
    private View alphaView;
    private PopupWindowLogin popupWindowLogin;
    private CircleImageView ivHead;
    private TextView tvName;
    private boolean isSwipe;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_login_pre;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Back opens MainActivity only when none is already running, so leaving this screen never
        // leaves the user with no main screen.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppManager.isActivityExist(MainActivity.class)) {
                    startActivity(new Intent(LoginPreActivity.this, MainActivity.class));
                }
                finish();
            }
        });
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        button = (Button) findViewById(R.id.bt);
        button.setOnClickListener(this);
        editText = (ImgHintEditText) findViewById(R.id.etHint);
        alphaView = findViewById(R.id.alpha);
        // The password field is the inner EditText (id et) of the ImgHintEditText, not the
        // composite view itself.
        etPassword = (EditText) editText.findViewById(R.id.et);
        // TYPE_CLASS_TEXT combined with the password variation masks the typed characters.
        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // REMEMBERPSW is written by saveAccount from the checkbox state. When it is true, the hint
        // label is animated up by 25dp, the saved UserPassword is filled in and the button is
        // enabled by hand.
        if (SPUtils.fetchBooble(mContext, "REMEMBERPSW", false)) {
            ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, R.anim.anim_et_scale);
            TextView tv = (TextView) editText.findViewById(R.id.tv);
            tv.animate().translationY(-UIUtils.dp2px(25)).setDuration(200);
            tv.animate().translationX(UIUtils.dp2px(0)).setDuration(200);
            tv.startAnimation(animation);
            etPassword.setText(SPUtils.fetchString(mContext, "UserPassword"));
            // The text-change listener is only registered below, so filling in the saved password
            // does not fire it, and the button has to be enabled explicitly.
            button.setEnabled(true);
            checkBox.setChecked(true);


        } else {
            checkBox.setChecked(false);
        }
        editText.setOnTextChangedListener(this);
        tvSwitch = (TextView) findViewById(R.id.tv_switch);
        tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindowLogin is created a few lines further down, but this click can only
                // happen after initView returns, so it is set by then.
                popupWindowLogin.setAnimationStyle(R.style.mypopwindow_anim_style);
                popupWindowLogin.showAtLocation(tvSwitch, Gravity.BOTTOM,
                        0, 0);
                // alphaView is shown while the popup is open and hidden again by the dismiss
                // listener below.
                alphaView.setVisibility(View.VISIBLE);
            }
        });
        popupWindowLogin = new PopupWindowLogin(this);
        popupWindowLogin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                alphaView.setVisibility(View.GONE);
            }
        });
        ((TextView) popupWindowLogin.getContentView().findViewById(R.id.tv_login_by_fensafen_id)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each popup option dismisses the popup before starting the next screen, then
                // finishes this activity so Back does not return here.
                popupWindowLogin.dismiss();
                startActivity(LoginByIdActivity.class);
                finish();
            }
        });
        ((TextView) popupWindowLogin.getContentView().findViewById(R.id.tv_login_by_phone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowLogin.dismiss();
                startActivity(LoginByPhoneActivity.class);
                finish();
            }
        });
        ((TextView) popupWindowLogin.getContentView().findViewById(R.id.tv_sign_up)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowLogin.dismiss();
                startActivity(SignInFirstActivity.class);
                finish();
            }
        });
        String headUrl = SPUtils.fetchString(this, "headUrl");
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        // Glide uses the same default drawable as placeholder and as error image, so an empty or
        // failing headUrl still shows the default avatar.
        Glide.with(this).load(headUrl).apply(new RequestOptions().placeholder(R.drawable.pic_touxiang_normal).error(R.drawable.pic_touxiang_normal)).into(ivHead);

        tvName = (TextView) findViewById(R.id.tv_name);
        // userName is the value saveAccount stored at the last successful login, and loginById
        // reuses it as the account.
        String userName = SPUtils.fetchString(App.getApplication(), "userName");
        tvName.setText(userName);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty: "  " trims to length 0 and disables the button,
        // while " a" enables it.
        button.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the login button is registered with this listener.
        switch (id) {
            case R.id.bt:
                loginById();
                break;
        }
    }

    private void loginById() {
        // The account comes from preferences, not from user input, so this screen can only log in
        // the previously saved user.
        String phone = SPUtils.fetchString(App.getApplication(), "userName");
        String psw = etPassword.getText().toString();
        psw = EncoderData.EncoderByMd5(psw);
        LoginSubscribe.EmailLogin(phone, psw, new OnSuccessAndFaultSub<MobileLoginBean>(
                new OnSuccessAndFaultListener<MobileLoginBean>() {
                    @Override
                    public void onSuccess(MobileLoginBean mobileLoginBean, BaseResponse response) {

                        // saveAccount runs before ConnectWSEvent is posted and MainActivity is
                        // started, so the token and user id are already stored when those run.
                        LoginPreActivity.this.overridePendingTransition(R.anim.anim_activity_bottom_out, R.anim.anim_activity_no_change);
                        saveAccount(mobileLoginBean);
                        Toast.makeText(LoginPreActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        Log.e("JWebSocketClientService", "发出ConnectWSEvent   loginPre");
                        //连接聊天服务器
                        EventBus.getDefault().post(new ConnectWSEvent());
                        startActivity(MainActivity.class);
                        finish();
                        CommonUtils.setJPushTag(mContext);
                        // The action given to the constructor is replaced by setAction, so the
                        // broadcast actually goes out with action "LoggedIn" and a "LoggedIn"
                        // extra.
                        Intent intent = new Intent("LoggedInReceiver");
                        intent.putExtra("LoggedIn", "已登陆");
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
     * Persists the login result. Some keys go through putString and others through
     * putUserString/putUserBooble; TOKEN and UserId are written through both. A UserInfo entity is
     * then added for this user unless one with the same userId already exists.
     */
    private void saveAccount(MobileLoginBean mobileLoginBean) {
        // The saved flag mirrors the checkbox and decides whether initView pre-fills the password
        // on the next launch.
        if (checkBox.isChecked()) {
            SPUtils.putBooble(mContext, "REMEMBERPSW", true);
        } else {
            SPUtils.putBooble(mContext, "REMEMBERPSW", false);
        }
        // Records that this session was not started from the phone login screen.
        boolean isLoginByPhone = false;
        SPUtils.putBooble(App.getApplication(), "isLoginByPhone", isLoginByPhone);
        SPUtils.putString(App.getApplication(), "headUrl", mobileLoginBean.getHeadUrl());
        SPUtils.putUserString(App.getApplication(), "netEaseToken", mobileLoginBean.getNetEaseToken());
        SPUtils.putUserString(App.getApplication(), "TOKEN", mobileLoginBean.getToken());
        SPUtils.putString(App.getApplication(), "userName", mobileLoginBean.getUserName());
        SPUtils.putUserString(App.getApplication(), "UserId", mobileLoginBean.getUserId());
        SPUtils.putUserBooble(App.getApplication(), "isModifyAccount", mobileLoginBean.isIsModifyAccount());
        SPUtils.putUserBooble(App.getApplication(), "isLogin", true);
        SPUtils.putUserBooble(App.getApplication(), "IsPaySet", mobileLoginBean.isIsPaySet());
        SPUtils.putString(App.getApplication(), "UserPassword", etPassword.getText().toString());
        SPUtils.putString(App.getApplication(), "TOKEN", mobileLoginBean.getToken());
        SPUtils.putString(App.getApplication(), "UserId", mobileLoginBean.getUserId());
        Box<UserInfo> infoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);

        Query<UserInfo> infoQuery = infoBox.query().build();
        // Reads every stored userId in one property query; Arrays.asList turns the array into a
        // list so contains can test for duplicates.
        List<String> ids = Arrays.asList(infoQuery.property(UserInfo_.userId).findStrings());
        // Reads back the UserId written a few lines above, so the duplicate check uses the id just
        // returned by the server.
        String id = SPUtils.fetchString(mContext, "UserId");
        if (!ids.contains(id)) {
            UserInfo info = new UserInfo();
            info.setNickname(mobileLoginBean.getUserName());
            info.setHeadurl(mobileLoginBean.getHeadUrl());
            info.setUserId(id);
            info.setRemarks("");
            infoBox.put(info);
        }
    }
}
