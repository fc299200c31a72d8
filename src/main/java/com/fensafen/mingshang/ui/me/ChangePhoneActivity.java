/*
 * Lets the signed-in user confirm their current phone before opening NewPhoneNumberActivity.
 * initView builds a bottom popup once and requests the user's info, which fills countryId and the
 * prompt that names the current phone. Tapping tv_1 shows the popup. Its send button runs
 * getIsExistUser and then, only on success, sendCode, which starts a 60-second countdown on that
 * button. Continue submits the typed code to oldPhoneVerificationCode. countryId is shared by
 * these requests and stays 0 until the user-info call succeeds.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.MyUserInfoBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.TimeCountUtils;
import com.fensafen.mingshang.utils.ToastUtils;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener{
    private Button btSend;
    private Toolbar mToolbar;
    private PopupWindow popupWindow;
    private TimeCountUtils timeCountUtils;
    /**
     * Filled from the user-info response; as an int field it is 0 for any request made before that
     * response arrives.
     */
    private int countryId;
    private TextView tvOriginalPhone;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.tv_1).setOnClickListener(this);
        findViewById(R.id.tv_2).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.tv_title)).setText(R.string.change_phone_number);
        // Inflated with a null parent and built once here; the popup is then only shown and
        // hidden, and every listener below finds its widgets in this view.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_change_phone,null);
        // The trailing true makes the popup focusable, which the EditText inside needs in order to
        // take typing; width spans the screen and height wraps the content.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Resize mode lets the window shrink for the soft keyboard so the code field and buttons
        // stay reachable.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        btSend = view.findViewById(R.id.bt_send);
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isExistUser();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal puts the send button back to its initial label and makes it
                // clickable again, and passes 1f to undo the 0.7f set when the popup opened.
                btSend.setText(R.string.aty_get_verifycode);
                btSend.setClickable(true);
                backgroundAlpha(1f);
            }
        });
        // Its text is read only when Continue is tapped, so the code present at that moment is
        // what gets checked.
        EditText et = view.findViewById(R.id.et);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old-phone check's result string travels on as the "verStr" extra. On failure
                // the error message is shown and the popup stays open for another try.
                UserManageSubscribe.oldPhoneVerificationCode(et.getText().toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {

                        popupWindow.dismiss();
                        startActivity(new Intent(ChangePhoneActivity.this,NewPhoneNumberActivity.class).putExtra("verStr",result));
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(ChangePhoneActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
                    }
                }));
            }
        });

        // Runs on each initView; success fills countryId and the prompt, while failure only shows
        // a toast and leaves countryId at its default.
        UserManageSubscribe.getMyUserInfo(new OnSuccessAndFaultSub<MyUserInfoBean>(new OnSuccessAndFaultListener<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean result, BaseResponse response) {
                countryId = result.getCountryId();
                tvOriginalPhone = view.findViewById(R.id.tv_original_phone);
                String phone = result.getPhone();
                String str = getString(R.string.please_enter_the_original_phone);
                // The phone is wrapped in a font tag so Html.fromHtml colours it between the two
                // localized strings; for phone 123456 the text becomes prompt + <font
                // color='#F74940'>123456</font> + suffix.
                String string2 = "<font color='#F74940'>" +phone+"</font>";
                String stras2 = str + string2+getString(R.string.received_the_authentication_code);
                tvOriginalPhone.setText(Html.fromHtml(stras2));
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_1:
                backgroundAlpha(0.7f);
                //弹出PopupWindow
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_2:

                break;
        }
    }

    private void isExistUser(){
        // Sends the phone stored under "Phone" in SPUtils, not the one from the user-info
        // response, together with 1 and the current countryId; a failure shows the message and no
        // code is sent.
        UserManageSubscribe.getIsExistUser(SPUtils.fetchString(ChangePhoneActivity.this,"Phone"), 1, countryId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                sendCode();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(ChangePhoneActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void sendCode() {
        UserManageSubscribe.sendCode(SPUtils.fetchString(ChangePhoneActivity.this,"Phone"), 5, 1, countryId,new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {

                Toast.makeText(ChangePhoneActivity.this, R.string.Verify_code_has_been_sent, Toast.LENGTH_SHORT).show();
                // The countdown runs 60000 ms in 1000 ms steps on btSend; each successful send
                // creates a new TimeCountUtils and stores it in the field.
                timeCountUtils = new TimeCountUtils(60000, 1000, ChangePhoneActivity.this, btSend);
                timeCountUtils.start();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * Submits the code with the phone read by SPUtils.fetchUserString, the same 5 used in
     * sendCode, and countryId; both outcomes are reported only as toasts.
     */
    private void verifyCode(String code) {
        UserManageSubscribe.verificationCode(SPUtils.fetchUserString(ChangePhoneActivity.this,"Phone"), 5, countryId, code, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result, BaseResponse response) {
                Toast.makeText(ChangePhoneActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(ChangePhoneActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
