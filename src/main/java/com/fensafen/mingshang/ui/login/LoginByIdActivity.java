/*
 * Logs a user in by account and password. Two watched text fields enable the login button, and a
 * click on it sends the account text and the MD5 of the password through
 * LoginSubscribe.EmailLogin. On success, saveAccount writes the reply's token, user id, name, head
 * URL and flags to SPUtils, and adds a UserInfo row to ObjectBox when that user id is not yet
 * stored. The success handler then posts ConnectWSEvent, sets the push tag, sends a "LoggedIn"
 * broadcast and closes the screen. hasMobile and hasPassword are shared by the two watchers, and
 * only their onTextChanged callbacks change them.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.view.ImgHintEditText;

import io.objectbox.Box;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginByIdActivity extends BaseActivity {

    /**
     * These view fields are filled by LoginByIdActivity_ViewBinding from the layout and nulled by
     * its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.etHint_phone)
    ImgHintEditText etHintPhone;
    @BindView(R.id.etHint_password)
    ImgHintEditText etHintPassword;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.alpha)
    View alpha;
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    /**
     * These are the inner EditTexts of the two ImgHintEditText wrappers, and every text read in
     * this class goes through them.
     */
    private EditText etPhone, etPassword;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_login_by_id;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Each wrapper has its own child with id R.id.et, so searching from each wrapper finds the
        // right field. Plain text input lets the account contain letters, unlike the digits-only
        // field on the phone screen.
        etPhone = etHintPhone.findViewById(R.id.et);
        etPhone.setInputType(InputType.TYPE_CLASS_TEXT);

        etPassword = etHintPassword.findViewById(R.id.et);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//输入框的内容为密码模式
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 对用户的输入内容的变化进行监听
                hasMobile = s.length() > 0;
                // This check runs again on every change in either field, so the button is enabled
                // only while both flags are true. Any character counts for the account, spaces
                // included.
                btLogin.setEnabled(hasMobile && hasPassword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password is trimmed before the check, so input of only spaces, e.g. "   "
                // with trim length 0, leaves hasPassword false and the button disabled.
                hasPassword = s.toString().trim().length() > 0;
                btLogin.setEnabled(hasMobile && hasPassword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both flags start false and are set only by the watchers above, so a field that has not been
     * edited yet keeps its flag false.
     */
    private boolean hasMobile;
    private boolean hasPassword;

    @OnClick({R.id.tv_more, R.id.btLogin, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more://跳转忘记密码界面
                startActivity(new Intent(this, RecoverLoginPasswordFirstActivity.class));
                break;
            case R.id.btLogin://登陆
                loginById();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loginById() {
        // The request carries the account as typed and the MD5 digest of the password from
        // EncoderData. The listener's onSuccess and onFault handle the two outcomes.
        LoginSubscribe.EmailLogin(etPhone.getText().toString(), EncoderData.EncoderByMd5(etPassword.getText().toString()), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MobileLoginBean>() {
            @Override
            public void onSuccess(MobileLoginBean bean, BaseResponse response) {
                overridePendingTransition(R.anim.anim_activity_bottom_out, R.anim.anim_activity_no_change);

                // The account is stored before ConnectWSEvent is posted and the broadcast is sent,
                // so code reacting to either can read the token and user id just written.
                saveAccount(bean);
                Toast.makeText(LoginByIdActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                Log.e("JWebSocketClientService","发出ConnectWSEvent   loginById");
                EventBus.getDefault().post(new ConnectWSEvent());
                // This screen only finishes and starts no MainActivity, unlike the phone login, so
                // the activity below it comes back into view.
                finish();
                CommonUtils.setJPushTag(mContext);
                // setAction replaces the action given to the constructor, so receivers get the
                // action "LoggedIn" with the "LoggedIn" extra.
                Intent intent1 = new Intent("LoggedInReceiver");
                intent1.putExtra("LoggedIn", "已登陆" );
                intent1.setAction("LoggedIn");
                sendBroadcast(intent1);
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure nothing is stored and the screen stays open, so the user can try
                // again.
                ToastUtils.showShort(errorMsg);
            }
        }, mContext, true));

    }

    //保存账户信息
    private void saveAccount(MobileLoginBean bean) {
        Log.e("xsaxsaxsac","111111111111111");
        // The checkbox only sets the REMEMBERPSW flag. The typed password is still written under
        // UserPassword further down, whether or not the box is checked.
        boolean rememberPassword = checkBox.isChecked();
        if(rememberPassword){//保存登录密码
            SPUtils.putBooble(App.getApplication(), "REMEMBERPSW", true);
        }else{//不保存登录密码
            SPUtils.putBooble(App.getApplication(), "REMEMBERPSW", false);
        }
        // false marks an account login; the phone screen writes true under the same key.
        SPUtils.putBooble(App.getApplication(), "isLoginByPhone", false);
        SPUtils.putString(App.getApplication(), "headUrl", bean.getHeadUrl());
        SPUtils.putUserString(App.getApplication(),"netEaseToken",bean.getNetEaseToken());
        // TOKEN and UserId are each written twice, once through the per-user put methods of
        // SPUtils and once through the plain ones.
        SPUtils.putUserString(App.getApplication(),"TOKEN", bean.getToken());
        SPUtils.putString(App.getApplication(), "userName", bean.getUserName());
        SPUtils.putString(App.getApplication(), "TOKEN", bean.getToken());
        SPUtils.putString(App.getApplication(), "UserId", bean.getUserId());
        SPUtils.putUserString(App.getApplication(),"UserId", bean.getUserId());
        SPUtils.putUserBooble(App.getApplication(), "isModifyAccount", bean.isIsModifyAccount());
        SPUtils.putUserBooble(App.getApplication(), "isLogin", true);
        SPUtils.putUserBooble(App.getApplication(), "IsPaySet", bean.isIsPaySet());
        // Phone holds the account text here, so LoginActivity's check for a saved Phone also
        // succeeds after an account login.
        SPUtils.putString(App.getApplication(), "Phone", etPhone.getText().toString());
        SPUtils.putString(App.getApplication(), "UserPassword", etPassword.getText().toString());

        Box<UserInfo> userInfoBox = App.getApplication().getBoxStore().boxFor(UserInfo.class);
        // findStrings returns every stored userId as an array, and wrapping it in a List makes
        // contains available. An empty box gives an empty list, so the new row is added.
        List<String> userIdList = Arrays.asList(userInfoBox.query().build().property(UserInfo_.userId).findStrings());
        // This reads the key that putString wrote above, so that write must stay ahead of this
        // lookup.
        String userId = SPUtils.fetchString(mContext, "UserId");
        // A row is added only for an id not yet in the box, so logging in again adds no duplicate,
        // and existing rows keep their old name and head URL.
        if (!userIdList.contains(userId)) {
            UserInfo userInfo = new UserInfo();
            userInfo.setNickname(bean.getUserName());
            userInfo.setHeadurl(bean.getHeadUrl());
            userInfo.setUserId(userId);
            userInfo.setRemarks("");
            userInfoBox.put(userInfo);
        }
        Log.e("xsaxsaxsac","2222222222222222222");
    }
}
