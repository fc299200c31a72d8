/*
 * Runs the first step of recovering a login password: the user enters a phone number, requests a
 * code and submits it. Send first checks through UserManageSubscribe that the phone belongs to an
 * existing user, and only then requests the code and starts a 60-second countdown on the send
 * button. Continue is enabled only while both fields hold text; it verifies the code and, on
 * success, hands the code, phone and countryId to RecoverLoginPasswordSecondActivity. The country
 * comes from the app language at start and can be changed by a FinishCountryEvent posted from
 * SelectCountryActivity.
 */
package com.fensafen.mingshang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.me.LanguageSettingActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.TimeCountUtils;
import com.fensafen.mingshang.view.ImgHintEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 忘记登录密码(第一页)
 */

public class RecoverLoginPasswordFirstActivity extends BaseActivity {

    @BindView(R.id.alpha)
    View alpha;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.etHint_phone)
    ImgHintEditText etHintPhone;
    @BindView(R.id.etHint_code)
    ImgHintEditText etHintCode;
    @BindView(R.id.btContinue)
    Button btContinue;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.bt_send)
    Button btSend;
    /**
     * etPhone and etCode are the inner EditTexts (id et) of the two ImgHintEditText composites.
     */
    private EditText etPhone;
    private EditText etCode;
    /**
     * mAreaCode is only set from FinishCountryEvent and used for the area-code label.
     */
    private String mAreaCode;
    private static final int SEL_COUNTRY_CODE = 1002;
    /**
     * isPhone and isCode are shared by the two text watchers, so each watcher can combine its own
     * field's state with the other's.
     */
    private boolean isPhone;
    private boolean isCode;
    /**
     * countryId is sent with the existence check and the send-code request and is passed to the
     * next page; initView or a country event overwrites this default.
     */
    private int countryId = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_recover_login_password_first;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so country events are received for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.Recover_login_password);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.switch_language));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LanguageSettingActivity.class);
            }
        });
        etPhone = (EditText) etHintPhone.findViewById(R.id.et);
        etCode = (EditText) etHintCode.findViewById(R.id.et);
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter(6) rejects input beyond six characters in the code field, including pasted
        // text.
        InputFilter[] inputFilters = {new InputFilter.LengthFilter(6)};
        etCode.setFilters(inputFilters);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, phone "138" with an empty code leaves Continue disabled; typing "1"
                // in the code field then sets isCode and enables it.
                isPhone = s.length() > 0;
                btContinue.setEnabled(isPhone && isCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCode = s.length() > 0;
                btContinue.setEnabled(isPhone && isCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Language code 1 selects countryId 1 with the _86 label; any other language selects 176
        // with the _66 label.
        if (CommonUtils.getCurrentLanguageCode()==1) {
            countryId = 1;
            tvAreaCode.setText(getString(R.string._86));
        } else {
            countryId = 176;
            tvAreaCode.setText(getString(R.string._66));
        }
    }

    @OnClick({R.id.tv_area_code, R.id.bt_send, R.id.iv_back, R.id.btContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area_code:
                // Started without a result request; the chosen country comes back through the
                // FinishCountryEvent handler below.
                startActivity(SelectCountryActivity.class);
                break;

            case R.id.bt_send:
                // Sending is gated on the existence check: isExistUser calls sendCode only when
                // the check succeeds.
                isExistUser();
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.btContinue:
                verifyCode();
                break;
        }
    }

    private void isExistUser() {
        String phone = etPhone.getText().toString();
        // On failure only the error toast is shown, so no code is requested for an unknown or
        // rejected number.
        UserManageSubscribe.getIsExistUser(phone,1,countryId
                , new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse response) {
                sendCode();
            }

            @Override
            public void onFault(String errorMsg) {
                Toast.makeText(RecoverLoginPasswordFirstActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void sendCode() {
        String phone = etPhone.getText().toString();
        UserManageSubscribe.sendCode(phone,2,1,countryId
                ,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse response) {
                        Toast.makeText(RecoverLoginPasswordFirstActivity.this, R.string.Verify_code_has_been_sent, Toast.LENGTH_SHORT).show();
                        // Counts down 60000 ms in 1000 ms ticks, 60 in total, on btSend, and
                        // starts only after the server accepted the send request.
                        new TimeCountUtils(60 * 1000, 1000, RecoverLoginPasswordFirstActivity.this, btSend).start();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(RecoverLoginPasswordFirstActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * @Description 验证码
     */
    private void verifyCode() {
        String phone = etPhone.getText().toString();
        // countryId is not part of this request, but it is still forwarded to the next page with
        // the code and phone.
        UserManageSubscribe.verificationCode(phone, 2,1
                , etCode.getText().toString(),
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String s, BaseResponse response) {
                        startActivity(new Intent(RecoverLoginPasswordFirstActivity.this, RecoverLoginPasswordSecondActivity.class)
                                .putExtra("Code", etCode.getText().toString())
                                .putExtra("Phone", etPhone.getText().toString())
                                .putExtra("CountryId",countryId));
                        // Finishing after the next page starts means Back from step two does not
                        // return to this page.
                        RecoverLoginPasswordFirstActivity.this.finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Toast.makeText(RecoverLoginPasswordFirstActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * With EventBus's default thread mode this runs on the thread that posted the event. The label
     * becomes the country name followed by the area code, and countryId changes for later
     * requests.
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent event) {
        mAreaCode = event.getAreaCode();
        tvAreaCode.setText(event.getCountryName() + mAreaCode);
        countryId = event.getCountryId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is paired with the register call in initView, so the destroyed activity no
        // longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
